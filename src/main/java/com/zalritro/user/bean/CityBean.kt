/*
 * A city name with a flag marking the row as a title.
 */
package com.zalritro.user.bean

data class CityBean (
    var city: String = "",
    var isTitle: Boolean = false
)
