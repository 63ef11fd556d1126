/*
 * Registers the group "usermodule", not "user", so the group key follows the prefix of the route
 * paths rather than this class's suffix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("usermodule", ARouter$$Group$$usermodule.class);
  }
}
