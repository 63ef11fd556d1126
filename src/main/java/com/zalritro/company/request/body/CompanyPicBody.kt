package com.zalritro.company.request.body

/***
 *@Description: 公司图片
 */
data class CompanyPicBody(
    val description: String? = null,//公司描述
    val busLicense: String? = null,//营业执照
    val shopHead: String? = null,//店头像
    val comEnvironment: String? = null,//公司环境
    val comInner: String? = null,//公司内部
    val legalIdNoFront: String? = null,//法人证件照正面
    val legalIdNoBack: String? = null//法人证件照反面
)
