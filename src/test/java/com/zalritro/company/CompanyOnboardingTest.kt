/*
 * Walks a seller through the company application under Robolectric: basic facts, then pictures,
 * then the audit status. The results are checked both on screen and in the server's saved record.
 * Each test starts from a fresh StubServer kept in server, so SellerSupport.audit can change an
 * application's result mid-test. Different phone numbers passed to SellerSupport.login lead to
 * different first screens, and TestSupport.startNext takes the screen that was started.
 * SellerSupport's click, type, text, clickRow and pickPicture drive the views, and visibleTexts
 * reads the status screen's lines.
 */
package com.zalritro.company

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.dialog.address.AddressDialog
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.company.SellerSupport.click
import com.zalritro.company.SellerSupport.clickRow
import com.zalritro.company.SellerSupport.pickPicture
import com.zalritro.company.SellerSupport.text
import com.zalritro.company.SellerSupport.type
import com.zalritro.company.activity.CompanyInfoActivity
import com.zalritro.company.activity.CompanyPicActivity
import com.zalritro.company.activity.CompanyStatusActivity
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.CompanyInfoBody
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.activity.LoginMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** S04-S07: a seller's company application, from the basic facts to the audit result. */
@RunWith(RobolectricTestRunner::class)
class CompanyOnboardingTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server is kept so that tests can set audit results on it.
        server = TestSupport.freshServer()
    }

    @Test
    fun newSellerSubmitsCompanyInfo() {
        // Location permission and a recent GPS fix let the info screen fill in coordinates; the
        // saved record is later checked for latitude 22.55.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.55; longitude = 113.95; time = System.currentTimeMillis()
        })
        SellerSupport.login("13800000003")
        val info = TestSupport.startNext(CompanyInfoActivity::class.java)

        click(info, R.id.tv_choose_address)
        TestSupport.idle()
        // The address dialog is added under the tag CompanyInfoActivity.
        val dialog = info.supportFragmentManager.findFragmentByTag("CompanyInfoActivity") as AddressDialog
        val regions = dialog.requireView().findViewById<RecyclerView>(com.zalritro.commonlibrary.R.id.rv_content)
        TestSupport.waitFor { (regions.adapter?.itemCount ?: 0) > 0 }
        // Three taps on the first row pick a province, a city and a district in turn, giving the
        // address asserted below.
        repeat(3) { clickRow(regions, 0) }
        // check fails the test if performClick returns false, which happens when no click listener
        // handled the click.
        check(dialog.requireView().findViewById<View>(com.zalritro.commonlibrary.R.id.tv_confirm).performClick())
        assertEquals("广东省广州市天河区", text(info, R.id.tv_choose_address))

        click(info, R.id.tv_bus_license_reg_time)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero based, so month 4 is May and the field must show 2020-05-06.
        picker.updateDate(2020, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        assertEquals("2020-05-06", text(info, R.id.tv_bus_license_reg_time))

        type(info, R.id.et_company_name, "深圳新商家有限公司")
        type(info, R.id.et_credit_code, "91440300MA5F000003")
        type(info, R.id.et_detail_address, "科技园1号")
        type(info, R.id.et_corporate_name, "钱八")
        type(info, R.id.et_legal_id_no, "4403-0019900101003x")
        type(info, R.id.et_charge_phone, "138 0000 0003")
        // The ID number field drops the dash and the phone field drops the spaces, leaving the
        // values asserted here.
        assertEquals("44030019900101003x", text(info, R.id.et_legal_id_no))
        assertEquals("13800000003", text(info, R.id.et_charge_phone))

        click(info, R.id.tv_next)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        TestSupport.startNext(CompanyPicActivity::class.java)
        // Reads the record back through the app's own API client, so the check covers what the
        // server actually stored.
        val saved = runBlocking { CommonApi.apiClient.getCompanyInfo("3") }
        assertEquals("广州市", saved.comCity)
        assertEquals("2020-05-06", saved.busLicenseRegTime)
        assertEquals("2", saved.appStatus)
        assertEquals(22.55, saved.latitude!!, 1e-6)
    }

    /**
     * Tapping next with only a name filled in must show the select-region toast first and open no
     * screen.
     */
    @Test
    fun emptyCompanyInfoIsRefused() {
        SellerSupport.login("13800000003")
        val info = TestSupport.startNext(CompanyInfoActivity::class.java)
        type(info, R.id.et_company_name, "只填了名称")
        click(info, R.id.tv_next)
        TestSupport.idle(500)
        assertEquals(info.getString(com.zalritro.commonlibrary.R.string.str_select_province_city_district), TestSupport.lastToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    /**
     * The basic facts are submitted directly through CompanyApi, skipping the form. Logging in
     * again then opens the picture step, where all six pictures are picked before submitting for
     * audit.
     */
    @Test
    fun sellerUploadsPicturesAndGoesToAudit() {
        SellerSupport.login("13800000003")
        TestSupport.startNext(CompanyInfoActivity::class.java)
        runBlocking {
            CompanyApi.apiClient.submitCompanyInfo("3", CompanyInfoBody("广东省", "深圳市", "南山区", "深圳新商家有限公司",
                "91440300MA5F000003", "2020-05-06", "科技园1号", "钱八", "440300199001010033", "13800000003", 22.55, 113.95
            ).toMyRequestBody())
        }
        SellerSupport.login("13800000003")
        val pic = TestSupport.startNext(CompanyPicActivity::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The slots are filled in this order. After each pick, the number of non-null binding
        // fields must equal the slot's place plus one, so every pick fills exactly one field.
        val slots = listOf(R.id.iv_business_license, R.id.iv_store_front, R.id.iv_corporate_environment,
            R.id.iv_corporate_interior, R.id.iv_ID_card_front, R.id.iv_reverse_photo_of_ID_card)
        for (slot in slots) {
            click(pic, slot)
            pickPicture(pic)
            TestSupport.waitFor { pic.mBinding.run { listOf(businessLicense, shopHead, comEnvironment, comInner, legalIdNoFront, legalIdNoBack) }
                .count { it != null } == slots.indexOf(slot) + 1 }
        }
        type(pic, R.id.et_desc, "本地生鲜店")
        // The five-character description gives 5/300.
        assertEquals("5/300", text(pic, R.id.tv_count))
        shadowOf(app).clearNextStartedActivities()
        click(pic, R.id.tv_submit)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val status = TestSupport.startNext(CompanyStatusActivity::class.java)
        assertEquals("auditing", status.mBinding.status)
        val saved = runBlocking { CommonApi.apiClient.getCompanyInfo("3") }
        // Only the part after the last slash is compared, so the check holds whatever path prefix
        // each side adds.
        assertEquals(pic.mBinding.legalIdNoBack!!.substringAfterLast('/'), saved.legalIdNoBack!!.substringAfterLast('/'))
    }

    @Test
    fun auditingSellerSeesThePassAndGoesToMain() {
        SellerSupport.login("13800000004")
        val status = TestSupport.startNext(CompanyStatusActivity::class.java)
        // visibleTexts lists the TextViews beside the refresh button, and the second of them
        // carries the status message.
        assertEquals(status.getString(R.string.str_company_review_ing_hint), visibleTexts(status)[1])
        SellerSupport.audit(server, "company/4", "pass")
        click(status, R.id.tv_refresh)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        TestSupport.startNext(MainActivity::class.java)
    }

    @Test
    fun refusedSellerReadsTheReasonAndResubmits() {
        SellerSupport.login("13800000005")
        val status = TestSupport.startNext(CompanyStatusActivity::class.java)
        assertEquals("营业执照照片不清晰，请重新上传", visibleTexts(status)[1])
        click(status, R.id.tv_refresh)
        val info = TestSupport.startNext(CompanyInfoActivity::class.java)
        assertEquals("福田日杂商行", text(info, R.id.et_company_name))
        assertEquals("广东省深圳市福田区", text(info, R.id.tv_choose_address))
        click(info, R.id.tv_next)
        TestSupport.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val pic = TestSupport.startNext(CompanyPicActivity::class.java)
        assertEquals("日用杂货。", text(pic, R.id.et_desc))
    }

    @Test
    fun switchUserFromTheOnboardingScreens() {
        SellerSupport.login("13800000003")
        for (screen in listOf(CompanyInfoActivity::class.java, CompanyPicActivity::class.java, CompanyStatusActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            shadowOf(app).clearNextStartedActivities()
            activity.findViewById<TitleLayout>(com.zalritro.baselibrary.R.id.base_title_layout).getRightTextView()!!.performClick()
            TestSupport.startNext(LoginMainActivity::class.java)
        }
    }

    /**
     * Returns, in layout order, the texts of the TextViews that share a parent with the refresh
     * button.
     */
    private fun visibleTexts(activity: Activity): List<String> {
        val root = activity.findViewById<View>(R.id.tv_refresh).parent as android.view.ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<android.widget.TextView>().map { it.text.toString() }
    }
}
