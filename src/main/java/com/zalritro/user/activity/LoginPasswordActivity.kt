/*
 * Password login screen that sends the typed phone and password to LoginViewModel.loginSeller, but
 * only while the agreement box is ticked. Success arrives through companyInfoLiveData. Its
 * observer picks the next screen from UserInfoManager's stored user info, not from the emitted
 * value. onNewIntent refills both fields from intent extras.
 */
package com.zalritro.user.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.commonlibrary.utils.UserToActivity
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityLoginPasswordBinding
import com.zalritro.user.viewmodel.LoginViewModel
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

/**
 * 密码登录页面
 *
 */
class LoginPasswordActivity : BaseBindingActivity<ActivityLoginPasswordBinding,LoginViewModel>() {

    /**
     * Kept only in memory and starts false, unlike the stored flag in LoginMainActivity, so the
     * box must be ticked again for each new instance.
     */
    private var isAgree = false

    override fun getLayoutId(): Int {
        return R.layout.activity_login_password
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        mBinding.ivCheck.setOnClickListener {
            isAgree = !isAgree
            mBinding.ivCheck.isSelected = isAgree
        }
        // The binding uses eyeStatus for the eye icon: 0 masks the password and 1 shows it.
        mBinding.eyeStatus = 0 //0 为 显示小眼睛0 为 闭眼，1 为睁眼
        mBinding.ivEye.setOnClickListener {
            // Flips between 0 and 1. Any value other than 1 goes back to masking.
            mBinding.eyeStatus = if (mBinding.eyeStatus == 1) 0 else 1
            mBinding.etPassword.transformationMethod =
                if (mBinding.eyeStatus != 1) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Moves the cursor after the last character once the transformation method has been
            // swapped.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.tvRegister.setOnClickListener {
            startActivity(Intent(this,RegisterActivity::class.java))
        }
        mBinding.tvLogin.setOnClickListener {
            if (isAgree){
                val phone = mBinding.etPhone.text.toString()
                val password = mBinding.etPassword.text.toString()
                // The values are sent exactly as typed, with no local format or empty check.
                mViewModel.loginSeller(phone, password)
            }else{
                ToastUtils.showShort(getString(R.string.str_agree_protocol_tips))
                // Hides the keyboard so the user can see the tick box and the toast.
                QMUIKeyboardHelper.hideKeyboard(mBinding.etPassword)
            }
        }
        mBinding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(this,ForgetPasswordActivity::class.java))
        }
        mBinding.tvUserProtocol.setOnClickListener {
            ARouterUtils.startWebActivity(
                getString(R.string.str_longin_protocol_1),
                "http://203.0.113.10/h5/protocol.html"
            )
        }
        mBinding.tvPrivacyProtocol.setOnClickListener {
            ARouterUtils.startWebActivity(
                getString(R.string.str_longin_protocol_2),
                "http://203.0.113.10/h5/privacy.html"
            )
        }
    }

    override fun initData() {
        mViewModel.companyInfoLiveData.observe(this) {
            // The emitted value is ignored; routing depends only on what UserInfoManager already
            // holds.
            UserToActivity.toOtherActivity(UserInfoManager.getUserInfo())
        }
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent != null){
            // getStringExtra returns null when a key is missing, so each field takes whatever the
            // new intent carries.
            mBinding.etPhone.setText(intent.getStringExtra("phone"))
            mBinding.etPassword.setText(intent.getStringExtra("password"))
        }
        super.onNewIntent(intent)
    }

}
