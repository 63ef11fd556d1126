/*
 * Drives password reset by phone on top of LoginViewModel. getForgetPasswordCode requests a reset
 * code and on success sets registerAuthCodeLiveData and toasts; forgetPassword validates the form
 * locally, sends phone, code and new password as a RegisterBody, and on success routes to the
 * phone login screen. Both call start before launchData.
 */
package com.zalritro.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.user.R
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.RegisterBody

class ForgetPasswordViewModel : LoginViewModel() {

    /**
     * Set to true when a reset code request succeeds; nothing in this class sets it false.
     */
    var registerAuthCodeLiveData : MutableLiveData<Boolean> = MutableLiveData()

    fun forgetPassword(phone: String?, authCode: String?, password: String?, passwordRe: String?) {
        // Checks run in order, and the first failure shows its toast and returns before any
        // request; for example, password "abc" with passwordRe "abd" passes the emptiness checks
        // and stops at the mismatch branch.
        when {
            !RegexUtils.isMobileSimple(phone) -> {
                ToastUtils.showShort(R.string.str_input_right_phone_number)
                return
            }
            TextUtils.isEmpty(authCode) -> {
                ToastUtils.showShort(R.string.str_input_check_code)
                return
            }
            TextUtils.isEmpty(password) -> {
                ToastUtils.showShort(R.string.str_input_password)
                return
            }
            TextUtils.isEmpty(passwordRe) -> {
                ToastUtils.showShort(R.string.str_input_password_re)
                return
            }
            password != passwordRe -> {
                ToastUtils.showShort(R.string.str_input_password_same_tips)
                return
            }
        }
        // Reached only when every check passed; TextUtils.isEmpty treats null as empty, so
        // authCode and password are non-null for the !! below, and passwordRe is left out of the
        // body.
        start()
        launchData(
            request = {
                UserApi.apiClient.forgetPassword(
                    RegisterBody(
                        phone!!,
                        authCode!!,
                        password!!
                    ).toMyRequestBody()
                )
            },
            success = {
                ToastUtils.showShort(R.string.str_register_success)
                ARouterUtils.startActivity("/usermodule/LoginPhoneActivity")
            }
        )
    }

    fun getForgetPasswordCode(phone: String) {
        start()
        launchData(
            request = {
                UserApi.apiClient.getForgetPasswordAuthCode(phone)
            },
            success = {
                registerAuthCodeLiveData.value = true
                ToastUtils.showShort(R.string.str_message_has_sent)
            }
        )
    }
}
