package com.zalritro.commonlibrary.im

import android.view.View
import android.widget.EditText
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.R
import com.zalritro.user.activity.LoginAuthCodeActivity
import com.zalritro.user.activity.LoginPasswordActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Logs in through the app's login screens (which also log in to IM); each returns the main screen opened next. */
object Sessions {
    /** The logged-in user and the IM contacts are cached in objects that outlive a test's application. */
    fun reset() {
        UserInfoManager::class.java.getDeclaredField("userBean").apply { isAccessible = true }.set(null, null)
        ImHelper::class.java.getDeclaredField("contactList").apply { isAccessible = true }.set(null, null)
    }

    fun buyer(phone: String = "13900000001"): MainActivity {
        // The backend stand-in hands the SMS code back as the payload of the code request.
        val body = URL("${System.getProperty("qiyuan.baseUrl")}qiyuan/auth/sms/$phone/verificationCode/login").readText()
        val code = Regex("\"data\":\"(\\d+)\"").find(body)!!.groupValues[1]
        val login = Robolectric.buildActivity(LoginAuthCodeActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_auth_code).setText(code)
        login.findViewById<View>(R.id.iv_check).performClick()
        return submit(login.findViewById(R.id.tv_submit))
    }

    fun seller(phone: String = "13800000001"): MainActivity {
        val login = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        login.findViewById<View>(R.id.iv_check).performClick()
        return submit(login.findViewById(R.id.tv_login))
    }

    private fun submit(button: View): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        button.performClick()
        TestSupport.waitFor { app.peekNextStartedActivity() != null }
        return TestSupport.startNext(MainActivity::class.java)
    }
}
