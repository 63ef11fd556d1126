/*
 * Holds nullable version, size, patch and download fields; Serializable, with downloadUrl the only
 * field reassignable after construction.
 */
package com.zalritro.user.bean

import java.io.Serializable

data class LastVersionBean(
    val size: String? = null,
    val apkUrl: String? = null,
    val forceVersionCode: Int? = null,
    val patches: List<String>? = null,
    val tips: String? = null,
    val versionCode: Int? = null,
    var downloadUrl: String? = null
) : Serializable
