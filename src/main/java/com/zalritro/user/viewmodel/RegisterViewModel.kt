/*
 * Validates registration input, sends it through the user API, and on success toasts and opens the
 * phone login screen with the phone and password passed along. A separate call requests a
 * verification code and sets registerAuthCodeLiveData to true when it succeeds.
 */
package com.zalritro.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.user.R
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.RegisterBody

class RegisterViewModel : LoginViewModel() {
    var registerAuthCodeLiveData = MutableLiveData<Boolean>()
    fun register(phone: String?, authCode: String?, password: String?) {
        // Checks stop at the first failure, so only one prompt appears; a valid phone with an
        // empty code shows just the check-code toast.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.str_input_right_phone_number)
            return
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastUtils.showShort(R.string.str_input_check_code)
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.str_input_password)
            return
        }
        start()
        // The !! assertions hold here: a null phone fails the mobile check and TextUtils.isEmpty
        // treats null as empty, so every field is non-null by now.
        launchData(request = {
            return@launchData UserApi.apiClient.register(
                RegisterBody(
                    phone!!, authCode!!, password!!
                ).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_register_success)
            ARouterUtils.startActivity(
                "/usermodule/LoginPhoneActivity", mapOf(
                    "phone" to phone!!,
                    "password" to password!!
                )
            )
        })
    }

    fun getRegisterAuthCode(phone: String) {
        launchData(request = {
            return@launchData UserApi.apiClient.getRegisterAuthCode(phone)
        }, success = {
            registerAuthCodeLiveData.value = true
            ToastUtils.showShort(it.toString())
        })
    }

}
