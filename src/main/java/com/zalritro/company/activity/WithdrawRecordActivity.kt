/*
 * Shows a paged list of withdrawal records on top of a generic list screen. The base class builds
 * the list from the item layout given here, and each row's record is handed to the row binding.
 * Reaching the end of the list calls request() again to fetch more. Item click and child click
 * hooks return null, so rows react to no taps.
 */
package com.zalritro.company.activity

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalritro.baselibrary.ui.BaseListActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.company.R
import com.zalritro.company.bean.WithdrawRecordBean
import com.zalritro.company.databinding.ItemWithdrawRecordBinding
import com.zalritro.company.viewmodel.WithdrawRecordViewModel

class WithdrawRecordActivity : BaseListActivity<ViewDataBinding, WithdrawRecordViewModel, WithdrawRecordBean, ItemWithdrawRecordBinding>() {

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_withdraw_record)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_withdraw_record
    }

    override fun initView() {
        // Base setup runs first.
        super.initView()
        // Placed after the base setup, so rvContent has already been prepared by the base class
        // when its background colour is set.
        mBinding.rvContent.setBackgroundResource(com.zalritro.baselibrary.R.color.color_f5f5f5)
    }

    override fun convertItem(binding: ItemWithdrawRecordBinding, item: WithdrawRecordBean) {
        binding.item = item
    }

    override fun getOnLoadMoreListener(): OnLoadMoreListener? {
        return OnLoadMoreListener {
            // Every load-more event simply calls request() again; this activity keeps no page
            // counter of its own.
            request()
        }
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener? = null

    override fun getOnItemClickListener(): OnItemClickListener? = null

    override fun getContentLayoutId(): Int = 0
    override fun getOnChildClickViewIds(): IntArray? = null
}
