/*
 * Loads a paged goods list and a single goods item from CommonApi and publishes each result to its
 * own LiveData. Both methods call start() and then pass a request lambda and a success lambda to
 * launchData from BaseViewModel; only the success path writes LiveData. The list request reads the
 * selected city from Hawk inside the request lambda, so each call uses whatever city is stored
 * when the request runs.
 */
package com.zalritro.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.request.body.GoodsListBody
import com.orhanobut.hawk.Hawk

open class GoodsViewModel : BaseViewModel() {

    /**
     * Each successful list response replaces the previous value as a whole, so pages are not
     * merged here.
     */
    var goodsListLiveData: MutableLiveData<ListBean<GoodsItemBean>> = MutableLiveData()
    var goodsDetailLiveData: MutableLiveData<GoodsItemBean> = MutableLiveData()

    /**
     * Null filters and the 0.0 coordinates are passed into GoodsListBody unchanged, so the body
     * alone decides how they are sent.
     */
    fun getGoodsList(
        pageNum: Int, pageSize: Int,
        goodsName: String? = null,
        productTypeId: Int? = null,
        auditStatus: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        orderBy: String? = null
    ) {
        start()
        launchData(request = {
            // the city currently selected by the user, empty when none is stored
            val city = Hawk.get<String>("selectCity")
            CommonApi.apiClient.getGoodsList(
                GoodsListBody(
                    pageNum, pageSize, city ?: "", goodsName, productTypeId, auditStatus,
                    latitude, longitude, orderBy
                ).toMyRequestBody()
            )
        }, success = {
            goodsListLiveData.value = it
        })
    }

    fun getGoodsDetail(id: String) {
        start()
        launchData(request = {
            CommonApi.apiClient.getGoodsDetail(id)
        }, success = {
            goodsDetailLiveData.value = it
        })
    }
}
