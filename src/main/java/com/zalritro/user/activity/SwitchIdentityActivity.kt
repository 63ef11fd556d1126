/*
 * Shows the switch-identity screen with its own back and switch controls, hiding the shared title
 * bar. The binding flag isUser is true only when the stored user type equals "U". Switching is
 * done by calling UserInfoManager.logout with no route.
 */
package com.zalritro.user.activity

import android.view.View
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivitySwitchIdentityBinding

/**
 * 切换身份页面
 */
class SwitchIdentityActivity : BaseBindingActivity<ActivitySwitchIdentityBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_switch_identity
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        mBinding.isUser = "U" == UserInfoManager.getUserInfo().type
        mBinding.tvBack.setOnClickListener {
            finish()
        }
        mBinding.tvSwitch.setOnClickListener {
            UserInfoManager.logout()
        }
    }

    override fun initData() {

    }
}
