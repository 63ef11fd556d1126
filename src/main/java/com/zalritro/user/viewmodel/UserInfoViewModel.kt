/*
 * Uploads a chosen image as the user's avatar and then pushes the avatar and nickname to the
 * profile update endpoint. The upload's success path calls updateUserInfo, so a single upload
 * fires two requests in a row. After each success, the stored user record is updated locally.
 */
package com.zalritro.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.commonlibrary.viewmodel.UploadViewModel
import com.zalritro.user.R
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.UserInfoBody

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoViewModel : UploadViewModel() {

    /**
     * Set only when the profile update succeeds, carrying the saved bean with the new avatar and
     * nickname.
     */
    val userBeanLiveData: MutableLiveData<UserBean> = MutableLiveData()


    override fun uploadFile(type: String, file: File) {
        // The upload result is treated as the avatar value. It is sent on with the stored
        // nickname, and it is saved locally straight away, before the follow-up update returns.
        launchData(request = {
            val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartBody:MultipartBody = MultipartBody.Builder()
                .addFormDataPart("picture", "fileName.jpg", requestBody)
                .setType(MultipartBody.FORM)
                .build()
            CommonApi.apiClient.uploadHead(UserInfoManager.getUserInfo().id.toString(),multipartBody.parts)
        }, success = {
            updateUserInfo(it,UserInfoManager.getUserName())
            ToastUtils.showShort(R.string.str_update_succeed)
            val bean: UserBean = UserInfoManager.getUserInfo()
            bean.avatar = it
            //本地保存最新的个人信息
            UserInfoManager.saveUserInfo(bean)
        })
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(avatar: String?,nickName:String?) {
        start()
        // On success, null arguments are still copied onto the saved bean, so they clear the
        // stored avatar or nickname.
        launchData(request = {
            UserApi.apiClient.updateUserInfo(UserInfoManager.getUserInfo().id.toString(),
               UserInfoBody(avatar,nickName).toMyRequestBody()
            )
        }, success = {
            ToastUtils.showShort(R.string.str_update_succeed)
            val bean: UserBean = UserInfoManager.getUserInfo()
            bean.avatar = avatar
            bean.nickName = nickName
            //本地保存最新的个人信息
            UserInfoManager.saveUserInfo(bean)
            userBeanLiveData.value = bean
        })
    }
}
