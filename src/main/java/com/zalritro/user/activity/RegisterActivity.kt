/*
 * Registration screen that asks RegisterViewModel for an SMS code, then submits phone, code and
 * password. Asking for a code first checks the phone format and shows a loading dialog. When
 * registerAuthCodeLiveData reports true, the code button is disabled and a 60-second countdown
 * starts. The activity is registered on EventBus from initView until onDestroy, and any
 * AuthEventType received in that time stores its token in UserInfoManager. The timer is cancelled
 * in onDestroy.
 */
package com.zalritro.user.activity

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityRegisterBinding
import com.zalritro.user.viewmodel.RegisterViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注册页面
 *
 */
class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding,RegisterViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        // Paired with unregister in onDestroy. Without that pairing, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this)
        mBinding.eyeStatus = 0 //0 为 显示小眼睛0 为 闭眼，1 为睁眼
        mBinding.ivEye.setOnClickListener {
            mBinding.eyeStatus = if (mBinding.eyeStatus == 1) 0 else 1
            mBinding.etPassword.transformationMethod =
                if (mBinding.eyeStatus != 1) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            mBinding.etPassword.setSelection(mBinding.etPassword.text.length)
        }
        mBinding.tvGetCheckCode.setOnClickListener {
            val input = mBinding.etPhone.text.toString()
            // A malformed number only shows a toast, and no request or loading dialog is started.
            if (RegexUtils.isMobileSimple(input)) {
                showLoadingDialog()
                mViewModel.getRegisterAuthCode(input)
            } else {
                ToastUtils.showShort(R.string.str_input_right_phone_number)
            }
        }

        mBinding.tvSubmit.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            val authCode = mBinding.etAuthCode.text.toString()
            val password = mBinding.etPassword.text.toString()
            // Sent as typed, with no local check on the code or password.
            mViewModel.register(phone, authCode, password)
        }
    }

    override fun initData() {
        mViewModel.registerAuthCodeLiveData.observe(this) {
            // Comparing with true means both false and null leave the button enabled and the timer
            // idle.
            if (it == true){
                mBinding.tvGetCheckCode.isEnabled = false
                countDownTimer.start()
            }
        }
    }


    /**
     * Runs for 60000 ms and ticks every 1000 ms. It is created with the activity but started only
     * from the observer above.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // A tick can arrive after the activity is destroyed, so views are updated only while
            // it is alive.
            if (!isDestroyed) {
                mBinding.tvGetCheckCode.setTextColor(
                    ContextCompat.getColor(
                        this@RegisterActivity,
                        com.zalritro.baselibrary.R.color.color_999999
                    )
                )
                // Adding 1000 before dividing rounds up: 59998 ms left shows 60, and 500 ms left
                // shows 1, so the label never shows 0 during the countdown.
                mBinding.tvGetCheckCode.text = getString(R.string.str_reget_auth_code, ((millisUntilFinished + 1000) / 1000).toString())
            }
        }

        override fun onFinish() {
            if (!isDestroyed) {
                // The button becomes usable again only here, when the full minute ends.
                mBinding.tvGetCheckCode.isEnabled = true
                mBinding.tvGetCheckCode.setTextColor(
                    ContextCompat.getColor(
                        this@RegisterActivity,
                        com.zalritro.commonlibrary.R.color.color_main
                    )
                )
                mBinding.tvGetCheckCode.setText(R.string.str_re_get_auth_code)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventType.AuthEventType) {
        // Stores the token carried by the event so later requests can read it from
        // UserInfoManager.
        UserInfoManager.setToken(event.Authentication)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending ticks or finish call once the activity is gone.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

}
