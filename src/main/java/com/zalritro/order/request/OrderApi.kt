/*
 * Declares Retrofit suspend endpoints for delivery addresses, favorites and orders, plus a shared
 * client in the companion. Each call suspends until the server answers and returns the decoded
 * response. Callers pass a RequestBody already holding JSON, matching the Content-Type header set
 * on each endpoint.
 */
package com.zalritro.order.request

import com.zalritro.baselibrary.application.BaseLibraryApplication
import com.zalritro.baselibrary.utils.RetrofitHelper
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.constants.HttpUrl
import com.zalritro.commonlibrary.utils.NetworkUtils
import com.zalritro.order.bean.FavoritesItemBean
import com.zalritro.order.bean.ReceiveAddressBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderApi {

    companion object {
        var apiClient: OrderApi

        /**
         * Runs on first access to apiClient, so BaseLibraryApplication.mApplication must already
         * be set or the !! throws.
         */
        init {
            apiClient = RetrofitHelper.create(
                    OrderApi::class.java, HttpUrl.baseUrl(), NetworkUtils
                    .getOkhttpClient(BaseLibraryApplication.mApplication!!)
            )
        }
    }

    @Headers("Content-Type: application/json")
    @POST("qiyuan/user-address")
    suspend fun addReceiveAddress(@Body body: RequestBody): ReceiveAddressBean

    @Headers("Content-Type: application/json")
    @PUT("qiyuan/user-address")
    suspend fun updateReceiveAddress(@Body body: RequestBody): ReceiveAddressBean

    /**
     * The id is inserted into the URL path, so no body is sent.
     */
    @GET("qiyuan/user-address/{userId}/address")
    @Headers("Content-Type: application/json")
    suspend fun getReceiveAddressList(@Path("userId") id: String): List<ReceiveAddressBean>

    @Headers("Content-Type: application/json")
    @POST("qiyuan/user-favorites")
    suspend fun collectionGoods(@Body body: RequestBody): Any

    @DELETE("qiyuan/user-favorites/{productId}")
    @Headers("Content-Type: application/json")
    suspend fun cancelCollectionGoods(@Path("productId") productId: String): Any

    @Headers("Content-Type: application/json")
    @POST("qiyuan/order")
    suspend fun confirmOrder(@Body body: RequestBody): Any

    @HTTP(method = "DELETE", path = "qiyuan/user-favorites", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun cancelFavoritesList(@Body body: RequestBody): Any

    /**
     * Uses POST so that filter fields can travel in the request body.
     */
    @POST("qiyuan/user-favorites/products")
    @Headers("Content-Type: application/json")
    suspend fun getFavoritesList(@Body body: RequestBody): MutableList<FavoritesItemBean>

    /**
     * Sends the order id in the path and the action in the body; the response decodes to
     * OrderItemBean.
     */
    @PUT("qiyuan/order/{id}/action")
    @Headers("Content-Type: application/json")
    suspend fun processOrder(@Path("id") id: String, @Body body: RequestBody): OrderItemBean

    @POST("qiyuan/order/{orderId}/pay")
    @Headers("Content-Type: application/json")
    suspend fun payOrder(@Path("orderId") id: String, @Body body: RequestBody): String
}
