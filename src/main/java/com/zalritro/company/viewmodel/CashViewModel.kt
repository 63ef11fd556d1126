/*
 * Fetches withdrawal info through the company API and publishes it in cashInfoLiveData, which
 * observers read once getCashInfo's request succeeds.
 */
package com.zalritro.company.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.company.bean.CashInfoBean
import com.zalritro.company.request.CompanyApi

open class CashViewModel : BaseViewModel() {

    var cashInfoLiveData = MutableLiveData<CashInfoBean>()

    /**
     * 获取提现信息
     */
    fun getCashInfo() {
        launchData(request = {
            CompanyApi.apiClient.getCashInfo()
        }, success = {
            cashInfoLiveData.value = it
        })
    }

}
