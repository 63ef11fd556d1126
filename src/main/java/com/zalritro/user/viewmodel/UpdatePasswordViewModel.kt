/*
 * Validates the current, new and confirmation passwords, then submits the change under the stored
 * user's id; on success it toasts and sets updateLiveData to true. Each failed check shows one
 * prompt and returns before any request.
 */
package com.zalritro.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.UpdatePasswordBody

class UpdatePasswordViewModel : BaseViewModel() {
    var updateLiveData = MutableLiveData<Boolean>()
    fun updatePassword(
        password: String? = null,
        newPassword: String? = null,
        confirmPassword: String? = null
    ) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.str_input_password)
            return
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.str_input_new_password)
            return
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort(R.string.str_input_confirm_password)
            return
        }
        // Reached only when all three are non-empty; e.g. new "abc" with confirm "abd" stops here,
        // while the current password is never compared to the new one.
        if (newPassword != confirmPassword) {
            ToastUtils.showShort(R.string.str_input_password_same_tips)
            return
        }
        start()
        // Only the current and new passwords are sent; the confirmation serves just the local
        // check.
        launchData(request = {
            return@launchData UserApi.apiClient.updatePassword(
                UserInfoManager.getUserInfo().id!!,
                UpdatePasswordBody(password, newPassword).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_update_succeed)
            updateLiveData.value = true
        })
    }
}
