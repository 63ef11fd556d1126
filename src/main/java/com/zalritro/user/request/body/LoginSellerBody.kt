/*
 * Login payload in which phone is required, while password and verCode may both be null.
 */
package com.zalritro.user.request.body

data class LoginSellerBody(
    val phone: String,
    val password: String?,
    val verCode: String?
)
