/*
 * Tests the seeded buyer's order flows under Robolectric and holds helpers that AddressTest also
 * uses. OrderBuyer logs in through LoginViewModel and reads orders back through CommonApi.
 * asSeller logs in as a seeded seller over plain HTTP to change orders outside the app. row,
 * returnResult, confirmDialog and shownList lay out lists, deliver activity results and tap the
 * app's CommonDialog. Every test calls TestSupport.freshServer, logs in, then checks the screens
 * and the server's order state after each action.
 */
package com.zalritro.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.JsonParser
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.OrderConfirmActivity
import com.zalritro.order.activity.OrderDetailActivity
import com.zalritro.order.activity.OrderListActivity
import com.zalritro.order.activity.ReceiveAddressActivity
import com.zalritro.order.fragment.OrderFragmentUser
import com.zalritro.order.request.OrderApi
import com.zalritro.order.request.body.ConfirmOrderBody
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.user.activity.SettingsActivity
import com.zalritro.user.request.UserApi
import com.zalritro.user.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The seeded buyer, logged in through the app's SMS login. */
internal object OrderBuyer {
    const val PHONE = "13900000001"

    /**
     * Waits for the login to start a screen rather than for a token, then drops the queued
     * intents, so a test's first startNext finds only the screen it caused.
     */
    fun login() {
        val code = runBlocking { UserApi.apiClient.getLoginAuthCode(PHONE) }
        LoginViewModel().loginUser(PHONE, code)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestSupport.waitFor { app.peekNextStartedActivity() != null }
        app.clearNextStartedActivities()
    }

    /**
     * Blocking read used to check, on the server, the state changes the screens caused.
     */
    fun order(id: String) = runBlocking { CommonApi.apiClient.getOrderDetail(id) }
}

/** A call to the backend stand-in as the seller of shop 1 (the seller of the seeded orders) would make it. */
internal fun asSeller(method: String, path: String, json: String) {
    val http = OkHttpClient()
    val base = System.getProperty("qiyuan.baseUrl")
    // Each response must carry code 200 in its JSON body, or check throws with the path, so a
    // refused seller call fails the test at once; the token comes back in the Authentication
    // header.
    fun call(request: Request) = http.newCall(request).execute().use {
        check(JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt == 200) { "refused: $path" }
        it.header("Authentication")
    }
    val type = "application/json".toMediaType()
    // The login must return a token (!!); it is sent back in the same header on the real call.
    val token = call(Request.Builder().url(base + "qiyuan/auth/login/normal")
        .post("""{"phone":"13800000001","password":"123456"}""".toRequestBody(type)).build())!!
    call(Request.Builder().url(base + path).header("Authentication", token).method(method, json.toRequestBody(type)).build())
}

