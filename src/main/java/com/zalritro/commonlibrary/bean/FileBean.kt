/*
 * Serializable record of a file's id, type, size and URL.
 */
package com.zalritro.commonlibrary.bean

import java.io.Serializable

data class FileBean(
    var id: Int,
    var type: String,
    var size: Int,
    var url: String
) : Serializable
