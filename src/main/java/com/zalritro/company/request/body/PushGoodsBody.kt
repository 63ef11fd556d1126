package com.zalritro.company.request.body

/***
 *@Description: 发布商品
 */
data class PushGoodsBody(
    val productTypeId: Int,//商品类型id
    val productName: String?,    //产品名称
    val description: String?,    //描述
    val price: String = "0",    //商品价格
    val picture1: String? = null,    //照片1
    val picture2: String? = null,    //照片2
    val picture3: String? = null,    //照片3
    val picture4: String? = null,    //照片4
    val picture5: String? = null,    //照片5
    val detailsImg: List<String>?,    //详情图片
    val id: Int? = null,
)
