/*
 * Per-status order counts plus a favorite count, each defaulting to zero.
 */
package com.zalritro.company.bean

data class OrderCountBean(
    var all: Int = 0,
    var going: Int = 0,
    var waitPay: Int = 0,
    var finished: Int = 0,
    var afterSale: Int = 0,
    var favCount: Int = 0
)
