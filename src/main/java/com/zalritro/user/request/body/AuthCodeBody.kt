/*
 * Holds the phone number that a verification code request refers to.
 */
package com.zalritro.user.request.body

data class AuthCodeBody(
    var phone: String
)
