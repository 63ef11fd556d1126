/*
 * Tests the login screens: the consent dialog on LoginMainActivity, SMS-code login for buyers,
 * password login for sellers, and the links to the agreement and privacy pages. Each test starts
 * from Accounts.reset with nobody logged in. Where screens lead is checked by popping the shadow
 * application's started-activity queue through next(). Logins finish on other threads, so tests
 * use waitFor until the stored user shows the expected field.
 */
package com.zalritro.user

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hyphenate.chat.EMClient
import com.orhanobut.hawk.Hawk
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity
import com.zalritro.company.activity.CompanyInfoActivity
import com.zalritro.company.activity.CompanyStatusActivity
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.Accounts.click
import com.zalritro.user.Accounts.text
import com.zalritro.user.Accounts.type
import com.zalritro.user.activity.LoginAuthCodeActivity
import com.zalritro.user.activity.LoginMainActivity
import com.zalritro.user.activity.LoginPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Accounts.reset()

    /**
     * Idles first so a pending dialog transaction is committed. Returns null when no consent
     * dialog is shown.
     */
    private fun consentDialog(activity: LoginMainActivity): DialogFragment? {
        TestSupport.idle()
        return activity.supportFragmentManager.findFragmentByTag("commonDialog") as DialogFragment?
    }

    /**
     * Each call removes the intent it returns and gives null when none is queued, so consecutive
     * calls see consecutive starts.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    /** The agreement tick box shows its filled main-colour look. */
    private fun ticked(login: Activity) = (login.findViewById<ImageView>(R.id.iv_check).drawable.current as GradientDrawable)
        .color!!.defaultColor == login.getColor(com.zalritro.commonlibrary.R.color.color_main)

    @Test
    fun consentThenChooseLoginOrBrowseAsGuest() {
        val main = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        val dialog = consentDialog(main)!!
        // The consent text must carry exactly two clickable spans; the second one opens the
        // privacy page.
        val content = dialog.requireView().findViewById<TextView>(com.zalritro.baselibrary.R.id.tv_content)
        // The agreement and privacy names are links to their pages (C05).
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // Runs the span's action directly, without a touch event.
        links[1].onClick(content)
        val web = next()
        assertEquals(BaseAgentWebActivity::class.java.name, web.component!!.className)
        assertEquals(main.getString(R.string.str_protocol_filter_2), web.getStringExtra("title"))
        assertEquals("http://203.0.113.10/h5/privacy.html", web.getStringExtra("url"))

        // Accepting stores readProtocol. After that, each button starts its screen: user to SMS
        // login, seller to password login, the back arrow to main as a guest.
        dialog.requireView().findViewById<TextView>(com.zalritro.baselibrary.R.id.tv_sure).performClick()
        TestSupport.idle()
        assertTrue(Hawk.get("readProtocol", false))
        click(main, R.id.tv_login_user)
        assertEquals(LoginAuthCodeActivity::class.java.name, next().component!!.className)
        click(main, R.id.tv_login_seller)
        assertEquals(LoginPasswordActivity::class.java.name, next().component!!.className)
        click(main, R.id.iv_back_login)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun refusedConsentAsksAgainAndSavedConsentIsKept() {
        val first = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        // Cancelling leaves consent unsaved, so the seller button starts nothing and shows the
        // dialog again.
        consentDialog(first)!!.requireView().findViewById<TextView>(com.zalritro.baselibrary.R.id.tv_cancel).performClick()
        TestSupport.idle()
        click(first, R.id.tv_login_seller)
        assertNull(next())
        assertTrue(consentDialog(first)!!.isAdded)

        // Consent saved earlier (logout keeps it): no dialog, the login choice works at once.
        Hawk.put("readProtocol", true)
        // A new screen with consent already saved shows no dialog.
        val again = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        assertNull(consentDialog(again))
        click(again, R.id.tv_login_seller)
        assertEquals(LoginPasswordActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun buyerLogsInWithSmsCode() {
        val phone = "13900000001"
        val login = Robolectric.buildActivity(LoginAuthCodeActivity::class.java).setup().get()
        // Seven digits are rejected on the device with a toast, before any request is sent.
        type(login, R.id.et_phone, "1390000")
        click(login, R.id.tv_get_check_code)
        assertEquals(login.getString(R.string.str_input_right_phone_number), TestSupport.lastToast())

        type(login, R.id.et_phone, phone)
        click(login, R.id.tv_get_check_code)
        // The button is disabled once the code request succeeds and the countdown starts.
        TestSupport.waitFor { !login.mBinding.tvGetCheckCode.isEnabled }
        TestSupport.idle(1000)
        // After one second of looper time the label reads 60 or 59, depending on whether the first
        // tick has already fired.
        val counting = listOf("59", "60").map { login.getString(R.string.str_reget_auth_code, it) }
        assertTrue(text(login, R.id.tv_get_check_code) in counting)
        // Sixty more seconds ends the countdown: the button is enabled again with its re-get text.
        TestSupport.idle(60000)
        assertTrue(login.mBinding.tvGetCheckCode.isEnabled)
        assertEquals(login.getString(R.string.str_re_get_auth_code), text(login, R.id.tv_get_check_code))

        // The code is fetched straight from the server.
        type(login, R.id.et_auth_code, Accounts.smsCode(phone))
        click(login, R.id.tv_submit)
        // Without the agreement ticked, submit only shows the tip toast and the box stays
        // unfilled.
        assertEquals(login.getString(R.string.str_agree_protocol_tips), TestSupport.lastToast())
        assertFalse(ticked(login))
        click(login, R.id.iv_check)
        assertTrue(ticked(login))
        click(login, R.id.tv_submit)
        // emUsername is set only once login, including the chat login, has finished.
        TestSupport.waitFor { !UserInfoManager.getUserInfo().emUsername.isNullOrEmpty() }
        val user = UserInfoManager.getUserInfo()
        // "U" is the type a buyer account gets.
        assertEquals("U", user.type)
        assertEquals(phone, user.phone)
        assertFalse(user.token.isNullOrEmpty())
        assertEquals(user.emUsername, EMClient.getInstance().currentUser)
        // startNext fails unless main was the activity started after login.
        TestSupport.startNext(MainActivity::class.java)
    }

    @Test
    fun wrongSmsCodeShowsServerMessage() {
        val login = Robolectric.buildActivity(LoginAuthCodeActivity::class.java).setup().get()
        type(login, R.id.et_phone, "13900000002")
        // A wrong code: the server's message must be shown as the toast, no token is stored and
        // the chat client is not logged in.
        type(login, R.id.et_auth_code, "000000")
        click(login, R.id.iv_check)
        click(login, R.id.tv_submit)
        TestSupport.waitFor { TestSupport.lastToast() != null }
        assertEquals("验证码错误或已过期", TestSupport.lastToast())
        assertTrue(UserInfoManager.getToken().isNullOrEmpty())
        assertFalse(EMClient.getInstance().isLoggedInBefore)
    }

    /**
     * Ticks the agreement, then submits. It returns at once without waiting for the reply.
     */
    private fun passwordLogin(phone: String, password: String): LoginPasswordActivity {
        val login = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_password, password)
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        return login
    }

    @Test
    fun sellerLogsInWithPasswordToMainScreen() {
        val login = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        type(login, R.id.et_password, Accounts.PASSWORD)
        assertTrue(login.mBinding.etPassword.transformationMethod is PasswordTransformationMethod)
        // The eye icon switches the field from hidden to visible text.
        click(login, R.id.iv_eye)
        assertTrue(login.mBinding.etPassword.transformationMethod is HideReturnsTransformationMethod)
        type(login, R.id.et_phone, "13800000001")
        click(login, R.id.tv_login)
        assertEquals(login.getString(R.string.str_agree_protocol_tips), TestSupport.lastToast())
        assertFalse(ticked(login))
        click(login, R.id.iv_check)
        assertTrue(ticked(login))
        click(login, R.id.tv_login)
        // companyInfoBean is set only once a seller login has finished.
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
        val user = UserInfoManager.getUserInfo()
        assertFalse(user.token.isNullOrEmpty())
        assertEquals(user.emUsername, EMClient.getInstance().currentUser)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun sellersStillOnboardingGoToTheirStep() {
        // These two seller accounts are at different onboarding steps: company info for the first,
        // status for the second.
        passwordLogin("13800000003", Accounts.PASSWORD)
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
        assertEquals(CompanyInfoActivity::class.java.name, next().component!!.className)

        // Clears the first seller's stored user. Otherwise the next waitFor would pass at once on
        // the old companyInfoBean.
        Accounts.reset()
        passwordLogin("13800000004", Accounts.PASSWORD)
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
        assertEquals(CompanyStatusActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        // A wrong password: the server's message is shown, no token is stored and no screen is
        // started.
        passwordLogin("13800000001", "654321")
        TestSupport.waitFor { TestSupport.lastToast() != null }
        assertEquals("手机号或密码错误", TestSupport.lastToast())
        assertTrue(UserInfoManager.getToken().isNullOrEmpty())
        assertNull(next())
    }

    @Test
    fun loginScreensOpenAgreementAndPrivacyPages() {
        // The agreement link is checked on the SMS screen and the privacy link on the password
        // screen.
        val code = Robolectric.buildActivity(LoginAuthCodeActivity::class.java).setup().get()
        click(code, R.id.tv_user_protocol)
        val web = next()
        assertEquals(BaseAgentWebActivity::class.java.name, web.component!!.className)
        assertEquals(code.getString(R.string.str_longin_protocol_1), web.getStringExtra("title"))
        assertEquals("http://203.0.113.10/h5/protocol.html", web.getStringExtra("url"))
        val password = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup().get()
        click(password, R.id.tv_privacy_protocol)
        assertEquals("http://203.0.113.10/h5/privacy.html", next().getStringExtra("url"))
    }
}
