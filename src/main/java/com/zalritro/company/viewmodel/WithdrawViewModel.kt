/*
 * Checks the withdrawal form and, if it passes, submits it. Empty fields are checked in a fixed
 * order, and the first empty one stops the submit with a short toast. If all pass, the fields go
 * out as a request body together with the current user's company id. On success a long toast is
 * shown and the app routes to the main screen.
 */
package com.zalritro.company.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.R
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.WithdrawBody

//上传提现信息
class WithdrawViewModel : CashViewModel() {

		var withdrawLiveData = MutableLiveData<Boolean>()

		fun submitWithdraw(
				amount: String? = null,
				backName: String? = null,
				bankCardNumber: String? = null,
				bankDeposit: String? = null,
				name: String? = null,
				bankNumber: String? = null,
				idNo: String? = null) {
				// The checks run in order amount, bank name, card number, id number, name, so only
				// the first empty field is reported; bankDeposit and bankNumber are sent without
				// any check.
				if (TextUtils.isEmpty(amount)) {
						ToastUtils.showShort(R.string.str_withdrawn_input_amount)
						return
				}

				if (TextUtils.isEmpty(backName)) {
						ToastUtils.showShort(R.string.str_withdrawn_input_bank_card)
						return
				}

				if (TextUtils.isEmpty(bankCardNumber)) {
						ToastUtils.showShort(R.string.str_withdrawn_input_bank_card_id)
						return
				}

				if (TextUtils.isEmpty(idNo)) {
						ToastUtils.showShort(R.string.str_withdrawn_input_people_id)
						return
				}
				if (TextUtils.isEmpty(name)) {
						ToastUtils.showShort(R.string.str_withdrawn_input_name)
						return
				}

				// start() runs only after every check has passed, so a toast-and-return never
				// reaches it.
				start()
				// The company id is read inside the request lambda, so it must be non-null when
				// the request runs or the !! throws.
				launchData(request = {
						CompanyApi.apiClient.submitWithdraw(
								WithdrawBody(amount,
										backName,
										bankCardNumber,
										bankDeposit,
										name,
										bankNumber,
										idNo,
										UserInfoManager.getUserInfo().comId!!)
										.toMyRequestBody())
				}, success = {
						ToastUtils.showLong(R.string.str_withdrawn_confirm_submit_succeed_tips)
						ARouterUtils.startActivity("/app/MainActivity")
				})
		}
}
