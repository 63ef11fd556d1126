package com.zalritro.order

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.utils.KeywordUtils
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.request.UserApi
import com.zalritro.user.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * What the buyer tests share: a guest or a seeded buyer, a device location, more goods on the
 * backend stand-in, and the rows and toasts of a screen.
 */
object Buyer {
    /** Seeded cities and a point in each (their shops' coordinates). */
    val cities = mapOf(
        "深圳市" to (22.5405 to 113.9346),
        "广州市" to (23.1291 to 113.327),
        "北京市" to (39.9219 to 116.4436),
        "杭州市" to (30.246 to 120.129),
    )

    /** A fresh server and a guest: UserInfoManager and KeywordUtils keep their state in statics. */
    fun fresh() {
        TestSupport.freshServer()
        forgetUser()
        KeywordUtils.clear()
    }

    private fun forgetUser() =
        UserInfoManager::class.java.getDeclaredField("userBean").apply { isAccessible = true }.set(UserInfoManager, null)

    /** Leaves no user, history, ARouter or EventBus of this test behind for the next one (each gets a new application). */
    fun clear() {
        forgetUser()
        KeywordUtils.clear()
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs a seeded buyer in the way the SMS login screen does (the send call answers the code). */
    fun login(phone: String = "13900000001") {
        val code = runBlocking { UserApi.apiClient.getLoginAuthCode(phone) }
        LoginViewModel().loginUser(phone, code)
        TestSupport.waitFor { !UserInfoManager.getToken().isNullOrEmpty() }
        TestSupport.idle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** The device allows location, has agreed to the protocol and stands in [city]. */
    fun locateIn(city: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (lat, lng) = cities.getValue(city)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat + 0.001
            longitude = lng + 0.001
            time = System.currentTimeMillis()
        })
        Hawk.put("readProtocol", true)
    }

    /** Publishes [count] more goods of a seeded seller and passes their audit, through the server's own calls. */
    fun publishGoods(count: Int, name: String = "扳手", sellerPhone: String = "13800000006") {
        val base = System.getProperty("qiyuan.baseUrl")
        val client = OkHttpClient()
        fun call(method: String, path: String, json: String, token: String = "") =
            client.newCall(Request.Builder().url(base + path).header("Authentication", token)
                .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute()
        val token = call("POST", "qiyuan/auth/login/normal", """{"phone":"$sellerPhone","password":"123456"}""")
            .use { it.header("Authentication")!! }
        repeat(count) { i ->
            val goods = """{"productTypeId":31,"productName":"$name$i","description":"d","price":"${10 + i}",
                "picture1":"/files/goods5.png","detailsImg":["/files/detail1.png"]}"""
            val id = call("POST", "qiyuan/product/publish", goods, token).use {
                JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["id"].asInt
            }
            call("PUT", "admin/product/$id/audit", """{"auditStatus":"pass"}""").close()
        }
    }

    /** The laid-out row of [position] (adapter position, headers included). */
    fun row(list: RecyclerView, position: Int): View {
        TestSupport.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Text of the last toast (ToastUtils shows it in a view of its own). */
    fun toast(): String? {
        TestSupport.idle()
        return TestSupport.lastToast()
    }
}

/**
 * Geocoder of the tests: a point lies in the nearest seeded city. Robolectric's own keeps its
 * answer per instance, and LocationUtils makes a new Geocoder for each look-up.
 */
@Implements(Geocoder::class)
class SeedCityGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val city = Buyer.cities.minByOrNull { (_, p) -> Math.hypot(p.first - latitude, p.second - longitude) }!!.key
        return listOf(Address(Locale.CHINA).apply { locality = city })
    }
}
