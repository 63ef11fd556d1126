/*
 * Full-screen splash screen that waits 1.5 seconds and then routes the user onward. With no stored
 * token it opens MainActivity; otherwise UserToActivity picks a screen from the stored user info.
 * When launched from a link whose news_url query parameter is non-empty, initView forwards that
 * URL to MainActivity and finishes at once. Separately, initData posts the delayed jump on the
 * binding's root view.
 */
package com.zalritro.splash.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.commonlibrary.utils.UserToActivity
import com.zalritro.splash.R
import com.zalritro.splash.databinding.SplashActivityBinding
import java.util.HashMap

/**
 * 闪屏界面，进入为主界面
 */
class SplashActivity : BaseBindingActivity<SplashActivityBinding, BaseViewModel>() {
    /**
     * Delay in milliseconds before jump runs; it is converted to Long for postDelayed.
     */
    private val TIME = 1500

    private var isPause = false
    private var isAdClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        //SplashActivity全屏显示
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // A window feature must be requested before any content is set, so both window calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val params = window.attributes
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.attributes = params
        translucent(true)

        val scheme = intent.data
        if (scheme != null && !TextUtils.isEmpty(scheme.getQueryParameter("news_url"))) {
            try {
                //获取完整的路径。
                val url = scheme.toString()
                //获取news_url=后面的内容
                val newsUrl = url.substring(url.indexOf("news_url") + "news_url".length + 1)
                val hashMap= HashMap<String,String>()
                hashMap["newsUrl"]=newsUrl
                ARouterUtils.startActivity("/app/MainActivity",hashMap)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        mBinding.root.postDelayed({ jump() }, TIME.toLong())
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    private fun jump() {
        startGuideOrMainActivity()
    }

    /**
     * 未登录进入主界面，已登录按用户信息跳转
     */
    private fun startGuideOrMainActivity() {
        val token = UserInfoManager.getToken()
        // A null or empty token counts as logged out.
        if (token == null || token.isEmpty()) {
            ARouterUtils.startActivity("/app/MainActivity")
        } else {
            UserToActivity.toOtherActivity(UserInfoManager.getUserInfo())
        }
        // Finishing removes the splash from the back stack on both branches.
        finish()
    }
}
