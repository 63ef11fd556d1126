/*
 * Collects a withdrawal request. It loads cash info on start and binds it to the layout. On commit
 * it passes the seven text fields, exactly as typed, to submitWithdraw. Input filters limit the
 * characters allowed in the numeric fields.
 */
package com.zalritro.company.activity

import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.EditTextFilterUtils
import com.zalritro.company.R
import com.zalritro.company.databinding.ActivityWithdrawBinding
import com.zalritro.company.viewmodel.WithdrawViewModel

class WithdrawActivity : BaseBindingActivity<ActivityWithdrawBinding, WithdrawViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_withdrawn)
    }

    override fun initView() {

        mBinding.tvCommit.setOnClickListener {

            // The arguments follow the view model's order: amount, bank name, card number, opening
            // bank, name, phone and ID number. No checks are done here.
            mViewModel.submitWithdraw(
                mBinding.etAmount.text.toString(),
                mBinding.etBankName.text.toString(),
                mBinding.etBankCardId.text.toString(),
                mBinding.etBankOpen.text.toString(),
                mBinding.etWithdrawName.text.toString(),
                mBinding.etContactNumber.text.toString(),
                mBinding.etPeopleId.text.toString(),
            )
        }

        // Each pattern matches the characters outside the allowed set. Card and phone allow digits
        // only, and the ID number also allows X or x. The amount pattern allows any number of
        // dots.
        EditTextFilterUtils.filterText(mBinding.etBankCardId, "[^0-9]")
        EditTextFilterUtils.filterText(mBinding.etContactNumber, "[^0-9]")
        EditTextFilterUtils.filterText(mBinding.etPeopleId, "[^0-9Xx]")
        EditTextFilterUtils.filterText(mBinding.etAmount, "[^0-9\\.]")


    }

    override fun initData() {
        mViewModel.cashInfoLiveData.observe(this) {
            mBinding.cashInfo = it
        }
        mViewModel.getCashInfo()
    }
}
