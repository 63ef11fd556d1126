/*
 * Builds the settings screen by giving each row of the bound layout a click handler that opens
 * another screen, dials a number, clears the cache or starts a logout. The binding also receives
 * the stored user type. Deleting the account takes three steps: a confirmation dialog, then
 * SettingsViewModel.logoutAccount, then the observer on logoutAccountLiveData calls
 * UserInfoManager.logout.
 */
package com.zalritro.user.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivitySettingsBinding
import com.zalritro.user.viewmodel.SettingsViewModel

/**
 * 设置首页面
 */
class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding, SettingsViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_settings)
    }

    override fun initView() {
        mBinding.ilvUserInfo.setOnClickListener {
            startActivity(Intent(this, UserInfoActivity::class.java))
        }
        mBinding.ilvUpdatePassword.setOnClickListener {
            startActivity(Intent(this, UpdatePasswordActivity::class.java))
        }
        mBinding.ilvCleanCache.setOnClickListener {
            // Paired with hideLoadingDialog inside the delayed task, so the dialog stays up for
            // the whole 2000 ms wait.
            showLoadingDialog()
            // After a fixed 2000 ms the app's internal cache is cleared, the loading dialog hidden and
            // the success toast shown. The isFinishing check skips all three once the activity is closing.
            mBinding.ilvCleanCache.postDelayed({
                if (!isFinishing) {
                    CleanUtils.cleanInternalCache()
                    hideLoadingDialog()
                    ToastUtils.showShort(R.string.str_settings_clean_cache_succeed)
                }
            }, 2000)
        }
        mBinding.ilvMyShop.setOnClickListener {
            // Screens outside this module are reached by route path strings, so a mistyped path
            // compiles without error.
            ARouterUtils.startActivity("/company/ShopManagerActivity")
        }
        mBinding.ilvAddress.setOnClickListener {
            ARouterUtils.startActivity("/order/ReceiveAddressActivity")
        }
        mBinding.ilvSwitchIdentity.setOnClickListener {
            startActivity(Intent(this, SwitchIdentityActivity::class.java))
        }
        mBinding.tvLogout.setOnClickListener {
            // The route given to logout depends on the stored user type. A type equal to "U" goes
            // to the auth-code login path. Any other value, including null, goes to the phone
            // login path.
            if ("U" == UserInfoManager.getUserInfo().type) {
                UserInfoManager.logout("/usermodule/LoginAuthCodeActivity")
            } else {
                UserInfoManager.logout("/usermodule/LoginPhoneActivity")
            }
        }
        mBinding.ilvAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        mBinding.ilvLogoutAccount.setOnClickListener {
            val title = getString(com.zalritro.baselibrary.R.string.str_warm_tips)
            val msg = getString(R.string.str_settings_logout_account_tips)
            // This only opens the confirmation. The account is logged out later, after the sure
            // button calls the view model and logoutAccountLiveData emits.
            showCommonDialog(title, msg)
        }
        mBinding.ilvCustomService.setOnClickListener {
            PhoneUtils.dial(getString(R.string.str_settings_custom_service_phone))
        }
    }

    override fun initData() {
        // The type is read once here, so the binding does not follow later changes to the stored
        // user info.
        mBinding.userType = UserInfoManager.getUserInfo().type
        // Any emission, whatever its value, triggers logout with no route argument, unlike the
        // logout button.
        mViewModel.logoutAccountLiveData.observe(this, Observer {
            UserInfoManager.logout()
        })
    }

    /**
     * 显示通用dialog
     */
    fun showCommonDialog(title: String, msg: String) {
        val dialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        dialog.setOnSureClickListener {
            mViewModel.logoutAccount()
            dialog.dismiss()
        }
        // Each click creates and shows a new dialog instance under the tag "commonDialog".
        dialog.show(supportFragmentManager, "commonDialog")
    }
}
