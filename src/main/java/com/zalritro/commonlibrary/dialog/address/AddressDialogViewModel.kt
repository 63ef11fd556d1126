/*
 * Fetches the address list through CommonApi after start() and publishes it as a mutable list on
 * areasLiveData, which AddressDialog observes to fill its province level.
 */
package com.zalritro.commonlibrary.dialog.address

import androidx.lifecycle.MutableLiveData

import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.request.CommonApi

class AddressDialogViewModel : BaseViewModel() {

    var areasLiveData: MutableLiveData<MutableList<AddressBean>?> = MutableLiveData()


    fun getAddressList() {
        start()
        launchData(request = { CommonApi.apiClient.getAddressList() }, success = {
            areasLiveData.value = it.toMutableList()
        })
    }

}
