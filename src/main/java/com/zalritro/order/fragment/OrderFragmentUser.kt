/*
 * Shows a paged list of the user's orders for one status, filtered by an optional search text, and
 * lets each row's two buttons act on that order. The status comes from the arguments built by
 * newInstance; request() and the load-more listener both ask OrderViewModel for 20 rows with that
 * status code. Row buttons open a confirm dialog that either dials a fixed number or calls
 * processOrder, or, for unpaid orders, fetch pay info from OrderDetailViewModel, which then runs
 * the payment. Results from processing, paying and the detail view model each reset page to 1,
 * show the spinner and reload the list.
 */
package com.zalritro.order.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseListFragment
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.order.activity.OrderDetailActivity
import com.zalritro.order.databinding.ItemOrderUserBinding
import com.zalritro.order.viewmodel.OrderDetailViewModel

/**
 * desc   : 订单列表
 */
class OrderFragmentUser : BaseListFragment<OrderItemBean, OrderViewModel, ItemOrderUserBinding>() {
    /**
     * Set from the arguments in onCreate; its dataCode is the status filter, and a null bean sends
     * an empty code.
     */
    var orderStatusBean: OrderStatusBean? = null
    /**
     * Passed unchanged to every list request; null means no search text.
     */
    var searchText: String? = null
    /**
     * Fragment-scoped view model for pay info, payment and detail results; its LiveData observers
     * are wired in initData.
     */
    val detailViewModel by viewModels<OrderDetailViewModel>()
    /**
     * Holds the position of the last row whose button was tapped.
     */
    var clickPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance stored the bean as Serializable, so it is read back under the same key
            // and cast.
            orderStatusBean = it.getSerializable("orderStatusBean") as OrderStatusBean
        }
    }

    override fun initView() {
        super.initView()
        mBinding.rvContent.setBackgroundResource(R.color.color_f5f5f5)
    }

    override fun initData() {
        super.initData()
        // Each of the three refresh observers repeats the same steps: back to page 1, show the
        // spinner, reload, so the list shows the changed order.
        detailViewModel.orderDetailLiveData.observe(this) {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }
        mViewModel.orderProcessLiveData.observe(this) {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }
        // Pay info arrives after getPayOrderInfo from the waitPay confirm button; it goes to
        // payOrder with the host activity, and payLiveData then triggers a reload.
        detailViewModel.orderPayInfoLiveData.observe(this) {
            detailViewModel.payOrder(mActivity, it)
        }
        detailViewModel.payLiveData.observe(this) {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }
    }

    override fun getOnLoadMoreListener(): OnLoadMoreListener {
        return OnLoadMoreListener {
            // Nothing is fetched here while page is 1; page 1 loads go through request().
            if (page != 1) {
                mViewModel.getOrderList(page, 20, searchText, orderStatusBean?.dataCode ?: "")
            }
        }
    }

    override fun getOnItemClickListener(): OnItemClickListener {
        // Opens the detail screen with the order id under the "id" extra.
        return OnItemClickListener { _, _, position ->
            val orderItemBean = mAdapter.getItem(position)
            val intent = Intent(mActivity, OrderDetailActivity::class.java)
            intent.putExtra("id", orderItemBean.id)
            startActivity(intent)
        }
    }

    override fun getOnChildClickViewIds(): IntArray? {
        // Only these two row views report child clicks; the listener below tells them apart by id.
        return intArrayOf(com.zalritro.order.R.id.tv_cancel, com.zalritro.order.R.id.tv_confirm)
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener {
        return OnItemChildClickListener { _, view, position ->
            clickPosition = position
            val orderItemBean = mAdapter.getItem(position)
            // Status and pressed button choose the action: afterSale gives platformIntervention on
            // confirm, cancelRefund otherwise; waitPay fetches pay info on confirm with no dialog,
            // cancel otherwise; going gives finish or applyRefund; finished and refunding react
            // only to confirm, with platformIntervention. Any other status does nothing.
            when (orderItemBean.orderStatus) {
                "afterSale" -> {
                    if (com.zalritro.order.R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_platform_phone_tips),
                            orderItemBean.id,
                            "platformIntervention"
                        )
                    } else {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_refund_cancel_tips),
                            orderItemBean.id,
                            "cancelRefund"
                        )
                    }
                }
                "waitPay" -> {
                    if (com.zalritro.order.R.id.tv_confirm == view.id) {
                        // No dialog here: the pay flow continues in the orderPayInfoLiveData
                        // observer.
                        detailViewModel.getPayOrderInfo(orderItemBean.id)
                    } else {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_cancel_tips),
                            orderItemBean.id,
                            "cancel"
                        )
                    }
                }
                "going" -> {
                    if (com.zalritro.order.R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_over_tips),
                            orderItemBean.id,
                            "finish"
                        )
                    } else {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_refund_tips),
                            orderItemBean.id,
                            "applyRefund"
                        )
                    }
                }
                "finished" -> {
                    if (com.zalritro.order.R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_platform_phone_tips),
                            orderItemBean.id,
                            "platformIntervention"
                        )
                    }
                }
                "refunding" -> {
                    if (com.zalritro.order.R.id.tv_confirm == view.id) {
                        showCommonDialog(
                            getString(R.string.str_warm_tips),
                            getString(com.zalritro.order.R.string.str_order_platform_phone_tips),
                            orderItemBean.id,
                            "platformIntervention"
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a CommonDialog and ties its confirm button to action: platformIntervention dials a
     * phone number, and any other action string goes to processOrder with the order id, whose
     * result reloads the list through orderProcessLiveData.
     */
    fun showCommonDialog(title: String, msg: String, id: String, action: String) {
        val dialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        dialog.setOnSureClickListener {
            if ("platformIntervention" == action) {
                PhoneUtils.dial("12345678900")
            } else {
                mViewModel.processOrder(id, action)
            }
            // Dismissed after either branch, so the dialog closes once the action has started.
            dialog.dismiss()
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "commonDialog")
    }

    public override fun request() {
        // Always asks for 20 rows; with no status bean the code is empty, so page 1 gives
        // getOrderList(1, 20, searchText, "").
        mViewModel.getOrderList(page, 20, searchText, orderStatusBean?.dataCode ?: "")
    }

    override fun getItemLayoutId(): Int {
        return com.zalritro.order.R.layout.item_order_user
    }

    override fun convertItem(binding: ItemOrderUserBinding, item: OrderItemBean) {
        // Binds the whole bean to the row; what each field shows is decided by the item layout's
        // data binding.
        binding.item = item
    }

    companion object {
        /**
         * Use this factory rather than the constructor, since onCreate reads the status bean from
         * these arguments.
         */
        fun newInstance(orderStatusBean: OrderStatusBean): OrderFragmentUser {
            val args = Bundle()
            args.putSerializable("orderStatusBean", orderStatusBean)
            val fragment = OrderFragmentUser()
            fragment.arguments = args
            return fragment
        }
    }
}
