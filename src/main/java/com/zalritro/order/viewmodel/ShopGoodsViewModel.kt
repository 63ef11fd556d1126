/*
 * Pages through goods listings using the shared list base class. getGoodsList saves the search
 * filters in fields and asks the base for the list. The base then calls requestList, which joins
 * the page it is given with those fields and the city saved in Hawk to build the request body.
 */
package com.zalritro.order.viewmodel

import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.request.body.GoodsListBody
import com.orhanobut.hawk.Hawk

class ShopGoodsViewModel : BaseListViewModel<GoodsItemBean>() {

    /**
     * Each call to getGoodsList overwrites all these fields, so an omitted argument resets that
     * filter to its default rather than keeping the last value.
     */
    var pageNum = 1
    var pageSize = 10
    var orderBy: String = ""
    var goodsName: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var comId : Int?=null

    /**
     * 获取商家全部产品
     */
    fun getGoodsList(
        pageNum: Int,
        pageSize: Int,
        goodsName: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        orderBy: String = "",
        comId: Int?=null
    ) {
        // Stored on the view model because requestList reads these filters when getListData calls
        // it; the page comes in as its argument.
        this.pageNum = pageNum
        this.pageSize = pageSize
        this.goodsName = goodsName
        this.latitude = latitude
        this.longitude = longitude
        this.orderBy = orderBy
        this.comId = comId
        getListData(true, pageNum, this.pageSize)
    }

    override suspend fun requestList(page: Int, pageSize: Int): ListBean<GoodsItemBean> {
        // Hawk.get gives null when no city was saved, and that is sent as an empty string.
        val selectCity = Hawk.get<String>("selectCity")
        return CommonApi.apiClient.getGoodsList(
            GoodsListBody(
                page, pageSize, selectCity ?: "", goodsName,
                null, "pass", latitude, longitude,
                orderBy, comId
            ).toMyRequestBody()
        )
    }
}
