/*
 * Checks the seller's home tab after a seller logs in through SellerSupport. The order counts must
 * match what CompanyApi returns and the company name must appear. Each tool tile must start its
 * screen, and the wallet tile must switch to the my tab. setUp keeps the started MainActivity and
 * the root view of its single HomeFragment for both tests.
 */
package com.zalritro.qiyuanbao

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalritro.company.SellerSupport
import com.zalritro.company.activity.CollectionActivity
import com.zalritro.company.activity.GoodsManagerActivity
import com.zalritro.company.activity.GoodsPushActivity
import com.zalritro.company.activity.OrderManagerActivityNew
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.company.request.CompanyApi
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.fragment.HomeFragment
import com.zalritro.qiyuanbao.ui.fragment.MyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** S08/S28: the seller's home tab. */
@RunWith(RobolectricTestRunner::class)
class SellerHomeTest {
    private lateinit var main: MainActivity
    private lateinit var home: View

    @Before
    fun setUp() {
        TestSupport.freshServer()
        SellerSupport.login("13800000001")
        main = TestSupport.startNext(MainActivity::class.java)
        home = main.supportFragmentManager.fragments.single { it is HomeFragment }.requireView()
    }

    @Test
    fun homeShowsCountsAndProfileAndOpensTheTools() {
        // Counts come from the same API the screen uses, so the expectation follows whatever the
        // fresh server holds rather than fixed numbers.
        val counts = runBlocking { CompanyApi.apiClient.getOrderCount() }
        // Waits on the all count first; the first text inside each count tile is taken as its
        // number.
        TestSupport.waitFor { texts(home.findViewById(R.id.ll_order_5))[0] == counts.all.toString() }
        assertEquals(counts.waitPay.toString(), texts(home.findViewById(R.id.ll_order_1))[0])
        assertTrue("鲜果源" in texts(home))

        val tiles = mapOf(R.id.ll_goods_push to GoodsPushActivity::class.java, R.id.ll_goods_manager to GoodsManagerActivity::class.java,
            R.id.ll_order_manager to OrderManagerActivityNew::class.java, R.id.ll_shop_manager to ShopManagerActivity::class.java,
            R.id.ll_favorite to CollectionActivity::class.java, R.id.ll_order_1 to OrderManagerActivityNew::class.java)
        // mapOf keeps insertion order, and nextStartedActivity removes the intent it returns, so
        // each pass checks only the screen its own tap started. Two tiles may open the same
        // screen, and the waitPay tile must also carry its type.
        for ((tile, screen) in tiles) {
            home.findViewById<View>(tile).performClick()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            if (tile == R.id.ll_order_1) assertEquals("waitPay", next.getStringExtra("type"))
        }
    }

    @Test
    fun walletTileSwitchesToTheMyTab() {
        home.findViewById<View>(R.id.ll_wallet).performClick()
        TestSupport.idle()
        assertEquals(2, main.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.common_tab_layout).currentTab)
        val my = main.supportFragmentManager.fragments.single { it is MyFragment }
        assertTrue(my.isVisible && !main.supportFragmentManager.fragments.single { it is HomeFragment }.isVisible)
    }

    /**
     * Gathers every TextView's text depth-first in child order, so a tile's first entry is its
     * first TextView; views that are neither contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
