/*
 * Lists security-deposit options as selectable rows and pays for the chosen one. Tapping a row
 * stores its position and marks only that row as selected. The footer's pay button sends the
 * chosen row's id to getPayInfo. The result arrives on payInfoLiveData and is handed to payOrder.
 * A true value on payLiveData then closes the screen. The calls run in that order: getPayInfo,
 * then payInfoLiveData, then payOrder, then payLiveData.
 */
package com.zalritro.company.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zalritro.baselibrary.ui.BaseListActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.company.R
import com.zalritro.company.bean.SecurityDepositBean
import com.zalritro.company.databinding.ItemSecurityDepositBinding
import com.zalritro.company.viewmodel.SecurityDepositViewModel

class SecurityDepositActivity :
    BaseListActivity<ViewDataBinding, SecurityDepositViewModel, SecurityDepositBean, ItemSecurityDepositBinding>() {

    /**
     * 点击充值的
     */
    private var clickPosition = 0

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_pay_the_security_deposit)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_security_deposit
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        mBinding.rvContent.setBackgroundResource(com.zalritro.baselibrary.R.color.color_f5f5f5)
        // The footer is inflated with no parent and added after the rows, so the pay button sits
        // below the last option.
        val footView = View.inflate(this, R.layout.foot_view_security_deposi, null)
        footView.findViewById<View>(R.id.tv_go_pay).setOnClickListener {
            // Pays for the row at clickPosition. It starts at 0, so the first row is charged until
            // the user taps another; with no rows loaded nothing is paid.
            mAdapter.data.getOrNull(clickPosition)?.let { mViewModel.getPayInfo(it.id) }
        }
        mAdapter.addFooterView(footView)
        // With its height set to wrap content, the list is only as tall as its rows plus the
        // footer.
        val layoutParams = mBinding.rvContent.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.rvContent.layoutParams = layoutParams
    }

    override fun initData() {
        super.initData()
        // Each pay-info result starts payment at once, with this activity as the context.
        mViewModel.payInfoLiveData.observe(this) {
            mViewModel.payOrder(this, it)
        }
        mViewModel.payLiveData.observe(this) {
            // A false result leaves the screen open so the user can try again.
            if (it) {
                finish()
            }
        }
    }

    override fun getOnLoadMoreListener(): OnLoadMoreListener? {
        return null
    }

    override fun convertItem(binding: ItemSecurityDepositBinding, item: SecurityDepositBean) {
        binding.item = item
    }

    override fun getOnItemClickListener(): OnItemClickListener {
        return OnItemClickListener { adapter, view, position ->
            clickPosition = position
            // Every row's flag is rewritten, so at most one row stays selected. For example,
            // tapping position 2 of three rows gives false, false, true.
            for (it in 0 until mAdapter.data.size) {
                mAdapter.data[it].isSelect = it == clickPosition
            }
            // Rebinds every row so that all the changed flags are shown, not just the tapped row.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener? {
        return null
    }

    override fun getOnChildClickViewIds(): IntArray? {
        return null
    }

}
