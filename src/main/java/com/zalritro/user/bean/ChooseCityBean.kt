/*
 * Holds hot city names and keyed lists of city names, both nullable.
 */
package com.zalritro.user.bean

data class ChooseCityBean(
    var hotCity: MutableList<String>? = null,
    var searchCity: Map<String, MutableList<String>>? = null
)
