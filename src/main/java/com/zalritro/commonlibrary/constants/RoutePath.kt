/*
 * Defines the path strings for the app's activities, grouped by module: splash, user, company,
 * app, order and im. Each path has the form /group/ActivityName, and the first segment is the
 * group.
 */
package com.zalritro.commonlibrary.constants

/**
 * All values are const, so they are inlined where used and can appear in annotation arguments.
 */
object RoutePath {
    /**
     * 启动页与引导页
     */
    const val ROUTE_SPLASH_GUIDE_ACTIVITY = "/splash/GuideActivity"

    /**
     * 用户登录与注册
     */
    const val ROUTE_USER_LOGIN_ACTIVITY = "/usermodule/LoginActivity"

    const val ROUTE_USER_LOGIN_PHONE_ACTIVITY = "/usermodule/LoginPhoneActivity"

    const val ROUTE_USER_LOGIN_AUTH_CODE_ACTIVITY = "/usermodule/LoginAuthCodeActivity"

    /**
     * 企业
     */
    const val ROUTE_COMPANY_STATUS_ACTIVITY = "/company/CompanyStatusActivity"
    const val ROUTE_COMPANY_SHOP_MANAGER_ACTIVITY = "/company/ShopManagerActivity"
    const val ROUTE_COMPANY_INFO_ACTIVITY = "/company/CompanyInfoActivity"
    const val ROUTE_COMPANY_PIC_ACTIVITY = "/company/CompanyPicActivity"
    /**
     * Goods publishing and goods status screens sit under the company group, not a goods group of
     * their own.
     */
    const val ROUTE_GOODS_PUSH_ACTIVITY = "/company/GoodsPushActivity"
    const val ROUTE_GOODS_STATUS_ACTIVITY = "/company/GoodsStatusActivity"

    /**
     * 主页
     */
    const val ROUTE_APP_MAIN_ACTIVITY = "/app/MainActivity"

    /**
     * NewsWebActivity
     */
    const val ROUTE_PATH_NEWS_WEB_ACTIVITY = "/app/NewsWebActivity"

    /**
     * 热点
     */
    const val ROUTE_ORDER_SHOP_GOODS_ACTIVITY = "/order/ShopGoodsActivity"

    /**
     * 订单
     */
    const val ROUTE_ORDER_RECEIVE_ADDRESS_ACTIVITY = "/order/ReceiveAddressActivity"


    /**
     * im
     */
    const val ROUTE_IM_REPORT_ACTIVITY = "/im/ReportActivity"
}
