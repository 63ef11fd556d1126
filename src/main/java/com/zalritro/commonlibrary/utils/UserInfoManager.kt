/*
 * Keeps the logged-in user's UserBean in a memory field backed by Hawk storage under "user_info".
 * Reads go through getUserInfo, which reloads from storage when the cache is missing or has no
 * token. Setters change that cached bean and write the whole bean back. logout wipes storage and
 * the cache, closes every activity, signs out of the Hyphenate IM client and navigates to the
 * login route.
 */
package com.zalritro.commonlibrary.utils

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.utils.LogDebug
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.im.ImHelper
import com.orhanobut.hawk.Hawk

object UserInfoManager {

    /** 用户信息 */
    private var userBean: UserBean? = null

    /**
     * 保存登录信息 保存接口返回的字段
     */
    fun saveUserInfo(userInfo: UserBean?) {
        // Only users with an IM username are registered as an IM contact. Even a null userInfo
        // still replaces the cache and the stored value.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.emUsername)) {
            val user = EaseUser(userInfo.emUsername!!)
            user.avatar = userInfo.avatar
            user.nickname = userInfo.nickName
            user.phone = userInfo.phone
            ImHelper.addContactList(mapOf(userInfo.emUsername!! to user))
        }
        userBean = userInfo
        Hawk.put("user_info", userInfo)

    }

    /**
     * 获取用户昵称
     */
    fun getUserName(): String? {
        // Called only so that userBean is loaded from storage before it is read.
        getUserInfo()
        return userBean?.nickName
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserBean {
        // An empty token makes the stored bean replace the cached one. The method never returns
        // null: an empty UserBean is created, but it is not saved until a setter writes it.
        if (userBean != null) {
            if (TextUtils.isEmpty(userBean?.token)) {
                userBean = Hawk.get<UserBean>("user_info")
            }
        } else {
            userBean = Hawk.get<UserBean>("user_info")
        }
        if (userBean == null) {
            userBean = UserBean()
        }
        return userBean!!
    }

    fun setToken(token: String?) {
        // getUserInfo has made userBean non-null, so the put writes the bean that was just
        // changed.
        getUserInfo().token = token
        Hawk.put("user_info", userBean)
    }

    /**
     * 获取token
     */
    fun getToken(): String? {
        return getUserInfo()?.token
    }

    /**
     * 修改头像
     */
    fun setUserAvatar(avatar: String?) {
        getUserInfo().avatar = avatar
        Hawk.put("user_info", userBean)
    }

    fun logout(path: String = "/usermodule/LoginActivity") {
        // 清空所有状态，保留已同意授权协议的标记
        Hawk.deleteAll()
        Hawk.put("readProtocol", true)
        // 清除用户信息
        userBean = null
        ActivityUtils.finishAllActivities()
        Hawk.delete("user_info")
        // The IM logout callback only logs. Navigation below runs without waiting for it.
        EMClient.getInstance().logout(false, object : EMCallBack {

            override fun onSuccess() {
                LogDebug.i("userInfoManager", "logout user onSuccess")
            }

            override fun onError(code: Int, error: String?) {
                LogDebug.i("userInfoManager", "logout user onError:$error")
            }
        })
        ARouterUtils.startActivity(path)
    }
}
