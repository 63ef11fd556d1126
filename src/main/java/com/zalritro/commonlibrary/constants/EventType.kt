/*
 * Holds string tags that name app events, such as list refreshes, a jump to the personal center
 * and location updates, plus AuthEventType, which carries one nullable Authentication string that
 * defaults to empty.
 */
package com.zalritro.commonlibrary.constants

/**
 * Tags are var, not const, so code can reassign them at runtime and uses read the current value.
 */
object EventType {
    /**
     * 刷新聊天列表
     */
    var REFRESH_CHAT_LIST = "refresh_chat_list"

    /**
     * 刷新收藏列表
     */
    var REFRESH_FAVORITES_LIST = "refresh_favorites_list"

    /**
     * 前往个人中心
     */
    var GO_TO_MY_FRAGMENT = "go_to_my_fragment"

    /**
     * 前往地图获取经纬度成功
     */
    var GO_GET_LOCATION_SUCCEED = "go_get_location_succeed"

    /**
     * 地图获取经纬度成功
     */
    var GET_LOCATION_SUCCEED = "get_location_succeed"

    /**
     * 改变经纬度
     */
    var SET_LOCATION = "set_location"

    /**
     * 刷新订单列表
     */
    var REFRESH_ORDER_LIST = "refresh_order_list"

    /**
     * 刷新商家列表
     */
    var REFRESH_SHOP_LIST = "refresh_shop_list"

    data class AuthEventType(var Authentication: String? = "")
}
