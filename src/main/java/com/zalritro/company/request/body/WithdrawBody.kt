package com.zalritro.company.request.body

/***
 *@Description: 提现
 */
data class WithdrawBody(
    val amount: String? = null,//金额
    val backName: String? = null,//银行名称
    val bankCardNumber: String? = null,//	银行卡号
    val bankDeposit: String? = null,//支行名称
    val name: String? = null,//	姓名
    val bankNumber: String? = null,//银行联行号
    val idNo: String? = null,//	身份证号码
    val companyId: String? = null,//	公司id
)
