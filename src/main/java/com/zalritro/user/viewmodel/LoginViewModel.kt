/*
 * Logs a seller in by phone and password, or a customer by phone and verification code, through
 * UserApi. It then signs the returned emUsername into the EMClient chat client and stores the user
 * with UserInfoManager. Each step runs inside the previous step's success callback, so the chat
 * login starts only after the server login succeeds, and the seller path then fetches company
 * details for the stored comId. Results reach the UI as toasts, as navigation to the main activity
 * for customers, and through two LiveData fields.
 */
package com.zalritro.user.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.bean.CompanyInfoBean
import com.zalritro.commonlibrary.bean.UserBean
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.user.R
import com.zalritro.user.request.UserApi
import com.zalritro.user.request.body.LoginSellerBody
import com.zalritro.user.request.body.LoginUserBody

open class LoginViewModel : BaseViewModel() {
    /**
     * Set to true only when the verification-code request succeeds; nothing here ever sets it to
     * false.
     */
    var authCodeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the company details only after they have been saved into the stored user, as the
     * last step of a seller login.
     */
    var companyInfoLiveData: MutableLiveData<CompanyInfoBean> = MutableLiveData()

    /**
     * 登录商家
     */
    fun loginSeller(phone: String, password: String) {
        start()
        launchData(
            request = {
                UserApi.apiClient.loginSeller(LoginSellerBody(phone, password, "").toMyRequestBody())
            },
            success = { bean ->
                if (TextUtils.isEmpty(bean!!.emUsername)) {
                    // A response with a null or empty emUsername counts as a failed login, and no
                    // chat login is attempted.
                    ToastUtils.showShort(R.string.str_login_fail)
                } else {
                    // A second start() covers the chat login; both callbacks below call complete()
                    // to pair with it.
                    start()
                    // Every chat account shares the same fixed password
                    EMClient.getInstance().login(bean.emUsername, "<em-password>", object : EMCallBack {
                        override fun onSuccess() {
                            complete()
                            bean.apply {
                                // Replaces the response's token with the one
                                // UserInfoManager.getToken() returns before the bean is saved.
                                token = UserInfoManager.getToken()
                            }
                            UserInfoManager.saveUserInfo(bean)
                            ToastUtils.showShort(R.string.str_login_success)
                            EMClient.getInstance().chatManager().loadAllConversations()
                            // getCompanyInfo reads comId through UserInfoManager.getUserInfo(), so
                            // the save above must run before this call.
                            getCompanyInfo()
                        }

                        override fun onError(code: Int, error: String?) {
                            complete()
                            ToastUtils.showShort(error)
                        }
                    })
                }
            })
    }

    private fun getCompanyInfo() {
        start()
        launchData(
            request = {
                CommonApi.apiClient.getCompanyInfo(
                    UserInfoManager.getUserInfo().comId.toString()
                )
            },
            success = { bean ->
                UserInfoManager.getUserInfo().apply {
                    // Attaches the company details to the stored user and saves it back, so later
                    // reads of the user include them.
                    companyInfoBean = bean
                }.let {
                    UserInfoManager.saveUserInfo(it)
                }
                companyInfoLiveData.value = bean
            })
    }

    /**
     * 登录客户
     */
    fun loginUser(phone: String?, verifierCode: String?) {
        // Null or empty input stops here with a toast and sends no request, which is what keeps
        // the !! on phone and verifierCode below from throwing.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.str_input_right_phone_number)
            return
        }
        if (TextUtils.isEmpty(verifierCode)) {
            ToastUtils.showShort(R.string.str_input_check_code)
            return
        }
        start()

        launchData(
            request = {
                UserApi.apiClient.loginUser(
                    LoginUserBody(
                        phone!!,
                        verifierCode!!
                    ).toMyRequestBody()
                )
            },
            success = { bean ->
                if (TextUtils.isEmpty(bean!!.emUsername)) {
                    ToastUtils.showShort(R.string.str_login_fail)
                } else {
                    start()
                    // Every chat account shares the same fixed password
                    EMClient.getInstance().login(bean.emUsername, "<em-password>", object : EMCallBack {
                        override fun onSuccess() {
                            complete()
                            // Unlike the seller path, the response is saved with its own token and
                            // no company lookup follows.
                            UserInfoManager.saveUserInfo(bean)
                            ToastUtils.showShort(R.string.str_login_success)
                            EMClient.getInstance().chatManager().loadAllConversations()
                            // Customers go straight to the main activity once the chat login
                            // succeeds and conversations are loaded.
                            ARouterUtils.startActivity("/app/MainActivity", loginClear = false)
                        }

                        override fun onError(code: Int, error: String?) {
                            complete()
                            ToastUtils.showShort(error)
                        }
                    })
                }

            })
    }

    /**
     * 获取验证码
     */
    fun getLoginAuthCode(phone: String) {
        // The phone number is passed to the request as given, with none of the empty checks that
        // loginUser makes.
        start()
        launchData(
            request = {
                UserApi.apiClient.getLoginAuthCode(phone)
            },
            success = {
                authCodeLiveData.value = true
            })
    }

}
