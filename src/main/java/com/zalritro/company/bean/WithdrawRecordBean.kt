/*
 * Holds one withdrawal record's status text, creation time and amount.
 */
package com.zalritro.company.bean

import java.math.BigDecimal

data class WithdrawRecordBean (
    var cashStatusDesc: String? = "",
    var createTime: String? = "",
    var amount: BigDecimal?
)
