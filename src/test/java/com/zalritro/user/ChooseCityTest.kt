/*
 * Tests city picking from the home screen on a device placed in Shenzhen. ShenzhenGeocoder
 * replaces getFromLocation on every Geocoder instance, so any lookup resolves to 深圳市. setUp grants
 * location permissions, turns on GPS with a current last-known fix and records protocol consent in
 * Hawk. The test opens ChooseCityActivity from main, checks its lists and side bar, picks a hot
 * city and waits for the home screen to reload for it.
 */
package com.zalritro.user

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.activity.ChooseCityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Robolectric's ShadowGeocoder answers per instance; LocationUtils makes a new Geocoder for each lookup. */
@Implements(Geocoder::class)
class ShenzhenGeocoder {
    /**
     * Coordinates and maxResults are ignored; the result is always one address with locality 深圳市.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "深圳市" })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShenzhenGeocoder::class])
class ChooseCityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Gives a fresh server, a logged-out chat client and no cached user.
        Accounts.reset()
        // The phone is in Shenzhen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // time is set to now, so the fix carries a current timestamp.
            latitude = 22.54; longitude = 113.93; time = System.currentTimeMillis()
        })
        // Consent already given, so no consent dialog is shown on top of main.
        Hawk.put("readProtocol", true)
    }

    /**
     * Reads the home list's adapter data. A null companyName becomes "", so later contains()
     * checks never see null.
     */
    private fun homeGoods(main: MainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(com.zalritro.qiyuanbao.R.id.rv_content).adapter
            as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        return list.data.map { (it as GoodsItemBean).companyName ?: "" }
    }

    @Test
    fun pickedCityIsStoredAndHomeListReloads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cityLabel = main.findViewById<TextView>(com.zalritro.qiyuanbao.R.id.tv_city)
        // Waits until the location has resolved to the label and the first page of goods has
        // loaded before opening the picker.
        TestSupport.waitFor { cityLabel.text == "深圳市" && homeGoods(main).isNotEmpty() }
        main.findViewById<android.view.View>(com.zalritro.qiyuanbao.R.id.ll_choose_city).performClick()
        val choose = TestSupport.startNext(ChooseCityActivity::class.java)
        TestSupport.waitFor { choose.mAdapter.data.isNotEmpty() }
        assertEquals("深圳市", choose.mBinding.tvCurrentCity.text.toString())
        assertEquals(listOf("深圳市"), choose.locationAdapter.data)
        // The hot-city order is fixed; position 2, 北京市, is the one tapped below.
        assertEquals(listOf("广州市", "深圳市", "北京市"), choose.mHotCityAdapter.data)
        // Title rows are the index letters, one for each first letter among the listed cities.
        assertEquals(listOf("B", "G", "H", "S"), choose.mAdapter.data.filter { it.isTitle }.map { it.city })

        // Touching the side bar shows the letter under the finger.
        val bar = choose.mBinding.letterLv
        // Aims at the middle of S's slot: height × (index + 0.5) / count. For example, a 520 px
        // bar with S at index 18 of 26 gives 520 × 18.5 / 26 = 370.
        val y = bar.height * (bar.letters.indexOf("S") + 0.5f) / bar.letters.size
        // x = 1 keeps the touch inside the bar's left edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
        TestSupport.idle()
        assertEquals("S", choose.mBinding.tvLetterDialog.text.toString())
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, y, 0))
        // Lifting the finger hides the letter popup again.
        assertEquals(View.GONE, choose.mBinding.tvLetterDialog.visibility)

        // Tap 北京 in the hot-city grid.
        val hot = choose.rvHotCity!!
        // The grid has not been laid out, so it is measured and given a 1080×400 frame. Without
        // this, findViewHolderForAdapterPosition returns null.
        hot.measure(0, 0); hot.layout(0, 0, 1080, 400)
        hot.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestSupport.idle()
        // The pick is stored under selectCity in Hawk, and the picker closes itself.
        assertEquals("北京市", Hawk.get<String>("selectCity"))
        assertTrue(choose.isFinishing)
        // Main must show the new city and reload, with every company name containing 北京.
        TestSupport.waitFor { cityLabel.text == "北京市" && homeGoods(main).isNotEmpty() && homeGoods(main).all { it.contains("北京") } }
    }
}
