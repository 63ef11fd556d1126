package com.zalritro.user

import android.app.Activity
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.request.UserApi
import com.zalritro.user.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the account tests share: a fresh backend with nobody logged in, logins, and view access. */
internal object Accounts {
    const val PASSWORD = "123456"

    fun reset() {
        TestSupport.freshServer()
        EMClient.getInstance().logout(true)
        // UserInfoManager caches the bean in a static field that outlives the test's application.
        UserInfoManager.saveUserInfo(null)
    }

    /** The code the server sends by SMS (the stand-in returns it). */
    fun smsCode(phone: String): String = runBlocking { UserApi.apiClient.getLoginAuthCode(phone) }

    fun loginBuyer(phone: String = "13900000001") {
        LoginViewModel().loginUser(phone, smsCode(phone))
        TestSupport.waitFor { !UserInfoManager.getUserInfo().emUsername.isNullOrEmpty() }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    fun loginSeller(phone: String = "13800000001") {
        LoginViewModel().loginSeller(phone, PASSWORD)
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        TestSupport.idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id).text = text
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}
