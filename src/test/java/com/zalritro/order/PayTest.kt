/*
 * Checks that paying a waiting order from the buyer's unpaid-orders tab marks it paid end to end.
 * PaidPayTask replaces the Alipay SDK call: it reads the trade number out of the order string,
 * tells the test backend that trade is paid, and only then answers. The test then expects the
 * success toast, an empty tab and order 3 in the going state.
 */
package com.zalritro.order

import android.content.Intent
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonParser
import com.zalritro.order.activity.OrderListActivity
import com.zalritro.qiyuanbao.TestSupport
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URLDecoder

/** Alipay when the buyer pays: the platform tells the backend (its test hook), then answers paid. */
@Implements(PayTask::class)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        // Takes the first &-separated field that starts with biz_content= and keeps everything
        // after its first '=', which is still URL-encoded; first() throws if the order string has
        // no such field.
        val biz = orderInfo.split("&").first { it.startsWith("biz_content=") }.substringAfter("=")
        val tradeNo = JsonParser.parseString(URLDecoder.decode(biz, "UTF-8")).asJsonObject["out_trade_no"].asString
        val notice = Request.Builder().url(System.getProperty("qiyuan.baseUrl") + "admin/pay/$tradeNo")
            .post("".toRequestBody()).build()
        // Runs synchronously and closes the response before payV2 returns, so the backend already
        // counts the trade as paid when the app next asks for the order's state.
        OkHttpClient().newCall(notice).execute().close()
        return mapOf("resultStatus" to "9000", "result" to "{}", "memo" to "")
    }
}

/**
 * The shadow replaces PayTask.payV2 for every test in this class, so no real payment screen is
 * involved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PaidPayTask::class])
class PayTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
        OrderBuyer.login()
    }

    @Test
    fun paidOrderLeavesTheUnpaidTab() {
        val list = Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("type", "waitPay")).setup().get()
        val rows = shownList(list, 1)
        rows.row(0).findViewById<View>(R.id.tv_confirm).performClick()

        val paid = RuntimeEnvironment.getApplication().getString(com.zalritro.commonlibrary.R.string.str_order_pay_succeed)
        TestSupport.waitFor { TestSupport.lastToast() == paid }
        TestSupport.waitFor { rows.orders().isEmpty() }
        assertEquals("going", OrderBuyer.order("3").orderStatus)
    }
}
