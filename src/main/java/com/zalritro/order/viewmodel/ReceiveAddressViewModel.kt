/*
 * Holds the signed-in user's receive addresses for the order screens: it loads the list, and it
 * checks and then creates or edits one address. Each request method calls start() and then
 * launchData with a suspend call on OrderApi.apiClient and a success block that writes the reply
 * into a LiveData field for the UI to observe. The user id is read from UserInfoManager at each
 * request. Adding and editing share the same checks and the same result LiveData.
 */
package com.zalritro.order.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.R
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.request.OrderApi

class ReceiveAddressViewModel : BaseViewModel() {

    /**
     * Set only by getMyAddressList's success block, so it stays empty until a load succeeds.
     */
    var addressListLiveData: MutableLiveData<List<ReceiveAddressBean>> = MutableLiveData()
    /**
     * Gets the saved address from both addReceiveAddress and updateReceiveAddress, so an observer
     * sees creates and edits alike.
     */
    var addAddressLiveData: MutableLiveData<ReceiveAddressBean> = MutableLiveData()

    /**
     * 获取用户收货地址
     */
    fun getMyAddressList() {
        start()
        // The user id is sent as text; a null id becomes the string "null" through Kotlin's
        // toString.
        launchData(request = {
            OrderApi.apiClient.getReceiveAddressList(UserInfoManager.getUserInfo().id.toString())
        }, success = {
            addressListLiveData.value = it
        })
    }

    /**
     * 新增收货地址
     */
    fun addReceiveAddress(
        receiveStatus: Boolean,
        name: String,
        phone: String,
        detailAddress: String,
        province: String,
        city: String,
        region: String
    ) {
        // Checks run in form order and stop at the first failure, so only one hint toast shows and
        // no request is sent; for example, an empty name and phone show only the receiver hint.
        // TextUtils.isEmpty treats null and "" as empty but lets a string of spaces through.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_order_receiver_hint)
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.str_order_phone_number_hint)
            return
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
            ToastUtils.showShort(R.string.str_order_your_area_hint)
            return
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort(R.string.str_order_receive_address_hint)
            return
        }
        // userId is null when the stored user has no id, and no id is set on the bean here.
        start()
        launchData(request = {
            OrderApi.apiClient.addReceiveAddress(
                ReceiveAddressBean(
                    city = city,
                    detailAddress = detailAddress,
                    name = name,
                    phone = phone,
                    province = province,
                    receiveStatus = receiveStatus,
                    region = region,
                    userId = UserInfoManager.getUserInfo().id?.toInt()
                ).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_order_add_new_receive_address_succeed)
            addAddressLiveData.value = it
        })
    }

    /**
     * 编辑收货地址
     */
    fun updateReceiveAddress(
        receiveStatus: Boolean,
        name: String,
        phone: String,
        detailAddress: String,
        province: String,
        city: String,
        region: String,
        id: String?
    ) {
        // Same checks, in the same order, as addReceiveAddress.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_order_receiver_hint)
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.str_order_phone_number_hint)
            return
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region)) {
            ToastUtils.showShort(R.string.str_order_your_area_hint)
            return
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort(R.string.str_order_receive_address_hint)
            return
        }
        start()
        // Differs from the add request only in passing id, which is sent as given even when null;
        // the success toast reuses the add-succeeded string.
        launchData(request = {
            OrderApi.apiClient.updateReceiveAddress(
                ReceiveAddressBean(
                    city = city,
                    detailAddress = detailAddress,
                    id = id,
                    name = name,
                    phone = phone,
                    province = province,
                    receiveStatus = receiveStatus,
                    region = region,
                    userId = UserInfoManager.getUserInfo().id?.toInt()
                ).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_order_add_new_receive_address_succeed)
            addAddressLiveData.value = it
        })
    }
}
