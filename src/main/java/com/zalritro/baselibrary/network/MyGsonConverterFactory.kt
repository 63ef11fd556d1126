package com.zalritro.baselibrary.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zalritro.baselibrary.constants.BaseConstants
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * A response the server refused. code is the envelope's code; the message is the server's text,
 * which BaseViewModel.launchData toasts.
 */
class ApiException(val code: Int, message: String) : IOException(message)

/**
 * Gson converter for the server's envelope {"code": 200, "msg": "...", "data": payload}. The
 * Retrofit methods declare the payload type only, so each response is unwrapped to "data". Any
 * other code throws ApiException with the server's message, and 401 also posts "token_error".
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): MyGsonConverterFactory = MyGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        unwrap(body.use { it.string() }, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { it.toMyRequestBody() }

    private fun unwrap(source: String, type: Type): Any? {
        val envelope = try {
            JsonParser.parseString(source).asJsonObject
        } catch (e: RuntimeException) {
            throw ApiException(-1, "数据解析失败")
        }
        val code = text(envelope, "code")?.toIntOrNull() ?: -1
        val message = text(envelope, "msg")
        if (code != BaseConstants.Code.CODE_200) {
            if (code == BaseConstants.Code.CODE_401) {
                EventBus.getDefault().post(BaseConstants.EventType.TOKEN_ERROR)
            }
            throw ApiException(code, if (message.isNullOrEmpty()) "请求失败($code)" else message)
        }
        val payload = envelope.get("data")
        if (payload == null || payload.isJsonNull) return empty(type, message)
        return try {
            gson.fromJson<Any?>(payload, type)
        } catch (e: JsonParseException) {
            throw ApiException(-1, "数据解析失败")
        }
    }

    /**
     * Retrofit rejects a null body for every suspend method, so a success without data becomes
     * the message (Any), "" (String) or an empty list or map; other types fail with a message.
     */
    private fun empty(type: Type, message: String?): Any {
        val raw = TypeToken.get(type).rawType
        return when {
            raw == Any::class.java -> message ?: ""
            raw == String::class.java -> ""
            Collection::class.java.isAssignableFrom(raw) -> gson.fromJson<Any>("[]", type)
            Map::class.java.isAssignableFrom(raw) -> gson.fromJson<Any>("{}", type)
            else -> throw ApiException(-1, "返回数据为空")
        }
    }

    private fun text(json: JsonObject, key: String): String? =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
