package com.zalritro.commonlibrary.request.body

/**
 * Goods page query. city is the selected city ("" for any); auditStatus "pass" asks for goods on
 * sale; orderBy is distance, sales, time, favorite or empty; comId limits the list to one shop.
 */
data class GoodsListBody(
    val pageNum: Int,
    val pageSize: Int,
    val city: String,
    val goodsName: String?,
    val productTypeId: Int?,
    val auditStatus: String?,
    val latitude: Double,
    val longitude: Double,
    val orderBy: String?,
    val comId: Int? = null
)
