package com.zalritro.company

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.activity.LoginPasswordActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the seller tests share: a login through the password screen, list and dialog access, and other parties' calls to the stand-in. */
object Seller {
    private val http = OkHttpClient()

    /** The main screen of the last login (singleTask: later navigation to it reaches this one). */
    lateinit var main: ActivityController<MainActivity>

    /** Logs the seller in on LoginPasswordActivity and starts the main screen the app asks for. */
    fun login(phone: String = "13800000001"): MainActivity {
        val login = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        login.findViewById<EditText>(com.zalritro.user.R.id.et_phone).setText(phone)
        login.findViewById<EditText>(com.zalritro.user.R.id.et_password).setText("123456")
        login.findViewById<View>(com.zalritro.user.R.id.iv_check).performClick()
        login.findViewById<View>(com.zalritro.user.R.id.tv_login).performClick()
        TestSupport.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent.component!!.className == MainActivity::class.java.name)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        TestSupport.idle()
        return main.get()
    }

    fun <T : Activity> clickToStart(view: View, type: Class<T>): T {
        view.performClick()
        TestSupport.idle()
        return TestSupport.startNext(type)
    }

    /** The list of a BaseListActivity (its content layout may hold another rv_content). */
    fun list(activity: Activity): RecyclerView =
        activity.findViewById<View>(com.zalritro.baselibrary.R.id.swipe_refresh)
            .findViewById(com.zalritro.baselibrary.R.id.rv_content)

    @Suppress("UNCHECKED_CAST")
    fun <T> rows(list: RecyclerView): List<T> = (list.adapter as BaseQuickAdapter<T, *>).data

    /** Row [position], scrolled into place first. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        TestSupport.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls to the end, which makes the adapter ask for the next page, and waits for [count] rows. */
    fun loadMore(list: RecyclerView, count: Int) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestSupport.waitFor { rows<Any>(list).size == count }
    }

    /** Waits until a TextView under [root] reads [text]. */
    fun shows(root: View, text: String) = TestSupport.waitFor { hasText(root, text) }

    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        TestSupport.idle()
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    fun clickInDialog(dialog: DialogFragment, id: Int) {
        dialog.dialog!!.findViewById<View>(id).performClick()
        TestSupport.idle()
    }

    /** A call of another party (buyer, operator) to the stand-in; answers the envelope's data. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val url = System.getProperty("qiyuan.baseUrl") + path
        val request = Request.Builder().url(url)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authentication", token) }
            .build()
        http.newCall(request).execute().use {
            val envelope = JsonParser.parseString(it.body!!.string()).asJsonObject
            check(envelope["code"].asInt == 200) { envelope.toString() }
            return envelope
        }
    }

    /** Logs the seed buyer 13900000001 (user 11) in by SMS code; answers the token. */
    fun buyerToken(): String {
        val code = call("GET", "qiyuan/auth/sms/13900000001/verificationCode/login")["data"].asString
        val login = call("POST", "qiyuan/auth/login/sms", """{"phone":"13900000001","verifierCode":"$code"}""")
        return login["data"].asJsonObject["token"].asString
    }
}
