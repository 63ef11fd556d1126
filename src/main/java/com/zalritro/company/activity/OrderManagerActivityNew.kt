/*
 * Shows a paged list of orders that can be filtered by a horizontally scrolling row of status tabs
 * and by a search keyword, and lets the user act on each order row. Loading starts in initData:
 * the view model fetches the status list, and when it arrives an "all" tab is put first, the tab
 * matching the "type" intent extra is selected, and the first page is requested. Each reload path
 * (tab tap, search, an action result, a REFRESH_ORDER_LIST event) sets page to 1 and turns on the
 * swipe refresh indicator before calling request, because request does nothing unless one of those
 * holds. Row buttons open confirmation dialogs chosen by the order's status, and confirmed actions
 * go to the view model, whose orderProcessLiveData then triggers a reload. The EventBus
 * registration in initView is paired with the unregister in onDestroy.
 */
package com.zalritro.company.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseListActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.company.R
import com.zalritro.company.adapter.OrderTypeAdapter
import com.zalritro.company.databinding.ActivityOrderManagerNewBinding
import com.zalritro.company.databinding.ItemOrderBinding
import com.zalritro.company.dialog.UpdateAmountDialog
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManagerActivityNew :
    BaseListActivity<ActivityOrderManagerNewBinding, OrderViewModel, OrderItemBean, ItemOrderBinding>() {

    /**
     * Status code taken from the "type" intent extra; it is read only when the status list
     * arrives, to choose the starting tab.
     */
    var typeCode: String? = null
    /**
     * Currently selected status. While it is null, request sends an empty code, which is the same
     * code the "all" tab carries.
     */
    var type: OrderStatusBean? = null
    /**
     * Adapter for the status tabs; its clickPosition marks which tab is drawn as selected.
     */
    var typeAdapter = OrderTypeAdapter(mutableListOf())
    /**
     * Kept as a field so the orderProcessLiveData observer can dismiss it when a processing result
     * arrives.
     */
    var updateAmountDialog: UpdateAmountDialog? = null
    var clickPosition: Int = 0

    override fun getContentLayoutId(): Int {
        return R.layout.activity_order_manager_new
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        // The shared title bar is hidden; the layout's own ivBack button closes the screen
        // instead.
        titleLayout.visibility = View.GONE
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order
    }

    override fun convertItem(binding: ItemOrderBinding, item: OrderItemBean) {
        binding.item = item
    }

    override fun initView() {
        super.initView()
        // Registers onMessageEvent for refresh strings posted on the default bus.
        EventBus.getDefault().register(this)
        mContentBinding!!.ivBack.setOnClickListener { finish() }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mContentBinding!!.rvContent.layoutManager = linearLayoutManager
        mContentBinding!!.rvContent.adapter = typeAdapter
        // Only the old and new tabs are redrawn. For example, with tab 0 selected, tapping tab 2
        // refreshes items 0 and 2, then reloads page 1 with the new status.
        typeAdapter.setOnItemClickListener { _, _, position ->
            val item = typeAdapter.getItem(position)
            val oldPosition = typeAdapter.clickPosition
            typeAdapter.clickPosition = position
            typeAdapter.notifyItemChanged(oldPosition)
            typeAdapter.notifyItemChanged(position)
            type = item
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }
        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after the search starts.
        mContentBinding!!.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                mBinding.swipeRefresh.isRefreshing = true
                request()
            }
            return@setOnEditorActionListener false
        }
        mContentBinding!!.tvSearch.setOnClickListener {
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        }

        mBinding.rvContent.setBackgroundResource(com.zalritro.baselibrary.R.color.color_f5f5f5)
    }

    override fun initData() {
        super.initData()
        typeCode = intent.getStringExtra("type")

        // Example: statuses [A, B] become [all, A, B]. If typeCode equals B's dataCode, tab 2 is
        // selected and type becomes B. If nothing matches, tab 0 stays selected and type is left
        // unchanged.
        mViewModel.orderStatusLiveData.observe(this, Observer {
            // This local shadows the activity's clickPosition field and holds only the tab index.
            var clickPosition = 0
            val list = mutableListOf<OrderStatusBean>()
            list.add(OrderStatusBean("", getString(R.string.str_all)))
            list.addAll(it)
            for ((index, element) in list.withIndex()) {
                if (typeCode == element.dataCode) {
                    type = element
                    clickPosition = index
                    break
                }
            }
            // Set before setList so the tabs are bound with the right highlight.
            typeAdapter.clickPosition = clickPosition
            typeAdapter.setList(list)
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        })
        // Any processing result closes the amount dialog if it is open and reloads the first page.
        mViewModel.orderProcessLiveData.observe(this, Observer {
            updateAmountDialog?.dismiss()
            page = 1
            mBinding.swipeRefresh.isRefreshing = true
            request()
        })
        showLoadingDialog()
        mViewModel.getOrderStatusList()
    }

    override fun request() {
        // Guard: a fetch goes out only while the refresh indicator is on or for a later page, so
        // callers that reload from page 1 must set isRefreshing first. The page size is 20.
        if (mBinding.swipeRefresh.isRefreshing || page != 1) {
            mViewModel.getOrderList(
                page,
                20,
                mContentBinding!!.etKeyword.text.toString(),
                type?.dataCode ?: ""
            )
        }
    }

    override fun getOnLoadMoreListener(): OnLoadMoreListener {
        // Load-more reuses request and passes the guard whenever page is not 1, whether or not the
        // refresh indicator is on.
        return OnLoadMoreListener {
            request()
        }
    }

    override fun getOnItemClickListener(): OnItemClickListener {
        return OnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Opens the order detail screen, passing the order id under "id".
            startActivity(Intent(this, OrderDetailActivityCompany::class.java).apply {
                putExtra("id", item.id)
            })
        }
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener {
        return OnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            clickPosition = position
            // For waitPay, tv_confirm opens the amount dialog and either other button asks to
            // cancel. For refunding, the three buttons map to agreeRefund, refuseRefund and
            // platformIntervention. For any other status, only tv_confirm reacts, with
            // platformIntervention.
            when (item.orderStatus) {
                "waitPay" -> {
                    if (view.id == R.id.tv_confirm) {
                        showUpdateAmountDialog(item.id)
                    } else {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(com.zalritro.commonlibrary.R.string.str_order_cancel_tips),
                            item.id,
                            "cancel"
                        )
                    }
                }

                "refunding" -> {
                    if (view.id == R.id.tv_confirm) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_refund_agree_tips),
                            item.id,
                            "agreeRefund"
                        )
                    } else if (view.id == R.id.tv_cancel) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_refund_refuse_tips),
                            item.id,
                            "refuseRefund"
                        )
                    } else if (view.id == R.id.tv_three) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_platform_phone_tips),
                            item.id,
                            "platformIntervention"
                        )
                    }
                }

                else -> {
                    if (view.id == R.id.tv_confirm) {
                        showCommonDialog(
                            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                            getString(R.string.str_order_platform_phone_tips),
                            item.id,
                            "platformIntervention"
                        )
                    }
                }
            }
        }
    }

    /**
     * Only these three ids deliver child clicks, so the branches above see no other views.
     */
    override fun getOnChildClickViewIds(): IntArray {
        return intArrayOf(R.id.tv_confirm, R.id.tv_cancel, R.id.tv_three)
    }

    private fun showUpdateAmountDialog(id: String) {
        updateAmountDialog = UpdateAmountDialog.newInstance()
        // The dialog is not dismissed here; only the orderProcessLiveData observer closes it.
        // BigDecimal(String) throws NumberFormatException when the text is empty or not a number.
        updateAmountDialog!!.setOnSureClickListener {
            // the entered amount is stored as the view's tag under its own id
            val amount = it.getTag(it.id) as String
            mViewModel.updateAmount(id, BigDecimal(amount))
        }
        updateAmountDialog!!.show(supportFragmentManager, "updateAmountDialog")
    }

    /**
     * The action string is sent to processOrder unchanged. The one exception is
     * "platformIntervention", which opens the phone dialer with a fixed number and makes no view
     * model call.
     */
    fun showCommonDialog(title: String, msg: String, id: String, action: String) {
        val dialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        // The dialog is dismissed after either branch; the list reloads only once
        // orderProcessLiveData reports a result.
        dialog.setOnSureClickListener {
            if (action == "platformIntervention") {
                PhoneUtils.dial("13000000000")
            } else {
                mViewModel.processOrder(id, action)
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "commonDialog")
    }


    /**
     * EventBus 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Delivered on the main thread, so it may touch views. Strings other than
        // REFRESH_ORDER_LIST are ignored.
        when (event) {
            EventType.REFRESH_ORDER_LIST -> {
                page = 1
                mBinding.swipeRefresh.isRefreshing = true
                request()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscription made in initView, so events are no longer delivered to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
