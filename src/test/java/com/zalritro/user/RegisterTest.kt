/*
 * Robolectric tests that drive the registration and forgotten-password screens by tapping and
 * typing into their views, then check toasts, the stored token and user info, and which activities
 * were started. Each test begins from Accounts.reset(). Server replies arrive asynchronously, so
 * TestSupport.waitFor polls on a toast or on UserInfoManager state before the test goes on.
 * Launched screens are read in order through next().
 */
package com.zalritro.user

import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.CompanyInfoActivity
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.Accounts.click
import com.zalritro.user.Accounts.text
import com.zalritro.user.Accounts.type
import com.zalritro.user.activity.ForgetPasswordActivity
import com.zalritro.user.activity.LoginPasswordActivity
import com.zalritro.user.activity.RegisterActivity
import com.zalritro.user.request.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun setUp() = Accounts.reset()

    /**
     * Returns and removes the oldest started-activity intent not yet read, or null when none is
     * left. Each call therefore checks the next launch in order, and a final assertNull(next())
     * proves nothing else was started.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun sellerRegistersThenLogsInWithFilledFields() {
        // The controller is kept so that the register result can later be handed to this same
        // login instance through newIntent.
        val loginController = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup()
        click(loginController.get(), R.id.tv_register)
        val register = TestSupport.startNext(RegisterActivity::class.java)
        val phone = "13700000009"
        type(register, R.id.et_phone, phone)
        click(register, R.id.tv_get_check_code)
        // The stand-in's answer is the code itself, which the screen shows.
        TestSupport.waitFor { TestSupport.lastToast() != null }
        // The wait above ends only once a toast exists, so the !! cannot fail here.
        val code = TestSupport.lastToast()!!
        // After a successful code request the button is disabled; in the taken-phone test it stays
        // enabled.
        assertFalse(register.mBinding.tvGetCheckCode.isEnabled)
        type(register, R.id.et_auth_code, code)
        click(register, R.id.tv_submit)
        // The first submit has no password, so the screen answers with the prompt to enter one.
        assertEquals(register.getString(R.string.str_input_password), TestSupport.lastToast())
        type(register, R.id.et_password, "abc12345")
        click(register, R.id.tv_submit)
        // The test waits for this exact text because lastToast still holds the earlier password
        // prompt.
        TestSupport.waitFor { TestSupport.lastToast() == register.getString(R.string.str_register_success) }
        // The token sent back with the new account is kept.
        assertFalse(UserInfoManager.getToken().isNullOrEmpty())

        // The password screen is singleTask: the one below gets the register result as a new intent.
        val back = next()
        assertEquals(LoginPasswordActivity::class.java.name, back.component!!.className)
        // newIntent delivers the returned intent to the existing login activity, which fills both
        // fields from the new account.
        val login = loginController.newIntent(back).get()
        assertEquals(phone, text(login, R.id.et_phone))
        assertEquals("abc12345", text(login, R.id.et_password))
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
        assertEquals(phone, UserInfoManager.getUserInfo().phone)
        // The newly registered seller lands on CompanyInfoActivity, while the existing seller in
        // the reset test lands on MainActivity.
        assertEquals(CompanyInfoActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun registerCodeForATakenPhoneShowsServerMessage() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // 13800000001 is the phone of the seller that Accounts.loginSeller() uses by default
        // (SettingsTest shows it), so the server already knows it.
        type(register, R.id.et_phone, "13800000001")
        click(register, R.id.tv_get_check_code)
        TestSupport.waitFor { TestSupport.lastToast() != null }
        assertEquals("该手机号已注册", TestSupport.lastToast())
        assertEquals(true, register.mBinding.tvGetCheckCode.isEnabled)
    }

    @Test
    fun forgottenPasswordIsResetAndTheNewOneWorks() {
        val phone = "13800000002"
        val loginController = Robolectric.buildActivity(LoginPasswordActivity::class.java).setup()
        click(loginController.get(), R.id.tv_forget_password)
        val forget = TestSupport.startNext(ForgetPasswordActivity::class.java)
        type(forget, R.id.et_phone, phone)
        click(forget, R.id.tv_get_check_code)
        TestSupport.waitFor { TestSupport.lastToast() == forget.getString(R.string.str_message_has_sent) }
        // The reset code is read straight from the API inside runBlocking and turned into text
        // with toString so it can be typed.
        val code = runBlocking { UserApi.apiClient.getForgetPasswordAuthCode(phone) }.toString()
        type(forget, R.id.et_auth_code, code)
        type(forget, R.id.et_password, "new-pass-1")
        // The two passwords differ on purpose, which triggers the same-password toast.
        type(forget, R.id.et_password_re, "new-pass-2")
        click(forget, R.id.tv_submit)
        assertEquals(forget.getString(R.string.str_input_password_same_tips), TestSupport.lastToast())
        type(forget, R.id.et_password_re, "new-pass-1")
        click(forget, R.id.tv_submit)
        TestSupport.waitFor { TestSupport.lastToast() == forget.getString(R.string.str_register_success) }
        assertEquals(LoginPasswordActivity::class.java.name, next().component!!.className)

        val login = loginController.get()
        type(login, R.id.et_phone, phone)
        // The old Accounts.PASSWORD must now be refused with the server's message.
        type(login, R.id.et_password, Accounts.PASSWORD)
        click(login, R.id.iv_check)
        click(login, R.id.tv_login)
        TestSupport.waitFor { TestSupport.lastToast() == "手机号或密码错误" }
        // The recorded toasts are cleared so the earlier error toast no longer counts as the last
        // one.
        ShadowToast.reset()
        type(login, R.id.et_password, "new-pass-1")
        click(login, R.id.tv_login)
        TestSupport.waitFor { UserInfoManager.getUserInfo().companyInfoBean != null }
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        assertNull(next())
    }
}
