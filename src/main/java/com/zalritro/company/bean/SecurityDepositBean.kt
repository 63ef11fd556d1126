/*
 * One selectable deposit option with id, amount and title; isSelect starts false.
 */
package com.zalritro.company.bean

import java.math.BigDecimal

data class SecurityDepositBean(
    var id:Int,
    var amount: BigDecimal?,
    var title:String?="",
    var isSelect:Boolean=false
)
