/*
 * User account record whose fields are all nullable and default to null, except type, which
 * defaults to "U".
 */
package com.zalritro.commonlibrary.bean

/**
 * companyInfoBean nests optional company details.
 */
data class UserBean(
    var token: String?=null,
    var avatar: String?=null,
    var gyUid: String?=null,
    var id: String?=null,
    var locked: String?=null,
    var nickName: String?=null,
    var password: String?=null,
    var phone: String?=null,
    var type: String?="U",
    var appStatus: String?=null,
    var auditStatus: String?=null,
    var comId: String?=null,
    var companyInfoBean: CompanyInfoBean?=null,
    var emUsername: String?=null,
)
