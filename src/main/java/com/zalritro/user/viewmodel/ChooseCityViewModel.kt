/*
 * Loads a city list: getCityList calls start, then passes launchData a UserApi.apiClient request
 * and a success callback that posts the returned ChooseCityBean to cityListLiveData for observers.
 */
package com.zalritro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.user.bean.ChooseCityBean
import com.zalritro.user.request.UserApi

class ChooseCityViewModel : BaseViewModel() {

    var cityListLiveData : MutableLiveData<ChooseCityBean> = MutableLiveData()

    fun getCityList(){
        start()
        launchData(
            request = {
                UserApi.apiClient.getCityList()
            },
            success = {
                cityListLiveData.value = it
            }
        )
    }
}
