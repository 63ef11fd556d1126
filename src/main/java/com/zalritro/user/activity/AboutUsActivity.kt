/*
 * Static about page that shows the app version name and four rows. Each row opens a web page
 * through ARouterUtils.startWebActivity, passing a title from string resources and a fixed HTML
 * URL.
 */
package com.zalritro.user.activity

import com.blankj.utilcode.util.AppUtils
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.user.R
import com.zalritro.user.databinding.ActivityAboutUsBinding

/**
 * 关于我们页面
 *
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_settings_about_us)
    }

    override fun initView() {
        // The version name from AppUtils is inserted into a formatted string resource.
        mBinding.tvVersion.text = getString(R.string.str_settings_current_version,AppUtils.getAppVersionName())
        mBinding.ilvPrivacyPolicy.setOnClickListener {
            // Every row follows the same pattern: a localized page title plus a fixed page
            // address.
            ARouterUtils.startWebActivity(getString(R.string.str_protocol_filter_2), "http://203.0.113.10/h5/privacy.html")
        }
        mBinding.ilvAbout.setOnClickListener {
            ARouterUtils.startWebActivity(getString(R.string.str_settings_about_qiyuanbao), "http://203.0.113.10/h5/about.html")
        }
        mBinding.ilvPlatform.setOnClickListener {
            ARouterUtils.startWebActivity(getString(R.string.str_settings_protocol), "http://203.0.113.10/h5/rule.html")
        }
        mBinding.ilvAgreement.setOnClickListener {
            ARouterUtils.startWebActivity(getString(R.string.str_protocol_filter_1), "http://203.0.113.10/h5/protocol.html")
        }
    }

    /**
     * Nothing to load; the page is fully set up in initView.
     */
    override fun initData() {
    }
}
