/*
 * Holds display data for one favorited product, along with a flag for whether it is selected.
 */
package com.zalritro.order.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property has a default, so a no-argument instance is valid, and select starts false.
 */
data class FavoritesItemBean(
    var productPicture: String? = null,
    var productName: String? = null,
    var price: BigDecimal? = null,
    var companyName: String? = null,
    var distance: String? = null,
    var productId: Int? = null,
    var select: Boolean = false
) : Serializable
