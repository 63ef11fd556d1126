/*
 * Declares the Retrofit service for the company side: company profile, deposits, products,
 * favorited users, order counts, balance and withdrawals. Every call is a suspend function, so
 * callers must run it inside a coroutine. Requests that send data take a prebuilt JSON
 * RequestBody, and each request is sent with a JSON Content-Type header. The companion object
 * builds one shared client, using the base URL from HttpUrl and the OkHttp client from
 * NetworkUtils.
 */
package com.zalritro.company.request

import com.zalritro.baselibrary.application.BaseLibraryApplication
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.utils.RetrofitHelper
import com.zalritro.commonlibrary.bean.CompanyInfoBean
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.constants.HttpUrl
import com.zalritro.commonlibrary.utils.NetworkUtils
import com.zalritro.company.bean.CashInfoBean
import com.zalritro.company.bean.CollectionUserBean
import com.zalritro.company.bean.GoodsFilterBean
import com.zalritro.company.bean.OrderCountBean
import com.zalritro.company.bean.SecurityDepositBean
import com.zalritro.company.bean.WithdrawRecordBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CompanyApi {

    companion object {
        /**
         * Created once, when the companion is first used. BaseLibraryApplication.mApplication must
         * be set before that, or the !! throws a NullPointerException.
         */
        var apiClient: CompanyApi

        init {
            apiClient =
                RetrofitHelper.create(
                    CompanyApi::class.java,
                    HttpUrl.baseUrl(),
                    NetworkUtils.getOkhttpClient(BaseLibraryApplication.mApplication!!)
                )
        }
    }

    /**
     * Company details are sent in two PUTs to the same id, page1 and then page2. Their responses
     * are typed as Any?.
     */
    @Headers("Content-Type: application/json")
    @PUT("qiyuan/company/{id}/page1")
    suspend fun submitCompanyInfo(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Any?

    @Headers("Content-Type: application/json")
    @PUT("qiyuan/company/{id}/page2")
    suspend fun submitCompanyPic(
        @Path("id") id: String,
        @Body body: RequestBody
    ): Any?

    @GET("qiyuan/company/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getCompanyInfo(@Path("id") id: String): CompanyInfoBean

    @GET("qiyuan/earnest-money")
    @Headers("Content-Type: application/json")
    suspend fun getSecurityDepositList(): List<SecurityDepositBean>

    /**
     * This POST carries no body. Its response is handed back as a raw String.
     */
    @Headers("Content-Type: application/json")
    @POST("qiyuan/earnest-money/{id}/pay")
    suspend fun getPayInfo(@Path("id") id: String): String

    @GET("qiyuan/product/status")
    @Headers("Content-Type: application/json")
    suspend fun getGoodsFilterType(): MutableList<GoodsFilterBean>

    @GET("qiyuan/product/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getGoodsInfo(@Path("id") id: String): GoodsItemBean

    @Headers("Content-Type: application/json")
    @POST("qiyuan/product/publish")
    suspend fun submitPushGoods(@Body body: RequestBody): GoodsItemBean

    /**
     * This POST also sends no body and returns the user list directly.
     */
    @Headers("Content-Type: application/json")
    @POST("qiyuan/user-favorites/users")
    suspend fun getCollectionUserList(): MutableList<CollectionUserBean>

    @Headers("Content-Type: application/json")
    @POST("qiyuan/company/datas")
    suspend fun getOrderCount(): OrderCountBean

    @GET("qiyuan/company/amount")
    @Headers("Content-Type: application/json")
    suspend fun getCashInfo(): CashInfoBean

    /**
     * The withdrawal submit and the paged record query both take a JSON body that the caller
     * builds.
     */
    @Headers("Content-Type: application/json")
    @POST("qiyuan/cash-out-record/submit")
    suspend fun submitWithdraw(@Body body: RequestBody): Any?

    @Headers("Content-Type: application/json")
    @POST("qiyuan/cash-out-record/page")
    suspend fun getWithdrawRecordList(@Body body: RequestBody): ListBean<WithdrawRecordBean>

}
