/*
 * Collects the old, new and confirm passwords and passes them to
 * UpdatePasswordViewModel.updatePassword. Nothing here compares or validates them first. The
 * screen closes when updateLiveData emits.
 */
package com.zalritro.user.activity

import androidx.lifecycle.Observer
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityUpdatePasswordBinding
import com.zalritro.user.viewmodel.UpdatePasswordViewModel

/**
 * 修改密码页面
 */
class UpdatePasswordActivity :
    BaseBindingActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_update_password
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_settings_update_password)
    }

    override fun initView() {
        // The phone number is read once from UserInfoManager and is not refreshed while the screen
        // is open.
        mBinding.tvPhone.text = UserInfoManager.getUserInfo().phone
        mBinding.tvSubmit.setOnClickListener {
            mViewModel.updatePassword(
                mBinding.etOldPassword.text.toString(),
                mBinding.etNewPassword.text.toString(),
                mBinding.etConfirmPassword.text.toString()
            )
        }
    }

    override fun initData() {
        // Any emission, whatever its value, finishes the screen. With no emission the user stays
        // on the form.
        mViewModel.updateLiveData.observe(this, Observer {
            finish()
        })
    }
}
