/*
 * Serializable code and value pair for one order status; both default to empty.
 */
package com.zalritro.commonlibrary.bean

import java.io.Serializable

data class OrderStatusBean(
    var dataCode: String = "",
    var dataValue: String = ""
) : Serializable
