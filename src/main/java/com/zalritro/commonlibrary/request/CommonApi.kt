/*
 * Declares the app's REST endpoints for Retrofit, covering products, product types, regions,
 * companies, orders and image uploads. Every method is a suspend function, so it must be called
 * from a coroutine. Retrofit joins each relative path to the base URL and fills the {} segments
 * from the @Path arguments. Callers build the JSON bodies themselves as RequestBody. The companion
 * object holds one shared client, built on first use.
 */
package com.zalritro.commonlibrary.request

import com.zalritro.baselibrary.application.BaseLibraryApplication
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.utils.RetrofitHelper
import com.zalritro.commonlibrary.bean.CompanyInfoBean
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.constants.HttpUrl
import com.zalritro.commonlibrary.dialog.address.AddressBean
import com.zalritro.commonlibrary.utils.NetworkUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface CommonApi {

    /**
     * Paging and filter fields come entirely from the caller's JSON body, and the response is
     * parsed as a ListBean of products.
     */
    @POST("qiyuan/product/page/app")
    @Headers("Content-Type: application/json")
    suspend fun getGoodsList(@Body body:RequestBody): ListBean<GoodsItemBean>

    /**
     * For id "42", the request goes to qiyuan/product/app/42 under the base URL.
     */
    @GET("qiyuan/product/app/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getGoodsDetail(@Path("id")id:String): GoodsItemBean

    @GET("qiyuan/product-type")
    @Headers("Content-Type: application/json")
    suspend fun getGoodsType(): List<GoodsTypeBean>

    @GET("qiyuan/region/all")
    @Headers("Content-Type: application/json")
    suspend fun getAddressList(): List<AddressBean>

    /**
     * The multipart endpoints set no Content-Type header because Retrofit supplies the multipart
     * type with its boundary. Each MultipartBody.Part in the list becomes one form part.
     */
    @Multipart
    @POST("qiyuan/company/{id}/picture/{type}")
    suspend fun upload(@Path("id") id: String?,
        @Path("type") type:String?, @Part parts: List<MultipartBody.Part?>?
    ): String?

    @Multipart
    @POST("qiyuan/product/{productName}/picture/{type}")
    suspend fun uploadGoodsPic(
        @Path("productName") productName: String?,
        @Path("type") type: String?, @Part parts: List<MultipartBody.Part?>?
    ): String?

    @Multipart
    @POST("qiyuan/user/{userId}/avatar")
    suspend fun uploadHead(
        @Path("userId") id: String?, @Part parts: List<MultipartBody.Part?>?
    ): String?

    @GET("qiyuan/company/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getCompanyInfo(@Path("id")id:String): CompanyInfoBean

    @POST("qiyuan/order/app/page")
    @Headers("Content-Type: application/json")
    suspend fun getOrderList(@Body body:RequestBody): ListBean<OrderItemBean>

    /**
     * Both PUT calls send the caller's JSON body to the order's path and parse the response as an
     * OrderItemBean.
     */
    @PUT("qiyuan/order/{id}")
    @Headers("Content-Type: application/json")
    suspend fun updateAmount(@Path("id")id:String,@Body body:RequestBody): OrderItemBean

    @PUT("qiyuan/order/{id}/action")
    @Headers("Content-Type: application/json")
    suspend fun processOrder(@Path("id")id:String,@Body body:RequestBody): OrderItemBean

    @GET("qiyuan/order/status")
    @Headers("Content-Type: application/json")
    suspend fun getOrderStatusList(): List<OrderStatusBean>

    @GET("qiyuan/order/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getOrderDetail(@Path("id")id:String): OrderItemBean

    companion object {
        /**
         * Built when the companion is first touched. BaseLibraryApplication.mApplication must
         * already be set, or the !! throws a NullPointerException. Because it is a var, it can be
         * replaced with another client.
         */
        var apiClient: CommonApi =
            RetrofitHelper.create(
                CommonApi::class.java,
                HttpUrl.baseUrl(),
                NetworkUtils.getOkhttpClient(BaseLibraryApplication.mApplication!!)
            )
    }
}
