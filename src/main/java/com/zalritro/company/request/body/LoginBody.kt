package com.zalritro.company.request.body

/***
 *@Description: 登入
 */
data class LoginBody(
    val phone: String,
    val password: String?,
    val verCode: String?,
)
