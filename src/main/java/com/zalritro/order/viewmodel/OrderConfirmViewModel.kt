/*
 * Submits an order confirmation through OrderApi and reports success through confirmLiveData. A
 * missing address stops the call with a toast before any request starts; on success a second toast
 * is shown and the LiveData is set to true, and no path here sets false.
 */
package com.zalritro.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.R
import com.zalritro.order.request.OrderApi
import com.zalritro.order.request.body.ConfirmOrderBody

class OrderConfirmViewModel : BaseViewModel() {
    var confirmLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun confirmOrder(
        addressId: Int? = 0,
        count: Int? = 1, // 商品数量
        productId: Int? = 0,
        userId: Int = UserInfoManager.getUserInfo().id!!.toInt()
    ) {
        // Both null and the default 0 count as no address.
        if(addressId == 0 || addressId == null) {
            ToastUtils.showShort(R.string.str_order_no_receive_address)
            return
        }

        start()
        launchData(request = {
            OrderApi.apiClient.confirmOrder(
                ConfirmOrderBody(
                    addressId,
                    count!!,
                    productId!!,
                    userId
                ).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_order_commit_succeed)
            confirmLiveData.value = true
        })
    }
}
