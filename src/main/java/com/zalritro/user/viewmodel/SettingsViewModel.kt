/*
 * Sends a logout-account request and sets logoutAccountLiveData to true in the success callback,
 * giving observers a signal to react to.
 */
package com.zalritro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.user.request.UserApi

class SettingsViewModel : BaseViewModel() {
    var logoutAccountLiveData = MutableLiveData<Boolean>()
    fun logoutAccount() {
        start()
        launchData(request = {
            return@launchData UserApi.apiClient.logoutAccount()
        }, success = {
            logoutAccountLiveData.value = true
        })
    }
}
