/*
 * Loads, lists and updates orders through CommonApi, publishing each result to a LiveData.
 * getOrderList stores search text and status in fields, then starts paging through getListData;
 * requestList builds its request body from those fields, so they need to be set first.
 * processOrder and updateAmount both post to orderProcessLiveData.
 */
package com.zalritro.commonlibrary.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.request.body.OrderListBody
import com.zalritro.commonlibrary.utils.UserInfoManager
import java.math.BigDecimal

open class OrderViewModel : BaseListViewModel<OrderItemBean>() {
    var orderStatusLiveData = MutableLiveData<List<OrderStatusBean>>()
    var orderDetailLiveData = MutableLiveData<OrderItemBean>()
    var orderProcessLiveData = MutableLiveData<OrderItemBean>()
    private var searchText: String = ""
    private var status: String = ""


    fun getOrderStatusList() {
        launchData(request = { CommonApi.apiClient.getOrderStatusList() },
            success = { orderStatusLiveData.value = it })
    }

    fun getOrderList(pageNum: Int, pageSize: Int, searchText: String?, status: String?) {
        // Null filters become empty strings, so requestList never sends null searchText or status.
        this.searchText = searchText ?: ""
        this.status = status ?: ""
        // Without a token nothing is requested, but the filters stay stored.
        if (!TextUtils.isEmpty(UserInfoManager.getToken()))
            getListData(isLoadMore = true, page = pageNum, pageSize = pageSize)
    }

    fun getOrderDetail(id: String) {
        start()
        launchData(
            request = { CommonApi.apiClient.getOrderDetail(id) },
            success = { orderDetailLiveData.value = it }
        )
    }


    fun processOrder(orderId: String, action: String) {
        start()
        // The user id is read with !!, so the request lambda throws if the stored user info has no
        // id.
        launchData(request = {
            val map = mapOf("action" to action, "userId" to UserInfoManager.getUserInfo().id!!)
            CommonApi.apiClient.processOrder(orderId, map.toMyRequestBody())
        }, success = {
            orderProcessLiveData.value = it
        })
    }

    fun updateAmount(id: String, payAmount: BigDecimal) {
        start()
        // The amount is sent in its toString form, e.g. 12.50 goes as "12.50" with its scale kept.
        launchData(request = {
            val map = mapOf("payAmount" to payAmount.toString())
            CommonApi.apiClient.updateAmount(id, map.toMyRequestBody())
        }, success = {
            orderProcessLiveData.value = it
        })
    }

    /**
     * Search text and status come from the last getOrderList call, or empty strings before any
     * call.
     */
    override suspend fun requestList(page: Int, pageSize: Int): ListBean<OrderItemBean> {
        val body = OrderListBody(
            pageNo = page, pageSize = pageSize,
            searchText = searchText,
            status = status
        )
        return CommonApi.apiClient.getOrderList(body.toMyRequestBody())
    }

}
