/*
 * Lets the user change their nickname. The field is prefilled from the stored user info, and the
 * title bar's submit text sends the typed name with the stored avatar to the view model. Any
 * emission of the view model's user LiveData closes the screen.
 */
package com.zalritro.user.activity

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityEditNicknameBinding
import com.zalritro.user.viewmodel.UserInfoViewModel

/**
 * 修改昵称
 */
class EditNicknameActivity : BaseBindingActivity<ActivityEditNicknameBinding, UserInfoViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_nickname
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setRightText(getString(com.zalritro.baselibrary.R.string.str_submit))
        titleLayout.setOnRightTextClickListener {
            val name = mBinding.etName.text.toString()
            // Only a zero-length name is rejected; a name of spaces only, such as "  ", passes
            // this check.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.str_input_nickname)
                return@setOnRightTextClickListener
            }
            mViewModel.updateUserInfo(UserInfoManager.getUserInfo().avatar, name)
        }
    }

    override fun initView() {
        mBinding.etName.setText(UserInfoManager.getUserInfo().nickName)
    }

    override fun initData() {
        mViewModel.userBeanLiveData.observe(this) {
            finish()
        }
    }
}
