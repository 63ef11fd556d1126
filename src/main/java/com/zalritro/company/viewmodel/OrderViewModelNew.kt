/*
 * Loads per-status order counts for an order list screen: getOrderCount calls the inherited
 * start(), runs the API request through launchData, and posts the result to orderCountLiveData.
 */
package com.zalritro.company.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.company.bean.OrderCountBean
import com.zalritro.company.request.CompanyApi

/**
 * @Description:订单列表ViewModel
 */
open class OrderViewModelNew : BaseListViewModel<OrderItemBean>() {
    //订单状态数量
    var orderCountLiveData: MutableLiveData<OrderCountBean> = MutableLiveData()

    //请求订单状态数量
    fun getOrderCount() {
        start()
        // Only the success callback sets orderCountLiveData, so this method posts no value when
        // the request fails.
        launchData(request = {
            CompanyApi.apiClient.getOrderCount()
        }, success = {
            orderCountLiveData.value = it
        })
    }
}
