/*
 * Serializable wrapper that always holds exactly one non-null FileBean.
 */
package com.zalritro.commonlibrary.bean

import java.io.Serializable

data class UploadBean(
    var file: FileBean
):Serializable
