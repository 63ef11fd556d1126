/*
 * Product id and user id, both Int, serialized into a request body.
 */
package com.zalritro.order.request.body

data class CollectionGoodsBody(
        var productId: Int,
        var userId: Int
)
