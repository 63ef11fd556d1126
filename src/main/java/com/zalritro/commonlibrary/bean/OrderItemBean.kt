package com.zalritro.commonlibrary.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 服务订单
 */
data class OrderItemBean(
    var comAddress: String = "",
    var comArea: String = "",
    var comCity: String = "",
    var comProvince: String = "",
    var companyId: String = "",
    var companyName: String = "",
    var createTime: String = "",
    var deleteStatus: String = "",
    var id: String = "",
    var nickName: String = "",
    var note: String = "",
    var orderSn: String = "",
    var orderStatus: String = "",
    var orderStatusDesc: String = "",
    var payAmount: BigDecimal,
    var payType: String = "",
    var paymentTime: String = "",
    var phone: String = "",
    var picture1: String = "",
    var picture2: String = "",
    var picture3: String = "",
    var picture4: String = "",
    var picture5: String = "",
    var productId: String = "",
    var productName: String = "",
    var productType: String = "",
    var productTypeId: String = "",
    var receiverCity: String = "",
    var receiverDetailAddress: String = "",
    var receiverName: String = "",
    var receiverPhone: String = "",
    var receiverPostCode: String = "",
    var receiverProvince: String = "",
    var receiverRegion: String = "",
    var totalAmount: String = "",
    var updateTime: String = "",
    var userId: String = ""
): Serializable
