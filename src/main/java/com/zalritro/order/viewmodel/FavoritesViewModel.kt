/*
 * Exposes favorite-goods actions to the UI: adding or removing one product, loading the favorites
 * list and removing several at once. Each call runs start() and then launchData, whose request
 * lambda calls OrderApi and whose success lambda writes into one of the three LiveData fields.
 * Adding or removing one product also posts REFRESH_FAVORITES_LIST on the default EventBus.
 */
package com.zalritro.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.bean.FavoritesItemBean
import com.zalritro.order.request.OrderApi
import com.zalritro.order.request.body.CollectionGoodsBody
import com.zalritro.order.request.body.FavoritesListBody
import org.greenrobot.eventbus.EventBus

class FavoritesViewModel: GoodsViewModel() {
    /**
     * Set to true after a product is added and false after one is removed, giving observers its
     * new favorite state.
     */
    var collectionLiveData = MutableLiveData<Boolean>()
    var favoritesLiveData = MutableLiveData<List<FavoritesItemBean>>()
    var cancelFavoritesLiveData = MutableLiveData<Boolean>()


    /**
     * 收藏商品
     */
    fun collectionGoods(productId: Int){
        start()
        // The user id is read with !! and converted to Int, so a stored user without an id throws
        // here.
        launchData(request = { OrderApi.apiClient.collectionGoods(CollectionGoodsBody(productId = productId, userId = UserInfoManager.getUserInfo().id!!.toInt()).toMyRequestBody()) },
            success = {
                EventBus.getDefault().post(EventType.REFRESH_FAVORITES_LIST)
                collectionLiveData.value = true
            }
        )
    }

    /**
     * 取消收藏商品
     */
    fun cancelCollectionGoods(productId: Int){
        start()
        // Removal sends only the product id as a string, with no user id.
        launchData(request = { OrderApi.apiClient.cancelCollectionGoods(productId.toString()) },
            success = {
                EventBus.getDefault().post(EventType.REFRESH_FAVORITES_LIST)
                collectionLiveData.value = false
            }
        )
    }

    /**
     * 获取收藏商品列表
     * @param searchText 关键词
     */
    fun getFavoritesList(searchText: String, latitude: Double, longitude: Double){
        start()
        launchData(request = { OrderApi.apiClient.getFavoritesList(FavoritesListBody(searchText,  latitude, longitude).toMyRequestBody()) },
            success = {
                favoritesLiveData.value = it
            }
        )
    }

    /**
     * 批量取消收藏
     */
    fun cancelFavorites(vararg ids:Int){
        start()
        // The vararg ids arrive as an IntArray sent under the key ids; unlike single removal, no
        // refresh event is posted.
        launchData(request = { OrderApi.apiClient.cancelFavoritesList(mapOf("ids" to ids).toMyRequestBody()) },
            success = {
                cancelFavoritesLiveData.value = true
            }
        )
    }
}
