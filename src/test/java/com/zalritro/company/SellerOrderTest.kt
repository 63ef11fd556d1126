/*
 * Robolectric tests drive the seller's order screens against a server that is reset before each
 * test. Each test logs in through Seller, then opens OrderManagerActivityNew from a home tile or
 * OrderDetailActivityCompany directly. It triggers list or detail actions, confirms them in their
 * dialogs, and checks the refreshed rows or, in one case, the server's order state. Actions by the
 * buyer, such as placing orders or withdrawing a refund, are sent over HTTP with a buyer token.
 * Waits on the list also require the swipe refresh to have stopped, so assertions read the
 * reloaded page.
 */
package com.zalritro.company

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.OrderDetailActivityCompany
import com.zalritro.company.activity.OrderManagerActivityNew
import com.zalritro.company.dialog.UpdateAmountDialog
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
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
import java.math.BigDecimal

/** S14-S20: the seller's order list and order detail with their actions. */
@RunWith(RobolectricTestRunner::class)
class SellerOrderTest {
    /**
     * Confirm button of the common dialog, which both list and detail actions open before calling
     * the server.
     */
    private val sure = com.zalritro.baselibrary.R.id.tv_sure

    @Before
    fun setUp() {
        // The tests below cancel, refund and re-price orders 3 and 4, so every test needs the same
        // starting data.
        TestSupport.freshServer()
    }

    /** From a home tile to the order list; the orders are those of the shop only. */
    private fun orders(main: MainActivity, tile: Int): OrderManagerActivityNew {
        val screen = Seller.clickToStart(main.findViewById(tile), OrderManagerActivityNew::class.java)
        // Requiring a filled tab adapter and a stopped refresh means the first page of orders has
        // arrived.
        TestSupport.waitFor { screen.typeAdapter.itemCount > 0 && !refreshing(screen) }
        return screen
    }

    /**
     * The list reuses the swipe_refresh layout found in Seller.list, so its refreshing flag tells
     * whether a reload is still in flight.
     */
    private fun refreshing(screen: OrderManagerActivityNew) =
        screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(com.zalritro.baselibrary.R.id.swipe_refresh).isRefreshing

    private fun shown(screen: OrderManagerActivityNew) = Seller.rows<OrderItemBean>(Seller.list(screen))

    /**
     * Checking the refresh state as well keeps an older page whose rows happen to match from
     * passing.
     */
    private fun reloaded(screen: OrderManagerActivityNew, condition: (List<OrderItemBean>) -> Boolean) =
        TestSupport.waitFor { !refreshing(screen) && condition(shown(screen)) }

    private fun row(screen: OrderManagerActivityNew, orderId: String): View {
        // Waiting first keeps indexOfFirst from returning -1 before the row has loaded.
        TestSupport.waitFor { shown(screen).any { it.id == orderId } }
        return Seller.row(Seller.list(screen), shown(screen).indexOfFirst { it.id == orderId })
    }

    /**
     * This rv_content is the status tab strip, not the order list that Seller.list finds under
     * swipe_refresh.
     */
    private fun tab(screen: OrderManagerActivityNew, position: Int) =
        Seller.row(screen.findViewById<RecyclerView>(R.id.rv_content), position).performClick()

    @Test
    fun ordersByStatusTabWithSearchAndPaging() {
        val buyer = Seller.buyerToken()
        // The unpaid tab then holds 22 orders, as the next comment counts: 20 on the first page
        // and 2 more after paging.
        repeat(21) { Seller.call("POST", "qiyuan/order", """{"productId":1,"addressId":1,"count":1}""", buyer) }
        val screen = orders(Seller.login(), com.zalritro.qiyuanbao.R.id.ll_order_1)

        // the "waitPay" extra picks its tab; 22 unpaid orders come as a page of 20, then 2 more
        assertEquals("待付款", screen.typeAdapter.getItem(screen.typeAdapter.clickPosition).dataValue)
        reloaded(screen) { it.size == 20 }
        // loadMore waits for exactly 22 rows, so a repeated or missing page fails here.
        Seller.loadMore(Seller.list(screen), 22)
        assertTrue(shown(screen).all { it.orderStatus == "waitPay" })

        // the after-sale tab holds the refunding order
        tab(screen, 4)
        reloaded(screen) { it.map { o -> o.id } == listOf("4") }

        // "all" with a search for spinach
        tab(screen, 0)
        reloaded(screen) { it.size == 20 }
        screen.findViewById<EditText>(R.id.et_keyword).setText("菠菜")
        screen.findViewById<View>(R.id.tv_search).performClick()
        // The search applies within the "all" tab, and the rows must come back as 4, then 2.
        reloaded(screen) { it.map { o -> o.id } == listOf("4", "2") }
    }

