/*
 * Holds four cash amounts as nullable BigDecimal values, so any may be absent.
 */
package com.zalritro.company.bean

import java.math.BigDecimal

data class CashInfoBean(
    var availableAmount: BigDecimal?,
    var frozenAmount: BigDecimal?,
    var sumAmount: BigDecimal?,
    var cashOutAmount: BigDecimal?
)
