package com.zalritro.commonlibrary.utils

import android.content.Context
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.commonlibrary.constants.EventType
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

object NetworkUtils {

    /**
     * Header carrying the login token: sent with every request; login and register send a new one
     * back in it.
     */
    const val TOKEN_HEADER = "Authentication"

    @Volatile
    private var client: OkHttpClient? = null

    /**
     * Adds the stored token to each request. A new token in the response is stored at once (seller
     * login reads it back from storage in its success code) and posted as AuthEventType.
     */
    private val tokenInterceptor = Interceptor { chain ->
        val token = UserInfoManager.getToken()
        val request = chain.request().newBuilder().apply {
            if (!token.isNullOrEmpty()) header(TOKEN_HEADER, token)
        }.build()
        val response = chain.proceed(request)
        val newToken = response.header(TOKEN_HEADER)
        if (!newToken.isNullOrEmpty() && newToken != token) {
            UserInfoManager.setToken(newToken)
            EventBus.getDefault().post(EventType.AuthEventType(newToken))
        }
        response
    }

    /**
     * One client shared by the four APIs, built on first use with BaseConstants.HTTP_TIMEOUT
     * seconds for connect, read and write. The context is not kept.
     */
    fun getOkhttpClient(context: Context): OkHttpClient =
        client ?: synchronized(this) {
            client ?: OkHttpClient.Builder()
                .connectTimeout(BaseConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(BaseConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(BaseConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .build()
                .also { client = it }
        }
}
