/*
 * Loads an order's details, changes its address or state, and runs its Alipay payment, publishing
 * each outcome to a LiveData for observers. Every network method calls start() and then launchData
 * with a request lambda and a success handler that writes the reply into one of the LiveData
 * fields. getPayOrderInfo publishes a string of the same type that payOrder passes to
 * PayTask.payV2. payOrder reports its result through payLiveData: true for status "9000", false
 * for any other status or an exception.
 */
package com.zalritro.order.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.PayResult
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.request.OrderApi
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.net.ConnectException

class OrderDetailViewModel : BaseViewModel() {
    /**
     * Shared by getOrderDetail, updateAddress and processOrder, which each replace it with the
     * server's reply, so observers see whichever of these calls succeeded last.
     */
    var orderDetailLiveData = MutableLiveData<OrderItemBean>()
    var orderPayInfoLiveData = MutableLiveData<String>()
    var payLiveData = MutableLiveData<Boolean>()
    fun getOrderDetail(id: String) {
        start()
        launchData(
            request = { CommonApi.apiClient.getOrderDetail(id) },
            success = { orderDetailLiveData.value = it }
        )
    }

    /** Sends the order's new receiver address (PUT order/{id}); the server's reply replaces the detail. */
    fun updateAddress(id: String, addressId: String) {
        start()
        launchData(
            request = { CommonApi.apiClient.updateAmount(id, mapOf("addressId" to addressId).toMyRequestBody()) },
            success = { orderDetailLiveData.value = it }
        )
    }

    /**
     * The action string is forwarded unchanged, and the reply replaces the current order detail.
     */
    fun processOrder(orderId: String, action: String) {
        start()
        launchData(
            request = {
                val params = mapOf(
                    "action" to action,
                    "userId" to UserInfoManager.getUserInfo().id!!
                )
                OrderApi.apiClient.processOrder(orderId, params.toMyRequestBody())
            },
            success = { orderDetailLiveData.value = it }
        )
    }

    /**
     * Sends action "pay" with the current user's id; the non-null assertion on the reply throws if
     * the server returns no body.
     */
    fun getPayOrderInfo(orderId: String) {
        start()
        launchData(
            request = {
                val params = mapOf(
                    "action" to "pay",
                    "userId" to UserInfoManager.getUserInfo().id!!
                )
                OrderApi.apiClient.payOrder(orderId, params.toMyRequestBody())
            },
            success = { orderPayInfoLiveData.value = it!! }
        )
    }

    fun payOrder(mActivity: AppCompatActivity, it: String) {
        // payV2 blocks, so flowOn moves the flow body to Dispatchers.IO, while catch and collect
        // stay in viewModelScope, whose dispatcher is the main thread, so setting LiveData.value
        // there is allowed.
        viewModelScope.launch {
            flow {
                val alipay = PayTask(mActivity)
                val result = alipay.payV2(it, true)
                emit(result)
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    complete()
                    if (e is ConnectException) {
                        ToastUtils.showShort("连接超时，请稍候再试")
                    } else {
                        ToastUtils.showShort(e.message ?: "")
                    }
                    payLiveData.value = false
                }.collect {
                    complete()
                    val payResult = PayResult(it)
                    val resultInfo = payResult.getResult()// 同步返回需要验证的信息
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort(R.string.str_order_pay_succeed)
                        payLiveData.value = true
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.showShort(R.string.str_order_pay_fail)
                        payLiveData.value = false
                    }
                }
        }
    }
}
