/*
 * Declares the Retrofit endpoints of the user module: SMS verification codes, registration,
 * password reset, two login variants, account cancellation, and password or profile updates. Every
 * method is a suspend function, so it must be called from a coroutine, and its response body is
 * converted into the declared return type. POST methods take an already built RequestBody, while
 * the SMS code requests carry only the phone number in the path. All calls go through the single
 * client held in the companion object.
 */
package com.zalritro.user.request

import com.zalritro.baselibrary.application.BaseLibraryApplication
import com.zalritro.baselibrary.utils.RetrofitHelper
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.constants.HttpUrl
import com.zalritro.commonlibrary.utils.NetworkUtils
import com.zalritro.user.bean.ChooseCityBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    companion object {
        /**
         * Built when the companion is first accessed, and the !! throws if the application
         * instance has not been set by then.
         */
        var apiClient: UserApi = RetrofitHelper.create(UserApi::class.java,
            HttpUrl.baseUrl(),
            NetworkUtils.getOkhttpClient(BaseLibraryApplication.mApplication!!)
        )
    }

    @GET("qiyuan/region/location")
    @Headers("Content-Type: application/json")
    suspend fun getCityList(): ChooseCityBean

    /**
     * The phone number fills {phone} in the path, and no request body is sent.
     */
    @GET("qiyuan/auth/sms/{phone}/verificationCode/register")
    @Headers("Content-Type: application/json")
    suspend fun getRegisterAuthCode(@Path("phone") phone: String,): Any

    @GET("qiyuan/auth/sms/{phone}/verificationCode/forgetPassword")
    @Headers("Content-Type: application/json")
    suspend fun getForgetPasswordAuthCode(@Path("phone") phone: String,): Any

    @GET("qiyuan/auth/sms/{phone}/verificationCode/login")
    @Headers("Content-Type: application/json")
    suspend fun getLoginAuthCode(@Path("phone") phone: String,): String

    @POST("qiyuan/user/register")
    @Headers("Content-Type: application/json")
    suspend fun register(@Body body: RequestBody): UserBean

    @POST("qiyuan/user/forgetPassword")
    @Headers("Content-Type: application/json")
    suspend fun forgetPassword(@Body body: RequestBody): Any

    /**
     * The SMS-code login; loginSeller sends its body to the normal login path and returns the same
     * UserBean.
     */
    @POST("qiyuan/auth/login/sms")
    @Headers("Content-Type: application/json")
    suspend fun loginUser(@Body body: RequestBody): UserBean

    @POST("qiyuan/auth/login/normal")
    @Headers("Content-Type: application/json")
    suspend fun loginSeller(@Body body: RequestBody): UserBean

    @POST("qiyuan/auth/cancelAccount")
    @Headers("Content-Type: application/json")
    suspend fun logoutAccount(): Any

    @POST("qiyuan/user/{userId}/alterPassword")
    @Headers("Content-Type: application/json")
    suspend fun updatePassword(@Path("userId") id: String?,@Body body: RequestBody): UserBean

    @POST("qiyuan/user/{userId}")
    @Headers("Content-Type: application/json")
    suspend fun updateUserInfo(@Path("userId") id: String?,@Body body: RequestBody): UserBean
}
