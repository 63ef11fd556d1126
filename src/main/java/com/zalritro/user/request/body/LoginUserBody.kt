/*
 * Code login payload; unlike LoginSellerBody, both phone and verifierCode are required.
 */
package com.zalritro.user.request.body

data class LoginUserBody(
    val phone: String,
    val verifierCode: String
)
