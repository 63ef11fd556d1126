/*
 * Adds the one route of the "basic" group, an activity entry, to the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity;

import java.util.Map;

public class ARouter$$Group$$basic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in the other groups, the stored path is the lowercased key, and the group argument
    // matches the path's first segment.
    atlas.put("/basic/BaseAgentWebActivity", RouteMeta.build(RouteType.ACTIVITY, BaseAgentWebActivity.class, "/basic/baseagentwebactivity", "basic", null, -1, -2147483648));
  }
}
