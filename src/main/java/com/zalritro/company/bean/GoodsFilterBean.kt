/*
 * Pairs a data code with its value; both default to null.
 */
package com.zalritro.company.bean

data class GoodsFilterBean(var dataCode: String? = null, var dataValue: String? = null)
