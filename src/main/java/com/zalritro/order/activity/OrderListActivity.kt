/*
 * Builds a tabbed order list. Once the view model delivers the order statuses, the observer adds
 * an "all" tab backed by an empty OrderStatusBean, then one tab and one OrderFragmentUser for each
 * status. It then refreshes the pager adapter and selects the tab whose dataCode matches the
 * "type" intent extra. Tabs and fragments are filled in that observer, not through addTabList or
 * addFragmentList, and the request is sent only after the observer is registered.
 */
package com.zalritro.order.activity

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalritro.baselibrary.ui.BaseViewPagerActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.order.R
import com.zalritro.order.fragment.OrderFragmentUser

class OrderListActivity : BaseViewPagerActivity<ViewDataBinding, OrderViewModel>() {

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_order_my_title)
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        val type = intent.getStringExtra("type")
        mViewModel.orderStatusLiveData.observe(this) {
            tabs.add(getString(com.zalritro.commonlibrary.R.string.str_order_all))
            fragments.add(OrderFragmentUser.newInstance(OrderStatusBean()))
            // Stays -1 when no status matches or type is null, so the increment below lands on
            // page 0, the all tab; a match at status index 2 opens page 3.
            var showPosition = -1
            it.forEachIndexed { index, element ->
                tabs.add(element.dataValue)
                fragments.add(OrderFragmentUser.newInstance(element))
                if (showPosition == -1 && element.dataCode == type) {
                    showPosition = index
                }
            }
            mBinding.viewPager.adapter!!.notifyDataSetChanged()
            // the first tab is "all", so status positions are shifted by one
            mBinding.viewPager.setCurrentItem(++showPosition)
        }
        mViewModel.getOrderStatusList()
    }

    override fun addTabList(tabs: ArrayList<String>) {

    }

    override fun addFragmentList(fragments: ArrayList<Fragment>) {

    }
}
