package com.zalritro.commonlibrary.constants

object IntentParams {
    // 标题
    const val TITLE = "title"

    // 链接
    const val URL = "url"

    // 微信code
    const val WECHATCODE = "wechatcode"

    // 内容
    const val ITEM = "item"

    //ID或商品id
    const val ID = "id"

    //手机号
    const val PHONE = "phone"

    //密码
    const val PASSWORD = "password"

    // 距离
    const val DISTANCE = "distance"

    // 描述
    const val DESC = "desc"

    // 类型
    const val TYPE = "type"

    // 数字
    const val COUNT = "count"
}
