/*
 * Shows one company-side order and runs the actions its status allows. initData registers
 * observers before loading the detail by the "id" extra. The three buttons share onClick, which
 * reads the bound item and, by orderStatus and button, opens either the amount dialog or a confirm
 * dialog. Confirming calls updateAmount or processOrder on OrderViewModel. Each
 * orderProcessLiveData emission closes the amount dialog, reloads the detail and posts
 * REFRESH_ORDER_LIST over EventBus so order lists refresh.
 */
package com.zalritro.company.activity

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PhoneUtils
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityOrderDetailCompanyBinding
import com.zalritro.company.dialog.UpdateAmountDialog
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * 企业端订单详情
 */
class OrderDetailActivityCompany :
    BaseBindingActivity<ActivityOrderDetailCompanyBinding, OrderViewModel>() {

    /**
     * Kept so the processed-order observer can dismiss the amount dialog once the result arrives;
     * it stays null until the first amount dialog is shown.
     */
    var updateAmountDialog: UpdateAmountDialog? = null

    var orderId: String = ""

    override fun getLayoutId() = R.layout.activity_order_detail_company

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_order_detail_company)
    }

    override fun initView() {
        mBinding.tvConfirm.setOnClickListener(::onClick)
        mBinding.tvCancel.setOnClickListener(::onClick)
        mBinding.tvThree.setOnClickListener(::onClick)
    }

    override fun initData() {
        mViewModel.orderProcessLiveData.observe(this, Observer<OrderItemBean> {
            updateAmountDialog?.dismiss()
            //刷新数据
            mViewModel.getOrderDetail(orderId)

            //刷新订单列表
            EventBus.getDefault().post(EventType.REFRESH_ORDER_LIST)
        })

        // Every detail result, including reloads after a processed action, is bound to item, which
        // drives the layout and which onClick reads.
        mViewModel.orderDetailLiveData.observe(this, Observer {
            mBinding.item = it
        })

        orderId = intent.getStringExtra("id").toString()
        // Runs after both observers are registered, so the first detail result reaches the
        // binding.
        mViewModel.getOrderDetail(orderId)
    }

    fun onClick(view: View) {

        // Requires item to have been bound by orderDetailLiveData; a click before the first detail
        // arrives throws on the !!.
        val data = mBinding.item!!
        // For "waitPay", confirm opens the amount dialog and any other button asks to "cancel".
        // For "refunding", confirm, cancel and three map to agreeRefund, refuseRefund and
        // platformIntervention. Any other status reacts only to confirm, with
        // platformIntervention.
        when (data.orderStatus) {
            //待支付：确认信息 取消订单
            "waitPay" -> if (R.id.tv_confirm == view.id) {
                showUpdateAmountDialog(data.id)
            } else {
                val title = getString(com.zalritro.baselibrary.R.string.str_warm_tips)
                val message = getString(com.zalritro.commonlibrary.R.string.str_order_cancel_tips)
                showCommonDialog(title, message, data.id, "cancel")
            }
            //退款中：同意申请 拒绝申请 联系平台介入
            "refunding" -> if (R.id.tv_confirm == view.id) {
                showCommonDialog(
                    getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                    getString(R.string.str_order_refund_agree_tips),
                    data.id, "agreeRefund"
                )
            } else if (R.id.tv_cancel == view.id) {
                showCommonDialog(
                    getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                    getString(R.string.str_order_refund_refuse_tips),
                    data.id, "refuseRefund"
                )
            } else if (R.id.tv_three == view.id) {
                showCommonDialog(
                    getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                    getString(R.string.str_order_platform_phone_tips),
                    data.id, "platformIntervention"
                )
            }
            //其他：联系平台介入
            else -> if (R.id.tv_confirm == view.id) {
                showCommonDialog(
                    getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                    getString(R.string.str_order_platform_phone_tips),
                    data.id, "platformIntervention"
                )
            }
        }

    }


    /**
     * The entered amount is read back as a String tag and parsed with BigDecimal, so it must be
     * plain decimal text such as "12.50"; non-numeric text throws NumberFormatException.
     */
    private fun showUpdateAmountDialog(id: String) {
        updateAmountDialog = UpdateAmountDialog.newInstance()
        // The dialog stores the entered amount as the tag of the clicked view
        updateAmountDialog!!.setOnSureClickListener { view ->
            mViewModel.updateAmount(id, BigDecimal(view.getTag(view.id) as String))
        }
        // A new dialog replaces the stored reference on each call, so only the latest one is
        // dismissed by the observer.
        updateAmountDialog!!.show(supportFragmentManager, "updateAmountDialog")
    }

    fun showCommonDialog(title: String, msg: String, id: String, action: String) {
        val commonDialog: CommonDialog = CommonDialog.newInstance(title, msg)
        commonDialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        // platformIntervention never reaches the view model; it dials a fixed number. Other
        // actions go to processOrder, whose result fires the orderProcessLiveData observer, and
        // the dialog closes in both cases.
        commonDialog.setOnSureClickListener {
            if ("platformIntervention" == action) {
                PhoneUtils.dial("13000000000")
            } else {
                // cancel 取消订单
                // agreeRefund 同意申请
                // refuseRefund 拒绝申请
                // platformIntervention 联系平台介入
                mViewModel.processOrder(id, action)
            }
            commonDialog.dismiss()
        }
        commonDialog.show(supportFragmentManager, "commonDialog")
    }
}
