/*
 * Checks the buyer home tab's goods list. It covers how the city and coordinates, stored in Hawk
 * or supplied through Buyer.locateIn, pick and order the goods. It also covers denied location,
 * paging, pull-to-refresh, the empty state and a category shortcut. home() builds MainActivity and
 * returns its single HomeFragmentUser, and loaded() waits for the refresh spinner to stop before a
 * test reads mAdapter.
 */
package com.zalritro.qiyuanbao

import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.hawk.Hawk
import com.zalritro.order.Buyer
import com.zalritro.order.SeedCityGeocoder
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.UserGoodsTypeActivity
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.fragment.HomeFragmentUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SeedCityGeocoder::class])
class BuyerHomeTest {
    /**
     * Set by home(); tests read permissions, strings and started intents from it, so home() must
     * run first.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() = Buyer.fresh()

    @After
    fun tearDown() = Buyer.clear()

    private fun home(): HomeFragmentUser {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.idle()
        // single() fails if the activity holds no HomeFragmentUser or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentUser>().single()
    }

    private fun HomeFragmentUser.names() = mAdapter.data.map { it.productName }

    private fun HomeFragmentUser.loaded(): HomeFragmentUser {
        // A spinner that is no longer refreshing is taken as the end of the load; reading mAdapter
        // earlier can see an empty or stale list.
        TestSupport.waitFor { !requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        return this
    }

    @Test
    fun locatedBuyerSeesTheGoodsOfTheirCityNearestFirst() {
        Buyer.locateIn("深圳市")
        val home = home().loaded()
        assertEquals("深圳市", home.requireView().findViewById<TextView>(R.id.tv_city).text.toString())
        // Locating also stores the city in Hawk under selectCity.
        assertEquals("深圳市", Hawk.get<String>("selectCity"))
        assertEquals(listOf("有机菠菜 500g", "红富士苹果 5斤装"), home.names())
        val row = Buyer.row(home.requireView().findViewById(R.id.rv_content), 1)
        assertEquals("距离 0.15km", row.findViewById<TextView>(com.zalritro.order.R.id.tv_distance).text.toString())

        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GoodsDetailUserActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("id", 0))
        // The distance travels as a bare string, while the row shows it with the 距离 prefix and the
        // km unit.
        assertEquals("0.15", intent.getStringExtra("distance"))
    }

    @Test
    fun aChosenCityIsSortedByTheStoredCoordinates() {
        Hawk.put("readProtocol", true)
        Hawk.put("selectCity", "广州市")
        Hawk.put("latitude", 22.5405)
        Hawk.put("longitude", 113.9346)
        val home = home().loaded()
        assertEquals(listOf("压榨花生油 5L", "东北大米 10kg"), home.names())
        // Both goods come out at the same distance from the stored point, so their order here is
        // not decided by distance.
        assertEquals(listOf("90.34", "90.34"), home.mAdapter.data.map { it.distance })
    }

    @Test
    fun deniedLocationIsToldAndAllGoodsStillLoad() {
        Hawk.put("readProtocol", true)
        val home = home()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Answers the activity's own request code with PERMISSION_DENIED for every permission it
        // asked for, as the system would after a refusal.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(main.getString(R.string.permission_deny), Buyer.toast())
        home.loaded()
        assertEquals(6, home.mAdapter.data.size)
    }

    @Test
    fun moreGoodsComePageByPageAndRefreshStartsAgain() {
        Buyer.publishGoods(9)
        Hawk.put("selectCity", "北京市")
        val home = home().loaded()
        // The first page holds 10 items, and one load-more brings the 11th.
        assertEquals(10, home.mAdapter.data.size)
        home.mAdapter.loadMoreModule.loadMoreToLoading()
        TestSupport.waitFor { home.mAdapter.data.size == 11 }

        Buyer.publishGoods(1, "新扳手")
        val refresh = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitFor { home.names()[0] == "新扳手0" }
        // Refresh drops the paged items and starts again from a first page of 10, with the goods
        // published last at the top.
        assertEquals(10, home.mAdapter.data.size)
    }

    @Test
    fun aCityWithoutGoodsShowsTheEmptyState() {
        Hawk.put("selectCity", "杭州市")
        Hawk.put("readProtocol", true)
        val home = home().loaded()
        assertTrue(home.mAdapter.data.isEmpty())
        // The !! fails the test if the adapter has no empty view; its message must be the home
        // empty string.
        val empty = home.mAdapter.emptyLayout!!.findViewById<TextView>(com.zalritro.baselibrary.R.id.tv_message)
        assertEquals(main.getString(R.string.str_home_empty), empty.text.toString())
    }

    @Test
    fun aCategoryShortcutOpensTheCategoriesAtIt() {
        val home = home().loaded()
        val head = home.mAdapter.headerLayout!!
        head.findViewById<android.view.View>(R.id.ll_type_2).performClick()
        val types = TestSupport.startNext(UserGoodsTypeActivity::class.java)
        assertEquals("日用百货", types.intent.getStringExtra("title"))
        val small = types.findViewById<RecyclerView>(com.zalritro.order.R.id.rv_type_small)
        // The category screen opens titled with the tapped category, which is also the first entry
        // of its three-item sub list.
        TestSupport.waitFor { small.adapter!!.itemCount == 3 }
        val selected = com.zalritro.order.Buyer.row(small, 0)
        assertEquals("日用百货", selected.findViewById<TextView>(com.zalritro.order.R.id.tv_name).text.toString())
    }
}
