package com.zalritro.company

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.SecurityDepositActivity
import com.zalritro.company.activity.WithdrawActivity
import com.zalritro.company.activity.WithdrawRecordActivity
import com.zalritro.company.bean.SecurityDepositBean
import com.zalritro.company.bean.WithdrawRecordBean
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.math.BigDecimal

/** S23 the wallet tab, S24 withdraw, S25 withdrawal records, S26 the security deposit. */
@RunWith(RobolectricTestRunner::class)
class SellerWalletTest {

    @Before
    fun setUp() {
        TestSupport.freshServer()
        PaidPayTask.orders.clear()
    }

    /** Logs in and opens the My tab. */
    private fun wallet(phone: String = "13800000001"): MainActivity {
        val main = Seller.login(phone)
        val tabs = main.findViewById<ViewGroup>(com.zalritro.qiyuanbao.R.id.common_tab_layout).getChildAt(0) as ViewGroup
        tabs.getChildAt(2).performClick()
        TestSupport.idle()
        return main
    }

    private fun fill(screen: WithdrawActivity, amount: String, name: String) {
        mapOf(
            R.id.et_amount to amount, R.id.et_bank_name to "招商银行", R.id.et_bank_card_id to "6225 8800-0000 0009",
            R.id.et_bank_open to "科技园支行", R.id.et_withdraw_name to name, R.id.et_people_id to "44030019900101001x",
        ).forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
    }

    private fun commit(screen: WithdrawActivity) {
        screen.findViewById<View>(R.id.tv_commit).performClick()
        TestSupport.idle()
    }

    @Test
    fun walletShowsTheAmounts() {
        val main = wallet()
        // finished 25.00, withdrawn 10.00; paid orders still open hold 6.80 + 20.40
        listOf("25.00", "15.00", "27.20").forEach { Seller.shows(main.window.decorView, it) }
        // something was withdrawn already: no deposit page
        main.findViewById<View>(com.zalritro.qiyuanbao.R.id.tv_security_deposit).performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun withdrawLowersTheAvailableAmountThenGoesToTheMainScreen() {
        val main = wallet()
        val screen = Seller.clickToStart(main.findViewById(com.zalritro.qiyuanbao.R.id.tv_withdraw), WithdrawActivity::class.java)
        Seller.shows(screen.window.decorView, "15.00")
        fill(screen, "5", "张三")
        assertEquals("6225880000000009", screen.findViewById<EditText>(R.id.et_bank_card_id).text.toString())
        commit(screen)
        TestSupport.waitFor { TestSupport.lastToast() == screen.getString(R.string.str_withdrawn_confirm_submit_succeed_tips) }
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        // MainActivity is singleTask: the running one takes the intent, its My tab shows the new amount
        Seller.main.newIntent(back)
        Seller.shows(main.window.decorView, "10.00")
    }

    @Test
    fun withdrawRefusesAMissingNameAndMoreThanIsAvailable() {
        val screen = Seller.clickToStart(wallet().findViewById(com.zalritro.qiyuanbao.R.id.tv_withdraw), WithdrawActivity::class.java)
        fill(screen, "5", "")
        commit(screen)
        assertEquals(screen.getString(R.string.str_withdrawn_input_name), TestSupport.lastToast())
        fill(screen, "20", "张三")
        commit(screen)
        TestSupport.waitFor { TestSupport.lastToast() == "可提现金额不足" }
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun withdrawalRecordsComeInPages() {
        val main = wallet()
        repeat(11) {
            Seller.call("POST", "qiyuan/cash-out-record/submit",
                """{"amount":"1","backName":"招商银行","bankCardNumber":"6225880000000009","idNo":"440300199001010011","name":"张三"}""",
                UserInfoManager.getToken())
        }
        val screen = Seller.clickToStart(main.findViewById(com.zalritro.qiyuanbao.R.id.iv_record), WithdrawRecordActivity::class.java)
        val list = Seller.list(screen)
        TestSupport.waitFor { Seller.rows<WithdrawRecordBean>(list).size == 10 }
        Seller.loadMore(list, 12)
        assertEquals(BigDecimal("10.00"), Seller.rows<WithdrawRecordBean>(list).last().amount)
    }

    private fun deposit(): SecurityDepositActivity {
        // nothing withdrawn yet: the deposit page opens
        val main = wallet("13800000002")
        // the wallet card's own amounts, not a "0" on another tab
        Seller.shows(main.findViewById<View>(com.zalritro.qiyuanbao.R.id.tv_withdraw).parent as View, "0")
        val screen = Seller.clickToStart(main.findViewById(com.zalritro.qiyuanbao.R.id.tv_security_deposit), SecurityDepositActivity::class.java)
        val list = Seller.list(screen)
        TestSupport.waitFor { Seller.rows<SecurityDepositBean>(list).size == 3 }
        Seller.row(list, 1).performClick()
        assertEquals(listOf(false, true, false), Seller.rows<SecurityDepositBean>(list).map { it.isSelect })
        screen.findViewById<View>(R.id.tv_go_pay).performClick()
        return screen
    }

    @Test
    fun depositPaymentLeftUnpaidKeepsThePage() {
        val screen = deposit()
        TestSupport.waitFor { TestSupport.lastToast() == screen.getString(com.zalritro.commonlibrary.R.string.str_order_pay_fail) }
        assertFalse(screen.isFinishing)
        // tapped before its options have loaded, the button pays nothing
        val early = Seller.list(Robolectric.buildActivity(SecurityDepositActivity::class.java).create().get())
        (early.adapter as BaseQuickAdapter<*, *>).footerLayout!!.findViewById<View>(R.id.tv_go_pay).performClick()
    }

    @Test
    @Config(shadows = [PaidPayTask::class])
    fun depositPaidClosesThePage() {
        val screen = deposit()
        TestSupport.waitFor { screen.isFinishing }
        assertEquals(screen.getString(com.zalritro.commonlibrary.R.string.str_order_pay_succeed), TestSupport.lastToast())
        // the pay call was made for the option picked
        val order = java.net.URLDecoder.decode(PaidPayTask.orders.single(), "UTF-8")
        assertTrue(order, order.contains("\"total_amount\":\"1000.00\"") && order.contains("标准保证金"))
    }
}

/** The payment SDK answering paid, for the test that needs it. */
@Implements(PayTask::class)
class PaidPayTask {
    @Implementation
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        orders.add(orderInfo)
        return mapOf("resultStatus" to "9000", "result" to "{}", "memo" to "")
    }

    companion object {
        val orders = mutableListOf<String>()
    }
}
