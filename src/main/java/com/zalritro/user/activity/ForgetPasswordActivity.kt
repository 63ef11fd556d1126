/*
 * Runs the forgotten-password screen. A valid phone number requests a reset code through the view
 * model, and a true result from registerAuthCodeLiveData disables the get-code button and starts a
 * 60-second countdown that re-enables it. The submit button passes the phone, the code and both
 * password entries to the view model as typed. An eye icon toggles eyeStatus between masked and
 * plain password text, and the countdown is cancelled in onDestroy.
 */
package com.zalritro.user.activity

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityForgetPasswordBinding
import com.zalritro.user.viewmodel.ForgetPasswordViewModel

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseBindingActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    /**
     * Counts 60 seconds in one-second ticks; onTick and onFinish skip view updates once the
     * activity is destroyed.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (!isDestroyed) {
                mBinding.tvGetCheckCode.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, com.zalritro.baselibrary.R.color.color_999999))
                // Rounds up to whole seconds: 59999 ms left gives (59999 + 1000) / 1000 = 60, and
                // 999 ms gives 1.
                mBinding.tvGetCheckCode.text = getString(R.string.str_reget_auth_code, ((millisUntilFinished + 1000) / 1000).toString())
            }
        }

        override fun onFinish() {
            if (!isDestroyed) {
                mBinding.tvGetCheckCode.isEnabled = true
                mBinding.tvGetCheckCode.setTextColor(ContextCompat.getColor(this@ForgetPasswordActivity, com.zalritro.commonlibrary.R.color.color_main))
                mBinding.tvGetCheckCode.setText(R.string.str_re_get_auth_code)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_forget_password)
    }

    override fun initView() {
        mBinding.eyeStatus = 0
        mBinding.ivEye.setOnClickListener {
            // A null status counts as 0, so the first tap shows the password.
            mBinding.eyeStatus = if (mBinding.eyeStatus != null && mBinding.eyeStatus == 1) 0 else 1
            mBinding.etPassword.transformationMethod = if (mBinding.eyeStatus == null || mBinding.eyeStatus != 1) {
                PasswordTransformationMethod.getInstance()
            } else {
                HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor to the end of the text after the transformation swap.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.tvGetCheckCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            if (RegexUtils.isMobileSimple(phone)) {
                // The loading dialog is shown only when a request is actually sent.
                showLoadingDialog()
                mViewModel.getForgetPasswordCode(phone)
            } else {
                ToastUtils.showShort(R.string.str_input_right_phone_number)
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            val authCode = mBinding.etAuthCode.text.toString()
            val password = mBinding.etPassword.text.toString()
            val passwordRe = mBinding.etPasswordRe.text.toString()
            mViewModel.forgetPassword(phone, authCode, password, passwordRe)
        }
    }

    override fun initData() {
        mViewModel.registerAuthCodeLiveData.observe(this) {
            // A false or null result leaves the button enabled for another try.
            if (it != null && it) {
                mBinding.tvGetCheckCode.isEnabled = false
                countDownTimer.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
