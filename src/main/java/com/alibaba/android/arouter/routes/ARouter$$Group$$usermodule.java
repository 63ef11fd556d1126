/*
 * Adds the three activity routes of the "usermodule" group to the caller's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalritro.user.activity.LoginAuthCodeActivity;
import com.zalritro.user.activity.LoginMainActivity;
import com.zalritro.user.activity.LoginPasswordActivity;

import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Route keys need not match class names: "/usermodule/LoginActivity" opens LoginMainActivity,
    // so callers must use the key string, not the class name.
    atlas.put("/usermodule/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginMainActivity.class, "/usermodule/loginactivity", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/LoginAuthCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginAuthCodeActivity.class, "/usermodule/loginauthcodeactivity", "usermodule", null, -1, -2147483648));
    // Likewise "/usermodule/LoginPhoneActivity" opens LoginPasswordActivity, and the lowercase
    // path passed to build follows the key, not the class.
    atlas.put("/usermodule/LoginPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPasswordActivity.class, "/usermodule/loginphoneactivity", "usermodule", null, -1, -2147483648));
  }
}
