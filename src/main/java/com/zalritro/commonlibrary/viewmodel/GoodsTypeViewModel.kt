/*
 * Fetches the goods type list from CommonApi: getGoodsType calls start, then launchData, whose
 * success callback stores the result in goodsTypeLiveData for observers.
 */
package com.zalritro.commonlibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.commonlibrary.request.CommonApi

class GoodsTypeViewModel : BaseViewModel() {
    private val goodsTypeLiveData = MutableLiveData<List<GoodsTypeBean>>()

    /**
     * Returns the mutable instance itself, so callers can also write to it.
     */
    fun getGoodsTypeLiveData(): MutableLiveData<List<GoodsTypeBean>> {
        return goodsTypeLiveData
    }

    fun getGoodsType() {
        start()
        launchData(request = { CommonApi.apiClient.getGoodsType() }, success = { goodsTypeLiveData.value = it })
    }
}
