/*
 * Search text and user coordinates, defaulting to empty text and 0.0.
 */
package com.zalritro.order.request.body

data class FavoritesListBody(
        var searchStr: String = "",
        var userLatitude: Double = 0.0,
        var userLongitude: Double = 0.0
)
