/*
 * Tests the buyer's goods detail screen against seeded goods under Robolectric. The tests cover
 * its content and picture viewer, the refusal of goods not on sale, favouring as a guest and as a
 * logged-in buyer, the security note dialog, and the shop and buy links. Buyer.fresh and
 * Buyer.clear run around every test, so each test begins as a guest with no user statics left
 * over. The detail helper starts the screen with an id and a distance extra, then waits for the
 * loaded goods to fill its list.
 */
package com.zalritro.order

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zalritro.baselibrary.ui.PhotoViewActivity
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.OrderConfirmActivity
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.activity.LoginAuthCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoodsDetailUserTest {

    /**
     * Every test starts as a guest; tests that need a buyer log in themselves before opening the
     * detail.
     */
    @Before
    fun setUp() = Buyer.fresh()

    /**
     * Runs even when a test fails, so a failed test leaves no logged-in user for the next one.
     */
    @After
    fun tearDown() = Buyer.clear()

    private fun detail(id: Int): GoodsDetailUserActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailUserActivity::class.java)
            .putExtra("id", id).putExtra("distance", "0.15")
        val activity = Robolectric.buildActivity(GoodsDetailUserActivity::class.java, intent).setup().get()
        // The goods arrive asynchronously; once rv_content has items, the screen's views hold the
        // loaded goods.
        TestSupport.waitFor { activity.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount > 0 }
        return activity
    }

    /**
     * Walks the whole window depth first and collects every TextView's text, so a test can check
     * content without knowing which view shows it.
     */
    private fun GoodsDetailUserActivity.texts(): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) found.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.decorView)
        return found
    }

    /**
     * Reads which resource the favourite icon's drawable was created from, so the state can be
     * compared against mipmap ids.
     */
    private fun GoodsDetailUserActivity.collectionIcon() =
        shadowOf(findViewById<ImageView>(R.id.iv_collection).drawable).createdFromResId

    @Test
    fun theDetailShowsTheGoodsAndOpensItsPictures() {
        val detail = detail(1)
        assertTrue(detail.texts().containsAll(listOf("红富士苹果 5斤装", "深圳鲜果源贸易有限公司", "山东烟台红富士，脆甜多汁。", "水果")))
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        val banner = detail.findViewById<Banner<String, *>>(R.id.banner)
        assertEquals(2, banner.realCount)

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder at
        // currentItem, the page on show, is clicked rather than position 0.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        TestSupport.idle()
        pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        val photo = TestSupport.startNext(PhotoViewActivity::class.java)
        // The viewer receives a full picture URL, so only the path ending is compared.
        assertTrue(photo.intent.getStringExtra("item")!!.endsWith("/files/goods1.png"))
    }

    @Test
    fun goodsNotOnSaleAreRefusedWithTheServersMessage() {
        // Goods 3 is expected to load no content, so the test waits only for the server's message
        // as a toast.
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailUserActivity::class.java).putExtra("id", 3)
        Robolectric.buildActivity(GoodsDetailUserActivity::class.java, intent).setup()
        TestSupport.waitFor { Buyer.toast() == "商品不存在或已下架" }
    }

    @Test
    fun aGuestWhoFavoursIsSentToTheSmsLogin() {
        // A guest's favourite tap must open the SMS login screen instead of changing the icon.
        detail(1).findViewById<View>(R.id.iv_collection).performClick()
        TestSupport.startNext(LoginAuthCodeActivity::class.java)
    }

    @Test
    fun aBuyerFavoursAndUnfavoursTheGoods() {
        Buyer.login("13900000002")
        val detail = detail(5)
        // Goods 5 starts unfavoured for buyer 13900000002.
        assertEquals(R.mipmap.icon_collection_unselect, detail.collectionIcon())
        detail.findViewById<View>(R.id.iv_collection).performClick()
        TestSupport.waitFor { detail.collectionIcon() == R.mipmap.icon_collection_select }
        // A second, newly loaded detail for goods 5 shows the state was stored on the server and
        // not only on screen.
        assertEquals(R.mipmap.icon_collection_select, detail(5).collectionIcon())

        detail.findViewById<View>(R.id.iv_collection).performClick()
        TestSupport.waitFor { detail.collectionIcon() == R.mipmap.icon_collection_unselect }
        assertEquals(R.mipmap.icon_collection_unselect, detail(5).collectionIcon())
    }

    @Test
    fun theSecurityNoteOpensAndCloses() {
        val detail = detail(1)
        detail.findViewById<View>(R.id.rl_security).performClick()
        TestSupport.idle()
        // The note is a DialogFragment tagged securityDialog. After tv_know it must be removed
        // from the fragment manager, not only hidden.
        val dialog = detail.supportFragmentManager.findFragmentByTag("securityDialog") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dialog!!.findViewById<View>(R.id.tv_know).performClick()
        TestSupport.idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theShopLinkOpensThatShopAndBuyOpensTheOrderConfirmation() {
        Buyer.login()
        val detail = detail(5)
        detail.findViewById<View>(R.id.rl_go_shop).performClick()
        val shop = TestSupport.startNext(ShopManagerActivity::class.java)
        // The shop screen receives shop id 2 for goods 5.
        assertEquals(2, shop.intent.getIntExtra("id", 0))

        detail.findViewById<View>(R.id.tv_order_confrim).performClick()
        // The confirmation intent is only read, not started; it must carry goods 5 as a serialised
        // GoodsItemBean.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(OrderConfirmActivity::class.java.name, intent.component!!.className)
        assertEquals("东北大米 10kg", (intent.getSerializableExtra("item") as GoodsItemBean).productName)
    }
}
