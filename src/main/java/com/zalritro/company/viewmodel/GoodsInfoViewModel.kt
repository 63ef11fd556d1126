/*
 * Fetches goods data through the company and common API clients and writes each result into its
 * own LiveData: one item's details, the list of filter types, and a page of goods. Each LiveData
 * is assigned only inside a success callback, so observers see values only from successful
 * requests. The class is open so subclasses can reuse these loaders and fields.
 */
package com.zalritro.company.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.request.body.GoodsListBody
import com.zalritro.company.bean.GoodsFilterBean
import com.zalritro.company.request.CompanyApi
import com.orhanobut.hawk.Hawk

open class GoodsInfoViewModel : BaseViewModel() {

    var goodsInfoLiveData = MutableLiveData<GoodsItemBean>()
    var goodsFilterLiveData = MutableLiveData<List<GoodsFilterBean>>()
    var goodsListLiveData = MutableLiveData<ListBean<GoodsItemBean>>()

    fun getGoodsInfo(id: String) {
        // Only getGoodsInfo calls start() before its request; the filter and list loaders call
        // launchData directly.
        start()
        launchData(request = {
            CompanyApi.apiClient.getGoodsInfo(id)
        }, success = {
            goodsInfoLiveData.value = it
        })
    }

    fun getGoodsFilterType() {
        launchData(request = {
            CompanyApi.apiClient.getGoodsFilterType()
        }, success = {
            goodsFilterLiveData.value = it
        })
    }

    fun getGoodsList(
        pageNum: Int,
        pageSize: Int,
        goodsName: String? = null,
        auditStatus: String? = null,
        latitude: Double,
        longitude: Double,
        orderBy: String = ""
    ) {
        // The city is read from the Hawk key "selectCity" each time a request is built, and
        // becomes an empty string if nothing is stored. goodsName and auditStatus may be null, the
        // fifth body argument is always null, and orderBy defaults to an empty string.
        launchData(request = {
            CommonApi.apiClient.getGoodsList(
                GoodsListBody(
                    pageNum,
                    pageSize,
                    Hawk.get<String>("selectCity") ?: "",
                    goodsName,
                    null,
                    auditStatus,
                    latitude,
                    longitude,
                    orderBy
                ).toMyRequestBody()
            )
        }, success = { goodsListLiveData.value = it })
    }
}