    @Test
    fun detailChangesTheAmountOfAnUnpaidOrder() {
        val screen = orders(Seller.login(), com.zalritro.qiyuanbao.R.id.ll_order_5)
        val detail = Seller.clickToStart(row(screen, "3"), OrderDetailActivityCompany::class.java)
        TestSupport.waitFor { detail.findViewById<TextView>(R.id.tv_amount).text.contains("12.50") }
        assertEquals("红富士苹果 5斤装", detail.findViewById<TextView>(R.id.tv_name).text.toString())

        detail.findViewById<View>(R.id.tv_confirm).performClick()
        // The dialog is found by its fragment tag once the main looper is idle.
        val dialog = Seller.dialog(detail, "updateAmountDialog") as UpdateAmountDialog
        val amount = dialog.dialog!!.findViewById<EditText>(R.id.et_amount)
        // zero is refused in the dialog
        amount.setText("0")
        Seller.clickInDialog(dialog, R.id.tv_sure)
        // A refused amount only shows a toast, so the dialog stays open for the second attempt.
        assertEquals(detail.getString(R.string.str_order_input_update_amount_tips), TestSupport.lastToast())
        amount.setText("9.9")
        Seller.clickInDialog(dialog, R.id.tv_sure)
        TestSupport.waitFor { detail.findViewById<TextView>(R.id.tv_amount).text.contains("9.90") }
        // A valid amount closes the dialog once the detail shows the new total.
        assertFalse(dialog.isAdded)
        // the list behind it reloads on the detail's event
        reloaded(screen) { it.first { o -> o.id == "3" }.payAmount == BigDecimal("9.90") }
    }

    @Test
    fun listCancelsAnUnpaidOrderAndAgreesToARefund() {
        val screen = orders(Seller.login(), com.zalritro.qiyuanbao.R.id.ll_order_5)
        row(screen, "3").findViewById<View>(R.id.tv_cancel).performClick()
        Seller.clickInDialog(Seller.dialog(screen, "commonDialog"), sure)
        reloaded(screen) { it.first { o -> o.id == "3" }.orderStatus == "canceled" }

        row(screen, "4").findViewById<View>(R.id.tv_confirm).performClick()
        Seller.clickInDialog(Seller.dialog(screen, "commonDialog"), sure)
        reloaded(screen) { it.first { o -> o.id == "4" }.orderStatus == "over" }
    }

    @Test
    fun detailRefusesARefundAndDialsThePlatform() {
        Seller.login()
        // Opens the detail for order 4 without the list; the login beforehand supplies the token
        // for its requests.
        val detail = Robolectric.buildActivity(OrderDetailActivityCompany::class.java, Intent().putExtra("id", "4")).setup().get()
        TestSupport.waitFor { detail.findViewById<TextView>(R.id.tv_three).visibility == View.VISIBLE }

        val three = detail.findViewById<TextView>(R.id.tv_three)
        assertEquals(detail.getString(R.string.str_order_company_platform_intervention), three.text.toString())
        three.performClick()
        Seller.clickInDialog(Seller.dialog(detail, "commonDialog"), sure)
        // Confirming the platform intervention starts a dial intent instead of calling the server.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13000000000", dial.dataString)

        detail.findViewById<View>(R.id.tv_cancel).performClick()
        Seller.clickInDialog(Seller.dialog(detail, "commonDialog"), sure)
        TestSupport.waitFor { detail.findViewById<TextView>(R.id.tv_three).visibility == View.GONE }
        // The server is asked directly, because the detail only hides tv_three after the refusal.
        val order = Seller.call("GET", "qiyuan/order/4", token = UserInfoManager.getToken())["data"].asJsonObject
        assertEquals("afterSale", order["orderStatus"].asString)
    }

    @Test
    fun anActionTheOrderNoLongerAllowsShowsTheServerMessage() {
        val screen = orders(Seller.login(), com.zalritro.qiyuanbao.R.id.ll_order_3)
        // the buyer withdraws the refund request while the seller still sees it
        Seller.call("PUT", "qiyuan/order/4/action", """{"action":"cancelRefund"}""", Seller.buyerToken())
        row(screen, "4").findViewById<View>(R.id.tv_confirm).performClick()
        Seller.clickInDialog(Seller.dialog(screen, "commonDialog"), sure)
        TestSupport.waitFor { TestSupport.lastToast() == "当前订单状态不能执行该操作" }
        // The tab still shows only order 4 with its old status, so the refused action changed
        // nothing on screen.
        assertEquals("refunding", shown(screen).single().orderStatus)
    }
}
