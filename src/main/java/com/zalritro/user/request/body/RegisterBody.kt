/*
 * Request payload pairing a phone number, verification code and password.
 */
package com.zalritro.user.request.body

data class RegisterBody(
    val phone: String,
    val verifierCode: String,
    val password: String
)
