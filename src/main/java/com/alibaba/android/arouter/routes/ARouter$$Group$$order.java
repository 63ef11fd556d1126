/*
 * Adds the two activity routes of the "order" group to the caller's route table, each under a path
 * naming its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalritro.order.activity.ReceiveAddressActivity;
import com.zalritro.order.activity.ShopGoodsActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is compared exactly, so "/order/receiveaddressactivity" would not match it, even
    // though that lowercase form is stored as the path.
    atlas.put("/order/ReceiveAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ReceiveAddressActivity.class, "/order/receiveaddressactivity", "order", null, -1, -2147483648));
    atlas.put("/order/ShopGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ShopGoodsActivity.class, "/order/shopgoodsactivity", "order", null, -1, -2147483648));
  }
}
