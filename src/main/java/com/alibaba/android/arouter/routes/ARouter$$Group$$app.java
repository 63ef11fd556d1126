/*
 * Puts RouteMeta entries for the two "app" group activities into the route table the caller passes
 * in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalritro.qiyuanbao.ui.activity.MainActivity;
import com.zalritro.qiyuanbao.ui.activity.NewsWebActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the path inside RouteMeta is lowercased; put replaces any
    // earlier entry with this key.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/NewsWebActivity", RouteMeta.build(RouteType.ACTIVITY, NewsWebActivity.class, "/app/newswebactivity", "app", null, -1, -2147483648));
  }
}