internal fun RecyclerView.row(position: Int): View {
    TestSupport.idle()
    // measure(0, 0) passes UNSPECIFIED specs. A layout 5000 px high then creates holders for the
    // rows that fit, and a position outside them makes the !! throw.
    measure(0, 0)
    layout(0, 0, 1080, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Hands the result a finished screen set back to the screen that started it for a result. */
internal fun returnResult(from: Activity, to: Activity, request: Intent) {
    // Only a finishing screen has its final result, so the check stops a result from being
    // delivered before the picked row has closed the screen.
    check(from.isFinishing)
    // receiveResult feeds the finished screen's code and intent into the caller's onActivityResult
    // for the original request.
    shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    TestSupport.idle()
}

/** Taps "sure" in the app's confirm dialog. */
internal fun confirmDialog(activity: FragmentActivity) {
    // Idles first so the dialog the click asked for is attached. Top-level fragments and their
    // children are both searched, and the first CommonDialog found is confirmed.
    TestSupport.idle()
    val dialog = activity.supportFragmentManager.fragments.asSequence()
        .flatMap { sequenceOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<CommonDialog>().first()
    dialog.dialog!!.findViewById<View>(com.zalritro.baselibrary.R.id.tv_sure).performClick()
    TestSupport.idle()
}

/** The order list of the tab on show in an OrderListActivity, once it holds that many rows. */
internal fun shownList(list: OrderListActivity, rows: Int): RecyclerView {
    lateinit var view: RecyclerView
    TestSupport.waitFor {
        // Until the current tab's fragment has a view, the wait returns false. view keeps the last
        // list seen, which is the one holding exactly rows orders when the wait succeeds.
        val page = list.fragments.getOrNull(list.currentTab())?.view ?: return@waitFor false
        view = page.findViewById(R.id.rv_content)
        view.orders().size == rows
    }
    return view
}

internal fun OrderListActivity.currentTab() = findViewById<ViewPager>(com.zalritro.baselibrary.R.id.view_pager).currentItem

/**
 * Casts every row to OrderItemBean; a list of any other bean would throw ClassCastException.
 */
internal fun RecyclerView.orders() = (adapter as BaseQuickAdapter<*, *>).data.map { it as OrderItemBean }

@RunWith(RobolectricTestRunner::class)
class OrderTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
        OrderBuyer.login()
    }

    @Test
    fun placeOrderFromGoodsDetail() {
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 1)).setup().get()
        // The buy button is tapped only after the goods have bound to the screen.
        TestSupport.waitFor { detail.mBinding.item != null }
        detail.findViewById<View>(R.id.tv_order_confrim).performClick()
        val confirm = TestSupport.startNext(OrderConfirmActivity::class.java)

        confirm.findViewById<View>(R.id.ilv_choose_address).performClick()
        // Peeked, so the same intent serves as the request that returnResult answers.
        val request = shadowOf(confirm).peekNextStartedActivity()
        val pick = TestSupport.startNext(ReceiveAddressActivity::class.java)
        TestSupport.waitFor { pick.mAdapter.data.size == 2 }
        // Row 1 is the Guangzhou address; in pick mode the tap finishes the list, which
        // returnResult checks.
        pick.findViewById<RecyclerView>(R.id.rv_content).row(1).performClick()
        returnResult(pick, confirm, request)
        assertEquals("广东省广州市天河区体育西路1号", confirm.findViewById<TextView>(R.id.tv_detail).text.toString())

        // Two taps from the starting quantity of 1 make 3, and 3 × 12.50 shows as 37.5.
        repeat(2) { confirm.findViewById<View>(R.id.tv_add).performClick() }
        TestSupport.idle()
        assertEquals("37.5", confirm.findViewById<TextView>(R.id.tv_amount).text.toString())

        confirm.findViewById<View>(R.id.tv_submit_order).performClick()
        TestSupport.waitFor { confirm.isFinishing }
        // Five rows are the four seeded orders plus the new one, which is at row 0.
        val mine = shownList(TestSupport.startNext(OrderListActivity::class.java), 5)
        val placed = mine.orders()[0]
        assertEquals(listOf("waitPay", "37.50", "体育西路1号"),
            listOf(placed.orderStatus, placed.payAmount.toString(), placed.receiverDetailAddress))
    }

    private fun openDetail(id: String): OrderDetailActivity =
        Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("id", id)).setup().get().also {
            TestSupport.waitFor { it.mBinding.item?.id == id }
        }

    /**
     * Takes the next intent the app started, requires it to be a dial intent and returns the
     * number after the URI scheme.
     */
    private fun dialled(): String {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        return intent.data!!.schemeSpecificPart
    }

    @Test
    fun myTabShortcutsAndSettingsGear() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<CommonTabLayout>(com.zalritro.qiyuanbao.R.id.common_tab_layout)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        TestSupport.idle(600)
        // The order fragment sits inside a top-level fragment, so child managers are searched;
        // single() requires exactly one.
        val embedded = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<OrderFragmentUser>().single()
        TestSupport.waitFor { embedded.view!!.findViewById<RecyclerView>(R.id.rv_content).orders().size == 4 }
        // the header shows the buyer's nickname from its first showing
        val shown = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "小李", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)

        // The pending-payment shortcut opens the list on tab 1, showing only the one waitPay
        // order.
        main.findViewById<View>(com.zalritro.qiyuanbao.R.id.ll_pending_payment).performClick()
        val list = TestSupport.startNext(OrderListActivity::class.java)
        val rows = shownList(list, 1)
        assertEquals(1, list.currentTab())
        assertEquals("待付款", rows.row(0).findViewById<TextView>(R.id.tv_status).text.toString())

        main.findViewById<View>(com.zalritro.qiyuanbao.R.id.iv_settings).performClick()
        TestSupport.startNext(SettingsActivity::class.java)
    }

    @Test
    fun orderListLoadsMorePages() {
        // Twenty orders are placed straight through the API, making 24 in all: the first page
        // shows 20, and loading more adds the other 4.
        repeat(20) {
            runBlocking { OrderApi.apiClient.confirmOrder(ConfirmOrderBody(1, 1, 2, 11).toMyRequestBody()) }
        }
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val rows = shownList(list, 20)
        (rows.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading()
        shownList(list, 24)
    }

    @Test
    fun orderActionsFromTheListMoveTheOrderOnTheServer() {
        // Runs before the list opens, so the list loads order 4 already in this state.
        asSeller("PUT", "qiyuan/order/4/action", """{"action":"refuseRefund"}""")
        val list = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val rows = shownList(list, 4)
        // newest first: 4 afterSale (its refund refused by the seller), 3 waitPay, 2 going, 1 finished
        listOf("4" to "going", "3" to "canceled", "2" to "refunding").forEachIndexed { row, (id, status) ->
            rows.row(row).findViewById<View>(R.id.tv_cancel).performClick()
            confirmDialog(list)
            TestSupport.waitFor { OrderBuyer.order(id).orderStatus == status }
        }
        TestSupport.waitFor { rows.orders().map { it.orderStatus } == listOf("going", "canceled", "refunding", "finished") }

        // For the finished order in row 3, the confirm button leads, after confirming, to a dial
        // of 12345678900.
        rows.row(3).findViewById<View>(R.id.tv_confirm).performClick()
        confirmDialog(list)
        assertEquals("12345678900", dialled())
    }

    @Test
    fun orderActionsFromTheDetail() {
        // Order 2 starts as going; confirming it moves it to finished, and the same button then
        // dials 13000000000.
        val detail = openDetail("2")
        detail.findViewById<View>(R.id.tv_confirm).performClick()
        confirmDialog(detail)
        TestSupport.waitFor { detail.mBinding.item!!.orderStatus == "finished" }
        assertEquals("finished", OrderBuyer.order("2").orderStatus)

        detail.findViewById<View>(R.id.tv_confirm).performClick()
        confirmDialog(detail)
        assertEquals("13000000000", dialled())
    }

    @Test
    fun payingAnOrderThatAlipayLeavesUnpaidShowsTheFailure() {
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("type", "waitPay")).setup().get()
        // The waitPay tab holds only order 3.
        shownList(list, 1).row(0).performClick()
        val detail = TestSupport.startNext(OrderDetailActivity::class.java)
        TestSupport.waitFor { detail.mBinding.item != null }
        assertEquals("待付款", detail.mBinding.titleLayout.getTitleTextView()!!.text.toString())

        // The pay attempt leaves the order unpaid, so the failure toast shows and the server still
        // reports waitPay.
        detail.findViewById<View>(R.id.tv_confirm).performClick()
        val fail = RuntimeEnvironment.getApplication().getString(com.zalritro.commonlibrary.R.string.str_order_pay_fail)
        TestSupport.waitFor { TestSupport.lastToast() == fail }
        assertEquals("waitPay", OrderBuyer.order("3").orderStatus)
    }

    @Test
    fun unpaidOrderAddressRowPicksAnAddressTheDetailShows() {
        val detail = openDetail("3")
        // The seller changes the amount after the detail has loaded, so seeing 10.00 after the
        // pick shows the detail reloaded the order from the server.
        asSeller("PUT", "qiyuan/order/3", """{"payAmount":"10.00"}""")
        detail.findViewById<View>(R.id.rl_choose_address).performClick()
        val request = shadowOf(detail).peekNextStartedActivity()
        // The address list is started with type true, the extra this flow sets for picking.
        assertEquals(true, request.getBooleanExtra("type", false))
        val pick = TestSupport.startNext(ReceiveAddressActivity::class.java)
        TestSupport.waitFor { pick.mAdapter.data.size == 2 }
        pick.findViewById<RecyclerView>(R.id.rv_content).row(1).performClick()
        returnResult(pick, detail, request)
        TestSupport.waitFor { detail.mBinding.item!!.payAmount.toString() == "10.00" }
        val shown = detail.findViewById<android.widget.TextView>(R.id.tv_detail).text.toString()
        assertEquals("广东省广州市天河区体育西路1号", shown)
    }

    @Test
    fun confirmKeepsQuantityWithin1To99AndRefusesNoAddress() {
        // Built locally from a bare GoodsItemBean. Tapping minus at 1 stays at 1, 99 plus taps
        // stop at 99, and 99 × 12.50 = 1237.5.
        val goods = GoodsItemBean(id = 1, productName = "红富士苹果", price = "12.50")
        val confirm = Robolectric.buildActivity(OrderConfirmActivity::class.java, Intent().putExtra("item", goods)).setup().get()
        confirm.findViewById<View>(R.id.tv_sub).performClick()
        assertEquals(1, confirm.mBinding.count)
        repeat(99) { confirm.findViewById<View>(R.id.tv_add).performClick() }
        TestSupport.idle()
        assertEquals(99, confirm.mBinding.count)
        assertEquals("1237.5", confirm.findViewById<TextView>(R.id.tv_amount).text.toString())

        // No address has been chosen, so submitting shows the no-address toast and the screen
        // stays open.
        confirm.findViewById<View>(R.id.tv_submit_order).performClick()
        val noAddress = RuntimeEnvironment.getApplication().getString(R.string.str_order_no_receive_address)
        assertEquals(noAddress, TestSupport.lastToast())
        TestSupport.idle(500)
        assertEquals(false, confirm.isFinishing)
    }

    @Test
    fun actionOnAnOrderChangedMeanwhileShowsTheServerMessage() {
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("type", "waitPay")).setup().get()
        val rows = shownList(list, 1)
        // The seller cancels order 3 after the list has loaded, so the buyer's cancel reaches an
        // order whose state has changed, and the server's refusal appears as a toast.
        asSeller("PUT", "qiyuan/order/3/action", """{"action":"cancel"}""")
        rows.row(0).findViewById<View>(R.id.tv_cancel).performClick()
        confirmDialog(list)
        TestSupport.waitFor { TestSupport.lastToast() == "当前订单状态不能执行该操作" }
    }
}
