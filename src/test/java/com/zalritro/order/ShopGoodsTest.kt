/*
 * Drives the buyer's shop goods screen. One test follows the shop link from the detail of goods 5
 * and checks the extras and items the shop screen opens with. The other opens shop 2 directly,
 * taps the two sort buttons, then runs a keyword search. After each step it waits for the product
 * names in an exact order.
 */
package com.zalritro.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.ShopGoodsActivity
import com.zalritro.qiyuanbao.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopGoodsTest {

    @Before
    fun setUp() = Buyer.fresh()

    @After
    fun tearDown() = Buyer.clear()

    /**
     * Reads product names from the adapter's data rather than from drawn rows, so items off screen
     * count too; the cast assumes the list's adapter is a BaseQuickAdapter of GoodsItemBean.
     */
    private fun ShopGoodsActivity.names(): List<String?> {
        val list = findViewById<RecyclerView>(com.zalritro.baselibrary.R.id.rv_content)
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as BaseQuickAdapter<GoodsItemBean, *>).data.map { it.productName }
    }

    /**
     * Blocks until the names equal the given ones in the same order, so both content and sort
     * order are checked.
     */
    private fun ShopGoodsActivity.waitFor(vararg names: String) = TestSupport.waitFor { names() == names.toList() }

    @Test
    fun theGoodsShopLinkListsThatShopsGoods() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailUserActivity::class.java).putExtra("id", 5)
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java, intent).setup().get()
        // The shop link is tapped only after the detail's list shows at least one item.
        TestSupport.waitFor { detail.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount > 0 }
        detail.findViewById<View>(R.id.tv_go_shop).performClick()

        val shop = TestSupport.startNext(ShopGoodsActivity::class.java)
        assertEquals(2, shop.intent.getIntExtra("id", 0))
        assertEquals("广州粮油坊商贸有限公司", shop.intent.getStringExtra("title"))
        shop.waitFor("东北大米 10kg", "压榨花生油 5L")
    }

    @Test
    fun aShopsGoodsAreSearchedAndSortedThreeWays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopGoodsActivity::class.java)
            .putExtra("id", 2).putExtra("title", "广州粮油坊商贸有限公司")
        val shop = Robolectric.buildActivity(ShopGoodsActivity::class.java, intent).setup().get()
        shop.waitFor("东北大米 10kg", "压榨花生油 5L")
        shop.findViewById<View>(R.id.rl_comprehensive).performClick()
        // The comprehensive tap reverses the two items and the collect tap restores the first
        // order, so each wait shows the tap changed the list.
        shop.waitFor("压榨花生油 5L", "东北大米 10kg")
        shop.findViewById<View>(R.id.rl_collect).performClick()
        shop.waitFor("东北大米 10kg", "压榨花生油 5L")

        shop.findViewById<EditText>(R.id.et_keyword).setText("花生")
        shop.findViewById<View>(R.id.tv_search).performClick()
        shop.waitFor("压榨花生油 5L")
    }
}
