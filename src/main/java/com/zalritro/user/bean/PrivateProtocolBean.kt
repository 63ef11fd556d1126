/*
 * Pairs a name with a URL; both are non-null and reassignable.
 */
package com.zalritro.user.bean

data class PrivateProtocolBean(
    var name: String,
    var url: String
)
