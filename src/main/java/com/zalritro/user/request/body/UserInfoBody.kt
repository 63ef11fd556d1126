/*
 * Nullable payload carrying an optional avatar value and nick name.
 */
package com.zalritro.user.request.body

data class UserInfoBody(
    var avatar : String? = null,
    var nickName : String? = null
)
