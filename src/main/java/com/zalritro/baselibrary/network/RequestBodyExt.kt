package com.zalritro.baselibrary.network

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

private val bodyGson = Gson()

/**
 * JSON request body of a data class or a map, as Gson writes it: null fields are left out, and
 * arrays (e.g. the IntArray of favourite ids) become JSON arrays.
 */
fun Any.toMyRequestBody(): RequestBody = bodyGson.toJson(this).toRequestBody(jsonMediaType)
