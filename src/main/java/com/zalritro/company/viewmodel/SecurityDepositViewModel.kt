/*
 * Lists security deposits and pays a deposit through the Alipay SDK. requestList supplies the rows
 * to the inherited list logic, and getPayInfo fetches a payment string for an id into
 * payInfoLiveData. payOrder takes such a string, runs PayTask.payV2 on the IO dispatcher, and
 * reports the outcome through a toast and payLiveData.
 */
package com.zalritro.company.viewmodel

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.bean.PayResult
import com.zalritro.company.bean.SecurityDepositBean
import com.zalritro.company.request.CompanyApi

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SecurityDepositViewModel : BaseListViewModel<SecurityDepositBean>() {

    var payInfoLiveData = MutableLiveData<String>()

    var payLiveData = MutableLiveData<Boolean>()

    /**
     * This overrides the overload without page arguments, so the whole deposit list comes back
     * from one call.
     */
    override suspend fun requestList(): List<SecurityDepositBean> {
        return CompanyApi.apiClient.getSecurityDepositList()
    }

    /**
     * 获取支付信息
     * @param id 编号
     */
    fun getPayInfo(id: Int) {
        start()
        // The id is sent as a string, and payInfoLiveData changes only on success.
        launchData(request = {
            CompanyApi.apiClient.getPayInfo(id.toString())
        }, success = {
            payInfoLiveData.value = it
        })
    }

    /**
     * 保证金支付
     */
    fun payOrder(mActivity: AppCompatActivity, it: String?) {
        val orderInfo = it
        viewModelScope.launch {
            flow<Map<String, String>> {
                // PayTask needs the activity, and payV2 waits for the payment flow to finish, so
                // flowOn moves this block off the main thread.
                val alipay = PayTask(mActivity)
                val result: Map<String, String> = alipay.payV2(orderInfo, true)
                emit(result)
            }.flowOn(Dispatchers.IO)
                .catch {
                    // The flow emits once, so either this catch branch or the collect branch runs;
                    // each calls complete() and sets payLiveData exactly once.
                    complete()
                    if (it is ConnectException) {
                        ToastUtils.showShort("连接超时，请稍候再试")
                    } else {
                        // A null message shows an empty toast.
                        ToastUtils.showShort(it.message ?: "")
                    }
                    payLiveData.value = false
                }
                .collect { result ->
                    complete()
                    val payResult = PayResult(result)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only status 9000 counts as success; any other status, including null, goes
                    // to the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        ToastUtils.showShort(R.string.str_order_pay_succeed)
                        payLiveData.value = true
                    } else {//支付失败
                        ToastUtils.showShort(R.string.str_order_pay_fail)
                        payLiveData.value = false
                    }
                }
        }
    }
}
