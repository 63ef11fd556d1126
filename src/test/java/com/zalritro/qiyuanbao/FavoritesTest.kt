/*
 * Checks the favourites screen reached from the buyer home. A logged-in buyer sees their two saved
 * goods with distances from the stored coordinates and opens one. The list still loads without
 * coordinates, and a search narrows and then restores it. Selecting and removing every item
 * empties the list, while a guest tapping favourites is sent to the SMS login screen instead.
 * Tests that need favourites call Buyer.login() after the fresh setup.
 */
package com.zalritro.qiyuanbao

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.zalritro.order.Buyer
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.qiyuanbao.ui.activity.FavoritesActivity
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.fragment.FavoritesFragment
import com.zalritro.user.activity.LoginAuthCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @Before
    fun setUp() = Buyer.fresh()

    @After
    fun tearDown() = Buyer.clear()

    /** The favourites screen as the home tab's favourites entry opens it. */
    private fun favorites(): FavoritesFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.idle()
        main.findViewById<View>(R.id.tv_favorites).performClick()
        val activity = TestSupport.startNext(FavoritesActivity::class.java)
        TestSupport.idle()
        // The cast fails if no fragment carries the FavoritesFragment tag.
        return activity.supportFragmentManager.findFragmentByTag("FavoritesFragment") as FavoritesFragment
    }

    private fun FavoritesFragment.names() = mAdapter.data.map { it.productName }

    @Test
    fun aBuyerSeesTheirFavouritesWithDistanceAndOpensOne() {
        Buyer.login()
        Hawk.put("latitude", 22.5405)
        Hawk.put("longitude", 113.9346)
        val favorites = favorites()
        TestSupport.waitFor { favorites.names() == listOf("东北大米 10kg", "红富士苹果 5斤装") }
        // Distances are strings with two decimals; the second item sits at 0.00 from the stored
        // point.
        assertEquals(listOf("90.34", "0.00"), favorites.mAdapter.data.map { it.distance })
        assertEquals(View.VISIBLE, favorites.requireView().findViewById<View>(R.id.rl_bottom).visibility)

        Buyer.row(favorites.requireView().findViewById(R.id.rv_content), 1).performClick()
        val detail = TestSupport.startNext(GoodsDetailUserActivity::class.java)
        assertEquals(1, detail.intent.getIntExtra("id", 0))
        // The detail receives the row's goods id and its distance string unchanged.
        assertEquals("0.00", detail.intent.getStringExtra("distance"))
    }

    @Test
    fun favouritesLoadWithoutALocationToo() {
        Buyer.login()
        val favorites = favorites()
        TestSupport.waitFor { favorites.names().size == 2 }
        // With no stored coordinates, each distance is an empty string rather than a number.
        assertEquals(listOf("", ""), favorites.mAdapter.data.map { it.distance })
    }

    @Test
    fun favouritesAreSearchedThenSelectedAndRemoved() {
        Buyer.login()
        val favorites = favorites()
        TestSupport.waitFor { favorites.names().size == 2 }
        val view = favorites.requireView()
        // Calling onEditorAction with the search action acts as the keyboard's search key would.
        view.findViewById<EditText>(R.id.et_search).apply { setText("大米") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitFor { favorites.names() == listOf("东北大米 10kg") }
        // An empty keyword brings back both favourites.
        view.findViewById<EditText>(R.id.et_search).apply { setText("") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitFor { favorites.names().size == 2 }

        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        Buyer.row(list, 0).findViewById<View>(R.id.iv_select).performClick()
        // The row's own selector marks only that row; the bottom bar's selector then marks every
        // row.
        assertEquals(listOf(true, false), favorites.mAdapter.data.map { it.select })
        view.findViewById<View>(R.id.rl_bottom).findViewById<View>(R.id.iv_select).performClick()
        assertEquals(listOf(true, true), favorites.mAdapter.data.map { it.select })
        view.findViewById<View>(R.id.tv_remove).performClick()
        TestSupport.waitFor { favorites.mAdapter.data.isEmpty() }
        val empty = favorites.mAdapter.emptyLayout!!.findViewById<TextView>(com.zalritro.baselibrary.R.id.tv_message)
        assertEquals(favorites.getString(com.zalritro.commonlibrary.R.string.no_data_collect), empty.text.toString())
        // Once the last favourite is gone, the bottom bar holding select-all and remove is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rl_bottom).visibility)
    }

    @Test
    fun aGuestIsSentToTheSmsLoginForFavourites() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_favorites).performClick()
        // There is no Buyer.login() here, so the test expects the SMS login screen as the next
        // activity.
        TestSupport.startNext(LoginAuthCodeActivity::class.java)
    }
}
