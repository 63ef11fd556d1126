/*
 * Builds a Retrofit implementation of the given interface for the given base URL and OkHttp
 * client. Each call builds a new Retrofit instance.
 */
package com.zalritro.baselibrary.utils

import com.zalritro.baselibrary.network.MyGsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object RetrofitHelper {
    fun <T> create(cls: Class<T>, baseUrl: String, okHttpClient: OkHttpClient): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MyGsonConverterFactory.create())
                .build()
                .create(cls)
    }
}
