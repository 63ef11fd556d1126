/*
 * Shows the account screen. It binds the stored user info and the cash info loaded through
 * CashViewModel, and taps on its views open the withdraw, settings, withdraw-record and
 * security-deposit screens. initData subscribes to cashInfoLiveData before updateData asks for
 * cash info, so the reply always reaches the binding. updateData can be called again to refresh
 * both values.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.SecurityDepositActivity
import com.zalritro.company.activity.WithdrawActivity
import com.zalritro.company.activity.WithdrawRecordActivity
import com.zalritro.company.viewmodel.CashViewModel
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.FragmentMyBinding
import com.zalritro.user.activity.SettingsActivity

class MyFragment : BaseBindingFragment<FragmentMyBinding, CashViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun initView() {
        mBinding.tvWithdraw.setOnClickListener {
            startActivity(Intent(mActivity, WithdrawActivity::class.java))
        }
        mBinding.ivSettings.setOnClickListener {
            startActivity(Intent(mActivity, SettingsActivity::class.java))
        }
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(mActivity, WithdrawRecordActivity::class.java))
        }
        mBinding.tvSecurityDeposit.setOnClickListener {
            // The deposit screen opens only when cashOutAmount prints as exactly "0". A null
            // cashInfo or a null amount becomes "", so a tap before the data arrives does nothing.
            if ("0" == mBinding.cashInfo?.cashOutAmount?.toString() ?: "") {
                startActivity(Intent(mActivity, SecurityDepositActivity::class.java))
            }
        }
    }

    override fun initData() {
        // The observer is bound to the fragment's lifecycle, and each new cash info object
        // replaces the bound one.
        mViewModel.cashInfoLiveData.observe(this) {
            mBinding.cashInfo = it
        }

        updateData()
    }

    fun updateData() {
        // The user info is read from UserInfoManager at call time, while the cash info arrives
        // later through the observer.
        mBinding.userInfo = UserInfoManager.getUserInfo()
        mViewModel.getCashInfo()
    }

    companion object {
        fun newInstance() =
            MyFragment().apply {
                arguments = Bundle().apply { }
            }
    }

    override fun getLayoutId() = R.layout.fragment_my

}
