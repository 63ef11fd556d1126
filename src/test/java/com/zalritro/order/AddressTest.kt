/*
 * Drives the buyer's receive-address screens under Robolectric. Each test logs the seeded buyer in
 * and opens the address list from the settings screen, where it holds two addresses. It then edits
 * an address, adds one, or fails to save one. Screens are reached by clicking real controls, and
 * the activity each click starts is picked up with TestSupport.startNext. Results are checked in
 * the list's adapter and again through OrderApi's address list, so a check passes only when the
 * screen and the server agree.
 */
package com.zalritro.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalritro.commonlibrary.dialog.address.AddressDialog
import com.zalritro.order.activity.AddReceiveAddressActivity
import com.zalritro.order.activity.ReceiveAddressActivity
import com.zalritro.order.request.OrderApi
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.activity.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun setUp() {
        // The server call runs before the login, so the login and the address counts below start
        // from the same server state in every test.
        TestSupport.freshServer()
        OrderBuyer.login()
    }

    /**
     * Blocks on the API call so a test can compare the screens against what the server stored,
     * including saves the screens made just before.
     */
    private fun serverAddresses() = runBlocking { OrderApi.apiClient.getReceiveAddressList("11") }

    /** The address list in manage mode, as the settings screen opens it. */
    private fun openFromSettings(): ReceiveAddressActivity {
        // setup() takes the settings screen through create, start and resume, so its views exist
        // before the click.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(com.zalritro.user.R.id.ilv_address).performClick()
        // Waiting for two rows keeps the test from touching the list before its asynchronous load
        // has filled the adapter.
        return TestSupport.startNext(ReceiveAddressActivity::class.java).also { list ->
            TestSupport.waitFor { list.mAdapter.data.size == 2 }
        }
    }

    /**
     * Sets the text directly, with no key events or keyboard involved; TextWatchers on the field
     * still fire.
     */
    private fun AddReceiveAddressActivity.type(id: Int, text: String) =
        findViewById<EditText>(id).setText(text)

    /** Picks province, city and district in the region dialog by their row positions. */
    private fun AddReceiveAddressActivity.pickRegion(vararg rows: Int) {
        findViewById<View>(R.id.tv_choose_address).performClick()
        // The dialog is shown through a fragment transaction, so idle() lets it attach before the
        // fragment manager is searched.
        TestSupport.idle()
        // single() fails the test if no AddressDialog is attached or more than one is, and
        // dialog!! needs the fragment to have created its Dialog.
        val dialog = supportFragmentManager.fragments.filterIsInstance<AddressDialog>().single().dialog!!
        val list = dialog.findViewById<RecyclerView>(com.zalritro.commonlibrary.R.id.rv_content)
        // Rows are clicked only once the first level has loaded; on an empty list row() would
        // throw.
        TestSupport.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // All clicks go to the same RecyclerView, which is expected to show the next level after
        // each one. pickRegion(1, 0, 1) gives 北京市北京市海淀区 in the test below.
        rows.forEach { list.row(it).performClick() }
        dialog.findViewById<View>(com.zalritro.commonlibrary.R.id.tv_confirm).performClick()
        TestSupport.idle()
    }

    @Test
    fun manageModeListsAndEditsAnAddress() {
        val list = openFromSettings()
        val rows = list.findViewById<RecyclerView>(R.id.rv_content)
        // In manage mode, tapping a row must leave the list open.
        rows.row(0).performClick()
        assertFalse(list.isFinishing)

        rows.row(1).findViewById<View>(R.id.iv_update).performClick()
        // Peeked, so the intent stays queued for startNext while returnResult can still use it as
        // the original request.
        val request = shadowOf(list).peekNextStartedActivity()
        val edit = TestSupport.startNext(AddReceiveAddressActivity::class.java)
        assertEquals("体育西路1号", edit.findViewById<EditText>(R.id.et_detail_address).text.toString())
        edit.type(R.id.et_name, "王芳")
        // Tapping the default control makes the saved address come back with receiveStatus true.
        edit.findViewById<View>(R.id.iv_default).performClick()
        edit.findViewById<View>(R.id.tv_save).performClick()
        TestSupport.waitFor { edit.isFinishing }
        // Robolectric does not pass setResult back by itself, so returnResult hands it to the
        // list, which must then show the new name in row 1.
        returnResult(edit, list, request)

        assertEquals("王芳", list.mAdapter.getItem(1).name)
        val saved = serverAddresses().first()
        // The edited address keeps id 2 and is expected first in the server's list.
        assertEquals("2" to "王芳", saved.id to saved.name)
        assertEquals(true, saved.receiveStatus)
    }

    @Test
    fun addAddressWithRegionDialog() {
        val list = openFromSettings()
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val add = TestSupport.startNext(AddReceiveAddressActivity::class.java)
        add.type(R.id.et_name, "张伟")
        add.type(R.id.et_phone, "13900000009")
        add.pickRegion(1, 0, 1)
        assertEquals("北京市北京市海淀区", add.findViewById<TextView>(R.id.tv_choose_address).text.toString())
        add.type(R.id.et_detail_address, "中关村大街1号")
        add.findViewById<View>(R.id.tv_save).performClick()
        TestSupport.waitFor { add.isFinishing }

        // The add screen finishing does not refresh the list here, so the restart is driven by
        // hand. The wait for three rows expects the list to reload on restart.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list)
        TestSupport.waitFor { list.mAdapter.data.size == 3 }
        val added = serverAddresses().single { it.name == "张伟" }
        // receiveStatus stays false because the default control was never tapped.
        assertEquals(listOf("北京市", "北京市", "海淀区", false), listOf(added.province, added.city, added.region, added.receiveStatus))
    }

    @Test
    fun emptyFieldsAreRefused() {
        val list = openFromSettings()
        list.findViewById<View>(R.id.tv_add_address).performClick()
        val add = TestSupport.startNext(AddReceiveAddressActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        // With every field empty, the toast names the receiver first. Filling all but the region
        // then gives the region hint.
        add.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(app.getString(R.string.str_order_receiver_hint), TestSupport.lastToast())
        add.type(R.id.et_name, "张伟")
        add.type(R.id.et_phone, "13900000009")
        add.type(R.id.et_detail_address, "中关村大街1号")
        add.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(app.getString(R.string.str_order_your_area_hint), TestSupport.lastToast())
        // idle(500) gives a delayed finish or save time to happen before the test asserts that
        // neither did.
        TestSupport.idle(500)
        assertFalse(add.isFinishing)
        assertEquals(2, serverAddresses().size)
    }
}
