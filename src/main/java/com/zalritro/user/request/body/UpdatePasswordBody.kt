/*
 * Nullable payload holding the current password and a new password.
 */
package com.zalritro.user.request.body

data class UpdatePasswordBody(

    var password : String? = null,

    var passwordNew:String? = null
)
