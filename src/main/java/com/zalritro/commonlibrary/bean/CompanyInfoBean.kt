package com.zalritro.commonlibrary.bean

/**
 * Every field is nullable and defaults to null, so any value left unset reads as null. Only
 * appStatus and auditStatus are var and can change after construction. Equality and copy() cover
 * all fields.
 */
data class CompanyInfoBean (
    //应用状态
    var appStatus:String? = null,
    //消息
    val auditMessage:String? = null,
    //入驻状态
    var auditStatus:String? = null,
    //入驻时间
    val auditTime:String? = null,
    //营业执照
    val busLicense:String? = null,
    //商铺门头
    val shopHead:String? = null,
    //经营环境照片
    val comEnvironment:String? = null,
    //室内经营照片
    val comInner:String? = null,
    //创建时间
    val createTime:String? = null,
    //描述
    val description:String? = null,
    //主键
    val id:Int? = null,
    //法人身份证证反面
    val legalIdNoBack:String? = null,
    //法人身份证证正面
    val legalIdNoFront:String? = null,
    //省
    val comProvince:String? = null,
    //市
    val comCity:String? = null,
    //区
    val comArea:String? = null,
    //企业名称
    val comName:String? = null,
    //信用代码
    val creditCode:String? = null,
    //执照注册有效期
    val busLicenseRegTime:String? = null,
    //经营地址
    val comAddress:String? = null,
    //法人姓名
    val legalName:String? = null,
    //法人身份证号
    val legalIdNo:String? = null,
    //负责人联系方式
    val chargePhone:String? = null,
    //gps纬度
    val latitude:Double? = null,
    //gps的经度
    val longitude:Double? = null,
)
