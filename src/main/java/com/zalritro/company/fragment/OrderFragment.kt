/*
 * Shows a paged list of orders filtered by one order status and an optional search text.
 * newInstance stores the status in the fragment arguments, and onCreate reads it back. request()
 * and the load-more listener both call getOrderList with the current page, a page size of 20,
 * searchText and the status's dataCode. Each row is bound through the item layout's data-binding
 * variable, and refreshComplete also stops the swipe-refresh indicator.
 */
package com.zalritro.company.fragment

import android.os.Bundle

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalritro.baselibrary.ui.BaseListFragment
import com.zalritro.commonlibrary.bean.OrderItemBean
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.company.R
import com.zalritro.company.databinding.ItemOrderBinding

class OrderFragment :
    BaseListFragment<OrderItemBean, OrderViewModel, ItemOrderBinding>() {

    companion object {
        /**
         * Build fragments with this method: Android keeps the arguments bundle when it recreates a
         * fragment, so the status survives.
         */
        fun newInstance(orderStatusBean: OrderStatusBean): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putSerializable("orderStatusBean", orderStatusBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passed unchanged into every getOrderList call, so set it before the next request for it to
     * apply.
     */
    var searchText: String? = null
    var orderStatusBean: OrderStatusBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance. If there are no arguments,
            // orderStatusBean stays null.
            orderStatusBean = it.getSerializable("orderStatusBean") as OrderStatusBean
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
    }

    override fun request() {
        // A null status sends "" as the status code.
        mViewModel.getOrderList(page, 20, searchText, orderStatusBean?.dataCode ?: "")
    }

    override fun getOnLoadMoreListener(): OnLoadMoreListener {
        return OnLoadMoreListener {
            // This listener does nothing on page 1. The first page is loaded by request(), so this
            // only fetches later pages.
            if (page != 1) {
                mViewModel.getOrderList(page, 20, searchText, orderStatusBean?.dataCode ?: "")
            }
        }
    }

    override fun getOnItemClickListener(): OnItemClickListener {
        return OnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
        }
    }

    override fun getOnChildClickViewIds(): IntArray? {
        // Only taps on iv_update reach the item-child click listener.
        return intArrayOf(R.id.iv_update)
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener? {
        return OnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
        }
    }

    override fun refreshComplete() {
        super.refreshComplete()
        // Hides the pull-to-refresh spinner after the base class has finished its own refresh
        // handling.
        mBinding.swipeRefresh.isRefreshing = false
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_order
    }

    override fun convertItem(
        binding: ItemOrderBinding,
        item: OrderItemBean
    ) {
        binding.item = item
    }
}
