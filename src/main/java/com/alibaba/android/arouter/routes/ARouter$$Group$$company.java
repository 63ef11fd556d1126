/*
 * Adds six activity routes of the "company" group to the route table the caller supplies. Each
 * entry ties a path of the form "/company/<ClassName>" to the activity class it opens. The group
 * string in every RouteMeta is "company", the same name under which the root class in this package
 * files this group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalritro.company.activity.CompanyInfoActivity;
import com.zalritro.company.activity.CompanyPicActivity;
import com.zalritro.company.activity.CompanyStatusActivity;
import com.zalritro.company.activity.GoodsPushActivity;
import com.zalritro.company.activity.GoodsStatusActivity;
import com.zalritro.company.activity.ShopManagerActivity;

import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because Map.put overwrites, a duplicate key here, or in another group loaded into the same
    // table, silently replaces the earlier RouteMeta.
    atlas.put("/company/CompanyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyInfoActivity.class, "/company/companyinfoactivity", "company", null, -1, -2147483648));
    atlas.put("/company/CompanyPicActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyPicActivity.class, "/company/companypicactivity", "company", null, -1, -2147483648));
    atlas.put("/company/CompanyStatusActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyStatusActivity.class, "/company/companystatusactivity", "company", null, -1, -2147483648));
    atlas.put("/company/GoodsPushActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsPushActivity.class, "/company/goodspushactivity", "company", null, -1, -2147483648));
    atlas.put("/company/GoodsStatusActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsStatusActivity.class, "/company/goodsstatusactivity", "company", null, -1, -2147483648));
    // The six puts do not depend on each other, so their order does not matter.
    atlas.put("/company/ShopManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ShopManagerActivity.class, "/company/shopmanageractivity", "company", null, -1, -2147483648));
  }
}
