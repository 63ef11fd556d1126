/*
 * Address, product and user ids plus a quantity for a request body.
 */
package com.zalritro.order.request.body

data class ConfirmOrderBody(
        var addressId: Int,
        var count: Int,
        var productId: Int,
        var userId: Int
)
