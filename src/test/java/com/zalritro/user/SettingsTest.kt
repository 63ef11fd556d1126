/*
 * Robolectric tests for the settings screen and the screens it opens. They cover which rows a
 * buyer or a seller sees and where each row leads, clearing the cache, logout, switching identity,
 * the about pages, cancelling the account and changing the password. Each test starts from
 * Accounts.reset() and logs in a buyer or seller when the role matters. Launches are read one at a
 * time with next(), and dialogs are answered through confirm().
 */
package com.zalritro.user

import android.content.Intent
import android.view.View
import com.orhanobut.hawk.Hawk
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.order.activity.ReceiveAddressActivity
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.Accounts.click
import com.zalritro.user.Accounts.text
import com.zalritro.user.Accounts.type
import com.zalritro.user.activity.AboutUsActivity
import com.zalritro.user.activity.LoginAuthCodeActivity
import com.zalritro.user.activity.LoginMainActivity
import com.zalritro.user.activity.LoginPasswordActivity
import com.zalritro.user.activity.SettingsActivity
import com.zalritro.user.activity.SwitchIdentityActivity
import com.zalritro.user.activity.UpdatePasswordActivity
import com.zalritro.user.activity.UserInfoActivity
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.LoginSellerBody
import com.zalritro.baselibrary.network.toMyRequestBody
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = Accounts.reset()

    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Each call builds a fresh SettingsActivity through setup. A call made after a new login
     * therefore reflects that login's role.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Only the view's own visibility flag is compared, not whether its parents are shown.
     */
    private fun visible(activity: SettingsActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun confirm() {
        // The button id comes from baselibrary's R because the dialog's layout is defined there.
        // The click acts on the most recent dialog, and TestSupport.idle() then lets the work
        // posted by the click run.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalritro.baselibrary.R.id.tv_sure).performClick()
        TestSupport.idle()
    }

    @Test
    fun buyerRowsOpenTheirScreens() {
        Accounts.loginBuyer()
        val settings = settings()
        // For a buyer the address row shows, and the shop and password rows are hidden; the seller
        // test checks the reverse.
        assertTrue(visible(settings, R.id.ilv_address))
        assertFalse(visible(settings, R.id.ilv_my_shop))
        assertFalse(visible(settings, R.id.ilv_update_password))
        click(settings, R.id.ilv_user_info)
        assertEquals(UserInfoActivity::class.java.name, next().component!!.className)
        click(settings, R.id.ilv_address)
        val address = next()
        assertEquals(ReceiveAddressActivity::class.java.name, address.component!!.className)
        // The address intent carries no "type" extra; the extras bundle itself may be null, hence
        // the ?.
        assertNull(address.extras?.get("type"))
        click(settings, R.id.ilv_switch_identity)
        assertEquals(SwitchIdentityActivity::class.java.name, next().component!!.className)
        click(settings, R.id.ilv_about_us)
        assertEquals(AboutUsActivity::class.java.name, next().component!!.className)
        click(settings, R.id.ilv_custom_service)
        val dial = next()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only a dial intent is checked: the screen hands over the number and places no call
        // itself.
        assertEquals("tel:" + settings.getString(R.string.str_settings_custom_service_phone), dial.data.toString())
    }

    @Test
    fun sellerRowsOpenTheirScreens() {
        Accounts.loginSeller()
        val settings = settings()
        assertFalse(visible(settings, R.id.ilv_address))
        click(settings, R.id.ilv_my_shop)
        val shop = next()
        assertEquals(ShopManagerActivity::class.java.name, shop.component!!.className)
        // The shop manager intent carries no "id" extra.
        assertFalse(shop.hasExtra("id"))
        click(settings, R.id.ilv_update_password)
        assertEquals(UpdatePasswordActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun clearCacheEmptiesTheCacheThenSaysDone() {
        val settings = settings()
        // A file is placed under cacheDir/image_manager_disk_cache, with mkdirs run first. The
        // path has a parent, so parentFile!! cannot be null.
        val cached = java.io.File(settings.cacheDir, "image_manager_disk_cache/a.0").apply { parentFile!!.mkdirs(); writeText("x") }
        click(settings, R.id.ilv_clean_cache)
        // The progress dialog shows at once and is closed only after the idle, so both states are
        // checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        TestSupport.idle(2000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(settings.getString(R.string.str_settings_clean_cache_succeed), TestSupport.lastToast())
        assertFalse(cached.exists())
    }

    @Test
    fun logoutGoesToTheLoginOfTheRole() {
        Accounts.loginBuyer()
        click(settings(), R.id.tv_logout)
        assertEquals(LoginAuthCodeActivity::class.java.name, next().component!!.className)
        assertTrue(UserInfoManager.getToken().isNullOrEmpty())
        // Hawk returns the default false when the key is missing, so this fails if logout removes
        // or clears the readProtocol flag.
        assertTrue(Hawk.get("readProtocol", false))

        // The second login runs in the same test; settings() builds a new screen so that the
        // seller role is read anew.
        Accounts.loginSeller()
        click(settings(), R.id.tv_logout)
        assertEquals(LoginPasswordActivity::class.java.name, next().component!!.className)
        assertTrue(UserInfoManager.getToken().isNullOrEmpty())
    }

    @Test
    fun switchIdentityLogsOutToLoginChoice() {
        Accounts.loginBuyer()
        val switch = Robolectric.buildActivity(SwitchIdentityActivity::class.java).setup().get()
        assertEquals(switch.getString(R.string.str_switch_company_identity), text(switch, R.id.tv_switch))
        click(switch, R.id.tv_switch)
        assertEquals(LoginMainActivity::class.java.name, next().component!!.className)
        assertTrue(UserInfoManager.getToken().isNullOrEmpty())
    }

    @Test
    fun aboutUsShowsVersionAndOpensFourPages() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(about.getString(R.string.str_settings_current_version, "1.0.0"), text(about, R.id.tv_version))
        // The rows are tapped in list order and each launch intent is collected. Their positions
        // line up with the page names below, so the third row, platform, maps to "rule".
        val pages = listOf(R.id.ilv_privacy_policy, R.id.ilv_about, R.id.ilv_platform, R.id.ilv_agreement).map {
            click(about, it)
            next().also { web -> assertEquals(BaseAgentWebActivity::class.java.name, web.component!!.className) }
        }
        assertEquals(listOf("privacy", "about", "rule", "protocol").map { "http://203.0.113.10/h5/$it.html" },
            pages.map { it.getStringExtra("url") })
        assertEquals(about.getString(R.string.str_settings_about_qiyuanbao), pages[1].getStringExtra("title"))
    }

    @Test
    fun cancelledAccountIsGoneAndLoggedOut() {
        // A separate seller phone is used so that deleting this account leaves the default seller
        // 13800000001 usable.
        Accounts.loginSeller("13800000006")
        click(settings(), R.id.ilv_logout_account)
        confirm()
        TestSupport.waitFor { UserInfoManager.getToken().isNullOrEmpty() }
        assertEquals(LoginMainActivity::class.java.name, next().component!!.className)
        // runCatching keeps the error, because a refused login makes the API call throw with the
        // server's message.
        val login = runCatching {
            runBlocking { UserApi.apiClient.loginSeller(LoginSellerBody("13800000006", Accounts.PASSWORD, "").toMyRequestBody()) }
        }
        assertEquals("手机号或密码错误", login.exceptionOrNull()?.message)
    }

    @Test
    fun cancelRefusedWithOpenOrdersShowsServerMessage() {
        // The buyer on 13900000001 has unfinished orders, so the server refuses to cancel the
        // account; the token stays and no screen opens.
        Accounts.loginBuyer("13900000001")
        click(settings(), R.id.ilv_logout_account)
        confirm()
        TestSupport.waitFor { TestSupport.lastToast() != null }
        assertEquals("存在未完成的订单，暂不能注销", TestSupport.lastToast())
        assertFalse(UserInfoManager.getToken().isNullOrEmpty())
        assertNull(next())
    }

    @Test
    fun sellerChangesPassword() {
        Accounts.loginSeller()
        val controller = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup()
        val update = controller.get()
        assertEquals("13800000001", text(update, R.id.tv_phone))
        // "000000" is a wrong old password; the server rejects it further down.
        type(update, R.id.et_old_password, "000000")
        type(update, R.id.et_new_password, "abcdef")
        type(update, R.id.et_confirm_password, "abcdeg")
        // Mismatched new passwords are refused by the screen with the same-password toast.
        click(update, R.id.tv_submit)
        assertEquals(update.getString(R.string.str_input_password_same_tips), TestSupport.lastToast())
        type(update, R.id.et_confirm_password, "abcdef")
        click(update, R.id.tv_submit)
        TestSupport.waitFor { TestSupport.lastToast() == "原密码错误" }
        type(update, R.id.et_old_password, Accounts.PASSWORD)
        click(update, R.id.tv_submit)
        // The screen finishing is the sign that the change succeeded.
        TestSupport.waitFor { update.isFinishing }
        assertEquals(update.getString(R.string.str_update_succeed), TestSupport.lastToast())
        // This login must not throw; an exception here fails the test, so no assert is needed.
        runBlocking { UserApi.apiClient.loginSeller(LoginSellerBody("13800000001", "abcdef", "").toMyRequestBody()) }
    }
}
