/*
 * Runs login by SMS code. A valid phone number requests a code through the view model, and a true
 * result from authCodeLiveData disables the get-code button and starts a 60-second countdown that
 * re-enables it. Submitting sends the phone and code to loginUser only after the agreement
 * checkbox has been ticked, and the two protocol links open web pages with their titles. The
 * countdown is cancelled in onDestroy.
 */
package com.zalritro.user.activity

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityLoginAuthCodeBinding
import com.zalritro.user.viewmodel.LoginViewModel
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

/**
 *
 * 验证码登录
 */
class LoginAuthCodeActivity : BaseBindingActivity<ActivityLoginAuthCodeBinding, LoginViewModel>() {
    /**
     * Agreement state starts unticked, flips on each tap of ivCheck and is mirrored into the check
     * icon's selected state.
     */
    private var isAgree = false
    /**
     * Runs for 60 seconds in one-second ticks; view updates are skipped once the activity is
     * destroyed.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (!isDestroyed) {
                mBinding.tvGetCheckCode.setTextColor(ContextCompat.getColor(this@LoginAuthCodeActivity, com.zalritro.baselibrary.R.color.color_999999))
                // Shows whole seconds rounded up: 30500 ms left gives (30500 + 1000) / 1000 = 31.
                mBinding.tvGetCheckCode.text = getString(R.string.str_reget_auth_code, ((millisUntilFinished + 1000) / 1000).toString())
            }
        }

        override fun onFinish() {
            if (!isDestroyed) {
                mBinding.tvGetCheckCode.isEnabled = true
                mBinding.tvGetCheckCode.setTextColor(ContextCompat.getColor(this@LoginAuthCodeActivity, com.zalritro.commonlibrary.R.color.color_main))
                mBinding.tvGetCheckCode.setText(R.string.str_re_get_auth_code)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_auth_code
    }

    override fun setTitleContent(titleLayout: TitleLayout) {

    }

    override fun initView() {
        mBinding.ivCheck.setOnClickListener {
            isAgree = !isAgree
            mBinding.ivCheck.isSelected = isAgree
        }
        mBinding.tvGetCheckCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            if (RegexUtils.isMobileSimple(phone)) {
                // The loading dialog appears only for a phone number that passes the simple mobile
                // check.
                showLoadingDialog()
                mViewModel.getLoginAuthCode(phone)
            } else {
                ToastUtils.showShort(R.string.str_input_right_phone_number)
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            // Without agreement no login request is made; a toast explains why and the keyboard is
            // hidden from the phone field.
            if (isAgree) {
                val phone = mBinding.etPhone.text.toString()
                val authCode = mBinding.etAuthCode.text.toString()
                mViewModel.loginUser(phone, authCode)
            } else {
                ToastUtils.showShort(getString(R.string.str_agree_protocol_tips))
                QMUIKeyboardHelper.hideKeyboard(mBinding.etPhone)
            }
        }
        mBinding.tvUserProtocol.setOnClickListener {
            ARouterUtils.startWebActivity(getString(R.string.str_longin_protocol_1), "http://203.0.113.10/h5/protocol.html")
        }
        mBinding.tvPrivacyProtocol.setOnClickListener {
            ARouterUtils.startWebActivity(getString(R.string.str_longin_protocol_2), "http://203.0.113.10/h5/privacy.html")
        }
    }

    override fun initData() {
        mViewModel.authCodeLiveData.observe(this) {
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
