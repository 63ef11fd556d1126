package com.zalritro.commonlibrary.constants

object HttpUrl {
    /**
     * h5
     */
    const val BASE_WEB_URL = "http://203.0.113.10/h5/"

    // 服务协议
    const val URL_SERVICE_AGREEMENT = BASE_WEB_URL + "protocol.html"

    // 隐私协议
    const val URL_PRIVACY_POLICY = BASE_WEB_URL + "privacy.html"

    // 关于我们
    const val URL_ABOUTS_US = BASE_WEB_URL + "about.html"

    // 平台规则
    const val URL_PLATFORM_RULES = BASE_WEB_URL + "rule.html"


    /**
     * 服务器
     */
    const val BASE_URL = "https://203.0.113.10:8080/"

    /**
     * Address the API clients use: BASE_URL unless the JVM system property "qiyuan.baseUrl" names
     * another server (runs and tests point it at one on this machine). Read when each client is made.
     */
    @JvmStatic
    fun baseUrl(): String {
        val url = System.getProperty("qiyuan.baseUrl")?.trim()
        if (url.isNullOrEmpty()) return BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    const val URL_USER_GET_LOGIN_AUTH_CODE = "qiyuan/auth/sms/{phone}/verificationCode/login"

    const val URL_USER_GET_REGISTER_AUTH_CODE =
        "qiyuan/auth/sms/{phone}/verificationCode/register"

    const val URL_USER_GET_FORGET_PASSWORD_AUTH_CODE =
        "qiyuan/auth/sms/{phone}/verificationCode/forgetPassword"

    const val URL_SELLER_REGISTER = "qiyuan/user/register" // 注册

    const val URL_USER_LOGIN = "qiyuan/auth/login/sms" // 验证码登录

    const val URL_SELLER_LOGIN = "qiyuan/auth/login/normal" // 手机号密码登录

    const val URL_SELLER_FORGET_PASSWORD = "qiyuan/user/forgetPassword" // 卖家忘记密码

    const val URL_UPDATE_USERINFO = "qiyuan/user/{userId}" // 更新用户信息

    const val URL_UPDATE_PASSWORD = "qiyuan/user/{userId}/alterPassword" // 根据用户 id修改密码

    const val URL_LOGOUT_ACCOUNT = "qiyuan/auth/cancelAccount" // 卖家注销

    const val URL_PUSH_GOODS = "qiyuan/product/publish" // 商品发布

    const val URL_UPLOAD_GOODS_PIC = "qiyuan/product/{productName}/picture/{type}" // 根据商品名称和类型上传图片

    const val URL_GET_GOODS_FILTER_TYPE = "qiyuan/product/status" // 商品筛选类型

    const val URL_GET_GOODS_TYPE = "qiyuan/product-type" // 商品分类

    const val URL_GET_GOODS_LIST = "qiyuan/product/page/app" // 分页查询商品

    const val URL_GET_GOODS_INFO = "qiyuan/product/{id}" // 根据商品 id 获取商品信息

    const val URL_GET_GOODS_DETAIL = "qiyuan/product/app/{id}" // 根据商品 id 获取商品详情

    const val URL_SUBMIT_COMPANY_INFO = "qiyuan/company/{id}/page1" // 保存公司表单第一页

    const val URL_SUBMIT_COMPANY_PIC = "qiyuan/company/{id}/page2" // 保存公司表单第二页

    const val URL_UPLOAD_COMPANY_PIC =
        "qiyuan/company/{id}/picture/{type}" // 公司图片上传接口，type:1.公司简介2.营业执照图片3.身份证正面4.身份证反面

    const val URL_GET_COMPANY_INFO = "qiyuan/company/{id}" // 获取公司信息

    const val URL_GET_ORDER_STATUS_LIST = "qiyuan/order/status" // 获取订单状态列表

    const val URL_GET_ORDER_LIST = "qiyuan/order/app/page" // 获取订单列表

    const val URL_GET_ORDER_COUNT = "qiyuan/company/datas" // 获取订单金额相关交易数据

    const val URL_ORDER_PROCESS_ORDER = "qiyuan/order/{id}/action" // 处理订单

    const val URL_ORDER_UPDATE_AMOUNT = "qiyuan/order/{id}" // 修改订单最终支付总金额

    const val URL_ORDER_GET_DETAIL = "qiyuan/order/{id}" // 获取订单详情

    const val URL_ORDER_PAY_ORDER = "qiyuan/order/{orderId}/pay" // 支付订单

    const val URL_SUBMIT_WITHDRAW = "qiyuan/cash-out-record/submit" // 提交提现记录

    const val URL_GET_WITHDRAW_RECORD = "qiyuan/cash-out-record/page" // 获取提现记录

    const val URL_GET_SECURITY_DEPOSIT_LIST = "qiyuan/earnest-money" // 乙方待缴服务费查询

    const val URL_GET_SECURITY_DEPOSIT_INFO = "qiyuan/earnest-money/{id}/pay" // 缴纳服务费

    const val URL_GET_CITY_LIST = "qiyuan/region/location" // 通过ids获取地区

    const val URL_GET_ADDRESS_LIST = "qiyuan/region/all" // 查询地区树形数据

    const val URL_GET_RECEIVE_ADDRESS_LIST = "qiyuan/user-address/{userId}/address" // 用户地址查询

    const val URL_ADD_RECEIVE_ADDRESS = "qiyuan/user-address" // 添加或修改地址

    const val URL_GET_COLLECTION_GOODS_LIST = "qiyuan/user-favorites/products" // 获取商品收藏列表

    const val URL_GET_COLLECTION_USER_LIST = "qiyuan/user-favorites/users" // 获取用户收藏列表

    const val URL_COLLECTION_GOODS = "qiyuan/user-favorites" // 收藏操作

    const val URL_DEL_COLLECTION_GOODS_LIST = "qiyuan/user-favorites" // 取消收藏

    const val URL_DELETE_COLLECTION_GOODS = "qiyuan/user-favorites/{productId}" // 取消收藏

    const val URL_UPLOAD_USER_HEAD = "qiyuan/user/{userId}/avatar" // 上传用户头像

    const val URL_GET_CASH_INFO = "qiyuan/company/amount" // 获取钱包余额

    const val URL_CONFIRM_ORDER = "qiyuan/order" // 交割订单
}
