/*
 * Shows one order's detail and runs the actions its status allows. initData registers the
 * observers, then reads the order id from the intent and requests the detail; each detail emission
 * replaces the bound item and sets the title from orderStatus. Both bottom buttons go through
 * click, which picks an action from the status and the button pressed. Paying runs a chain of
 * calls: getPayOrderInfo, then payOrder, then a fresh getOrderDetail. Every other action first
 * asks for confirmation in a dialog. While payment is pending, picking a new address sends it to
 * the server.
 */
package com.zalritro.order.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PhoneUtils
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.order.R
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.databinding.ActivityOrderDetailBinding
import com.zalritro.order.viewmodel.OrderDetailViewModel

class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    /**
     * Order id from the intent. Inside click's run block, id refers to the order item's own id,
     * not this field.
     */
    var id: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        translucent(true)
        mBinding.titleLayout.setOnLeftImageClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener { click(mBinding.tvConfirm) }
        mBinding.tvCancel.setOnClickListener { click(mBinding.tvCancel) }
        // A chosen address is sent to the server, and the order it answers replaces the detail, so
        // the screen shows what the server now holds.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val item = it.data!!.getSerializableExtra("item") as ReceiveAddressBean
                mViewModel.updateAddress(id!!, item.id!!)
            }
        }

        mBinding.rlChooseAddress.setOnClickListener {
            // The address can only be changed while the order awaits payment; taps before the
            // detail has loaded do nothing.
            if (mBinding.item != null && mBinding.item!!.orderStatus == "waitPay") {
                val intent =
                    Intent(this, ReceiveAddressActivity::class.java).putExtra("type", true)
                launcher.launch(intent)
            }

        }

    }

    override fun initData() {
        mViewModel.orderDetailLiveData.observe(this) {
            mBinding.item = it
            // There is no else branch, so an unknown status keeps the current title.
            when (it.orderStatus) {
                "waitPay" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_pending_payment)
                "going" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_in_progress)
                "finished" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_completed)
                "refunding" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_refunding)
                "canceled" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_cancel_over)
                "over" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_terminated)
                "afterSale" -> mBinding.titleLayout.setTitleText(com.zalritro.commonlibrary.R.string.str_order_after_sale)
            }
        }
        // First step of paying: the fetched pay info is passed straight to payOrder with this
        // activity.
        mViewModel.orderPayInfoLiveData.observe(this) {
            mViewModel.payOrder(this, it)
        }

        mViewModel.payLiveData.observe(this) {
            // After a payment result the detail is reloaded, so the status, title and buttons
            // follow the server.
            mViewModel.getOrderDetail(id!!)
        }


        // getStringExtra gives null when the extra is absent, and the !! here then throws.
        id = intent.getStringExtra("id")
        mViewModel.getOrderDetail(id!!)
    }

    private fun click(view: TextView) {
        // Requires the detail to have loaded, since item is unwrapped with !!.
        mBinding.item!!.run {
            // waitPay: confirm pays, cancel asks to "cancel". going: confirm asks to "finish",
            // cancel asks to "applyRefund". afterSale: confirm asks for "platformIntervention",
            // cancel asks to "cancelRefund". In refunding and finished, only confirm reacts, with
            // "platformIntervention". Any other status does nothing.
            when (orderStatus) {
                "waitPay" -> {
                    if (R.id.tv_confirm == view.id) {
                        mViewModel.getPayOrderInfo(id)
                        // Returning keeps a confirm tap from also reaching the cancel dialog
                        // below.
                        return
                    }
                    showCommonDialog(
                        getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                        getString(R.string.str_order_cancel_tips),
                        id,
                        "cancel"
                    )
                }
                "going" -> {
                    if (R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_over_tips),
                            id,
                            "finish"
                        )
                        return
                    }
                    showCommonDialog(
                        getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                        getString(R.string.str_order_refund_tips),
                        id,
                        "applyRefund"
                    )
                }
                "afterSale" -> {
                    if (R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_platform_phone_tips),
                            id,
                            "platformIntervention"
                        )
                        return
                    }
                    showCommonDialog(
                        getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                        getString(R.string.str_order_refund_cancel_tips),
                        id,
                        "cancelRefund"
                    )
                }
                "refunding" -> {
                    if (R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_platform_phone_tips),
                            id,
                            "platformIntervention"
                        )
                    }
                }
                "finished" -> {
                    if (R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_platform_phone_tips),
                            id,
                            "platformIntervention"
                        )
                    }
                }
            }
        }

    }

    fun showCommonDialog(title: String, msg: String, id: String, action: String) {
        // The action string is handed unchanged to processOrder once the user confirms.
        val dialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        dialog.setOnSureClickListener {
            // platform intervention means calling the service line instead of updating the order
            if ("platformIntervention" == action) {
                // Opens the phone dialer with a fixed number; the order itself is not changed.
                PhoneUtils.dial("13000000000")
            } else {
                mViewModel.processOrder(id, action)
            }
            // The dialog closes after either branch.
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "commonDialog")
    }
}
