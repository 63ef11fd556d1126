package com.zalritro.commonlibrary.request.body

/**
 * Order page query; status is an order-status dataCode, or "" for all orders.
 */
data class OrderListBody(
    val pageNo: Int,
    val pageSize: Int,
    val searchText: String,
    val status: String
)
