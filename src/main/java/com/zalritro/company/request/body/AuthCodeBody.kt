/*
 * Request body holding one mutable phone number as a data class.
 */
package com.zalritro.company.request.body

data class AuthCodeBody(var phone: String)
