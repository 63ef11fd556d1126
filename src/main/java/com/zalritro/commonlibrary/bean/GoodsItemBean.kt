package com.zalritro.commonlibrary.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * All parameters have defaults, so a no-argument constructor exists; -1 marks an unset numeric ID.
 * Java serialization fails unless the list held in detailsImg is itself a serializable
 * implementation at runtime.
 */
data class GoodsItemBean(
        var id: Int=-1, //商品ID
        var companyId: Int=-1, //公司ID
        var applyTime: String? = null, //申请日期
        var auditStatus: String? = null, //审核状态
        var auditMessage: String? = null, //审核处理结果信息
        var auditTime: String? = null, //审核处理结果时间
        var productTypeId: Int=-1, //产品类型id
        var productTypeText: String? = null, //产品类型名称
        var productName: String? = null, //商品名称

        var distance: String? = null, //距离

        var price: String? = null, //商品价格

        var sales: String? = "0", //销量
        var description: String? = null, //商品详细描述

        var shopHead: String? = null, //商品头像

        var picture1: String? = null, //商品图片1

        var picture2: String? = null, //商品图片2

        var picture3: String? = null, //商品图片3

        var picture4: String? = null, //商品图片4

        var picture5: String? = null, //商品图片5

        var detailsImg: List<String>? = null,

        var createTime: String? = null, //创建时间

        var updateTime: String? = null, //最近更新时间

        var companyName: String? = null, //企业名称

        var longitude: BigDecimal? = null, //经度

        var latitude: BigDecimal? = null, //纬度

        var favorite: Boolean? = false, //是否被收藏

        var emUsername: String? = ""  //聊天名字


) : Serializable
