/*
 * Checks app start-up and the wiring of MainActivity. It covers a guest reaching the buyer home
 * from the manifest's launcher, ARouter paths opening their activities, seller tabs, and the event
 * that switches to the my tab. It also covers a news link passed on from the splash, the user's
 * font scale surviving the screen-size adjustment, and a token_error event logging out. Tests that
 * save a user do so before building MainActivity, because the home fragment shown depends on the
 * saved user.
 */
package com.zalritro.qiyuanbao

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity
import com.zalritro.baselibrary.utils.UiSizeUtils
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.order.activity.ShopGoodsActivity
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.activity.NewsWebActivity
import com.zalritro.qiyuanbao.ui.fragment.HomeFragment
import com.zalritro.qiyuanbao.ui.fragment.HomeFragmentUser
import com.zalritro.qiyuanbao.ui.fragment.MyFragment
import com.zalritro.user.activity.LoginMainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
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
class AppStartTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
    }

    @Test
    fun launcherActivityLeadsAGuestToTheBuyerMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity answers the launcher intent, so the test
        // finds the launcher through the manifest instead of naming it.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, launch).setup()
        TestSupport.idle(1600)
        val main = TestSupport.startNext(MainActivity::class.java)
        TestSupport.idle()
        // A guest gets three tabs with the buyer home fragment in the content frame.
        assertEquals(3, main.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.common_tab_layout).tabCount)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fl_change) is HomeFragmentUser)
    }

    @Test
    fun routePathsOpenTheirActivities() {
        val app = RuntimeEnvironment.getApplication()
        for ((path, type) in listOf(
            "/app/NewsWebActivity" to NewsWebActivity::class.java,
            "/order/ShopGoodsActivity" to ShopGoodsActivity::class.java,
            "/basic/BaseAgentWebActivity" to BaseAgentWebActivity::class.java,
            "/usermodule/LoginActivity" to LoginMainActivity::class.java
        )) {
            ARouter.getInstance().build(path).navigation(app)
            // The route path is the assertion message, so a failure names the route that opened
            // the wrong screen. nextStartedActivity also removes the intent it returns, so each
            // loop pass sees only its own start.
            assertEquals(path, type.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun sellerGetsTheSellerTabsAndTheWalletEventOpensMyTab() {
        // A seller of type C whose audit has passed; the home frame then holds HomeFragment, not
        // the buyer one.
        UserInfoManager.saveUserInfo(UserBean().apply { type = "C"; token = "t"; auditStatus = "pass" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fl_change) is HomeFragment)
        EventBus.getDefault().post(EventType.GO_TO_MY_FRAGMENT)
        TestSupport.idle()
        // Tab index 2 is the one whose MyFragment must then be visible.
        assertEquals(2, main.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.common_tab_layout).currentTab)
        assertTrue(main.supportFragmentManager.fragments.any { it is MyFragment && it.isVisible })
    }

    @Test
    fun newsLinkFromTheSplashOpensTheNewsPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("newsUrl", "http://news.example/1")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Setup alone starts the news page; no click is needed.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, next.component!!.className)
        assertEquals("http://news.example/1", next.getStringExtra("url"))
    }

    @Test
    fun screenTextKeepsTheUsersFontSize() {
        RuntimeEnvironment.setFontScale(1.3f)
        // The static density is zeroed before and after the test. This keeps a value cached by an
        // earlier activity from hiding the new font scale, and keeps this test's value from
        // leaking into later tests.
        UiSizeUtils.sNonCompatDensity = 0f
        try {
            val metrics = Robolectric.buildActivity(MainActivity::class.java).setup().get().resources.displayMetrics
            // For example, a density of 2.0 must give a scaled density near 2.6, within 0.01 of
            // the 1.3 ratio.
            assertEquals(1.3f, metrics.scaledDensity / metrics.density, 0.01f)
        } finally {
            UiSizeUtils.sNonCompatDensity = 0f
        }
    }

    @Test
    fun tokenErrorLogsOut() {
        UserInfoManager.saveUserInfo(UserBean().apply { type = "U"; token = "t" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The plain string is the event; after idling, the saved token is gone and the login
        // screen is the next started activity.
        EventBus.getDefault().post("token_error")
        TestSupport.idle()
        assertNull(UserInfoManager.getToken())
        assertEquals(LoginMainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
