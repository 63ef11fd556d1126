/*
 * Robolectric tests that run the app's network clients and view models against a server reset by
 * TestSupport.freshServer() before each test. They check the default HTTPS base URL, that the
 * response envelope is unwrapped to its payload, that a server error becomes a toast with no token
 * saved, that a login token is stored and reused, and that an unknown token clears the session and
 * opens the login screen.
 */
package com.zalritro.baselibrary.network

import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.constants.HttpUrl
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.activity.LoginMainActivity
import com.zalritro.user.viewmodel.LoginViewModel
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's network layer against the backend stand-in: envelope, errors, token. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
    }

    @Test
    fun withoutASettingTheClientsGoToTheServerOverHttps() {
        val local = System.clearProperty("qiyuan.baseUrl")
        // clearProperty returns the previous value, and the finally block restores it so later
        // tests keep the configured base URL.
        try {
            assertTrue(HttpUrl.baseUrl().startsWith("https://"))
        } finally {
            System.setProperty("qiyuan.baseUrl", local)
        }
    }

    @Test
    fun envelopeIsUnwrappedToThePayload() {
        val types = runBlocking { CommonApi.apiClient.getGoodsType() }
        assertTrue(types.isNotEmpty())
        // At least one type must keep non-empty childTypes, so nested lists survive the unwrap.
        assertTrue(types.any { !it.childTypes.isNullOrEmpty() })
    }

    @Test
    fun serverErrorMessageIsToasted() {
        LoginViewModel().loginSeller("13800000001", "wrong-password")
        // waitFor polls until a toast is recorded, since the login result is not available right
        // after loginSeller returns.
        TestSupport.waitFor { TestSupport.lastToast() != null }
        assertEquals("手机号或密码错误", TestSupport.lastToast())
        assertNull(UserInfoManager.getToken())
    }

    @Test
    fun loginTokenIsStoredAndSentWithLaterCalls() {
        val model = LoginViewModel()
        model.loginSeller("13800000001", "123456")
        // The company info call after login needs the token the login answered with.
        TestSupport.waitFor { model.companyInfoLiveData.value != null }
        val token = UserInfoManager.getToken()
        assertNotNull(token)
        assertEquals("13800000001", UserInfoManager.getUserInfo().phone)
        assertEquals(token, UserInfoManager.getUserInfo().token)
    }

    @Test
    fun unknownTokenLogsTheUserOut() {
        // Seeds a stored user whose token the server does not know.
        UserInfoManager.saveUserInfo(UserBean().apply { type = "U"; token = "expired"; id = "1" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = OrderViewModel()
        model.getOrderDetail("1")
        TestSupport.waitFor { UserInfoManager.getToken() == null }
        // The logout path must have started LoginMainActivity from the application context, so the
        // next started activity is read there.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, next.component!!.className)
    }
}
