package com.zalritro.company.request.body

/***
 *@Description: 注册
 */
data class RegisterBody(
    val phone: String,//	电话（登录账号）
    val verifierCode: String,//	验证码
    val password: String,//	密码
)
