/*
 * Builds one tab per order status loaded from OrderViewModel, each backed by an OrderFragment.
 * initData observes orderStatusLiveData before requesting the list. The observer puts an "all" tab
 * with an empty OrderStatusBean ahead of the returned statuses, then binds the pager, the tab
 * layout and its listener.
 */
package com.zalritro.company.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.ui.MyFragmentPagerAdapter
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.commonlibrary.viewmodel.OrderViewModel
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityOrderManagerBinding
import com.zalritro.company.fragment.OrderFragment

/**
 * 订单管理
 */
class OrderManagerActivity :
    BaseBindingActivity<ActivityOrderManagerBinding, OrderViewModel>() {

    var tabs = arrayListOf<String>()
    var fragments = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.activity_order_manager

    override fun setTitleContent(titleLayout: TitleLayout) {
        // The title bar is hidden; the layout's own ivBack button closes the screen instead.
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        mViewModel.orderStatusLiveData.observe(this, Observer {
            // Titles and fragments are appended in the same order, so tabs[i] labels fragments[i];
            // two returned statuses give three pages.
            tabs.add(getString(R.string.str_all))
            fragments.add(OrderFragment.newInstance(OrderStatusBean()))
            for (bean in it) {
                tabs.add(bean.dataValue)
                fragments.add(OrderFragment.newInstance(bean))
            }

            // 关联ViewPager
            mBinding.viewPager.adapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                fragments, tabs
            )
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
            mBinding.tabLayout.addOnTabSelectedListener(
                TabLayout.ViewPagerOnTabSelectedListener(
                    mBinding.viewPager
                )
            )
            // Setting the limit to the page count keeps every fragment alive while switching tabs.
            mBinding.viewPager.offscreenPageLimit = fragments.size

        })

        mViewModel.getOrderStatusList()
    }
}
