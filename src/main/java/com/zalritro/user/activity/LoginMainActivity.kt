/*
 * Entry login screen that keeps both login routes locked until the user agrees to the protocol
 * terms. initView ends any chat session, builds two name-and-URL protocol entries and reads the
 * stored "readProtocol" flag; if the flag is unset, it shows a consent dialog whose message turns
 * those names into tappable links. Agreeing sets isAgree, saves the flag through Hawk and calls
 * UMConfigure.init. Both login buttons go through startPhoneActivity, which shows the dialog again
 * until consent exists. The protocol list must be filled before the dialog is built, because the
 * span builder reads it.
 */
package com.zalritro.user.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.hyphenate.chat.EMClient
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.user.R
import com.zalritro.user.bean.PrivateProtocolBean
import com.zalritro.user.databinding.ActivityLoginMainBinding
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure

/**
 * 登录首页
 *
 */
class LoginMainActivity : BaseBindingActivity<ActivityLoginMainBinding,BaseViewModel>() {

    /**
     * Read back from the stored "readProtocol" flag in initView, so consent given once is kept.
     */
    private var isAgree = false
    /**
     * Each entry's name is the text searched for in the dialog message, and its url opens when
     * that text is tapped.
     */
    private val protocolBeanList = ArrayList<PrivateProtocolBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_login_main
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initView() {
        translucent(true)
        // Runs every time this screen sets up, so no earlier chat session is left active while the
        // user picks a login route.
        EMClient.getInstance().logout(true)
        mBinding.ivBackLogin.setOnClickListener {
            // Finishing here keeps the login screen off the back stack once the user leaves for
            // the main route.
            ARouterUtils.startActivity("/app/MainActivity")
            finish()
        }
        mBinding.tvLoginUser.setOnClickListener {
            startPhoneActivity(0)
        }

        mBinding.tvLoginSeller.setOnClickListener {
            startPhoneActivity(1)
        }
        // Must be filled before showCommonDialog below, which reads this list to find the names to
        // make clickable.
        protocolBeanList.add(
            PrivateProtocolBean(
                getString(R.string.str_protocol_filter_1),
                "http://203.0.113.10/h5/protocol.html"
            )
        )
        protocolBeanList.add(
            PrivateProtocolBean(
                getString(R.string.str_protocol_filter_2),
                "http://203.0.113.10/h5/privacy.html"
            )
        )
        // Defaults to false when nothing is stored, so a first launch always shows the consent
        // dialog.
        isAgree = Hawk.get("readProtocol", false)
        if (!isAgree) showCommonDialog()
    }

    override fun initData() {

    }

    /**
     * Type 0 opens auth-code login and 1 opens password login. Any other value passes the consent
     * check and calls UMConfigure.init without opening a screen.
     */
    private fun startPhoneActivity(type: Int = 0) {
        if (!isAgree) {
            showCommonDialog()
            return
        }

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        when (type) {
            0 -> {
                startActivity(Intent(this, LoginAuthCodeActivity::class.java))
            }
            1 -> {
                startActivity(Intent(this, LoginPasswordActivity::class.java))
            }
        }
    }

    /**
     * Button texts are given as refuse, then agree. Refusing only dismisses the dialog, so isAgree
     * stays false and the next login tap shows it again.
     */
    private fun showCommonDialog() {
        val dialog = CommonDialog.newInstance(
            getString(com.zalritro.baselibrary.R.string.str_warm_tips),
            getProtocolSpannableText(getString(R.string.str_protocol_message))
        )
        dialog.setButtonText(
            getString(com.zalritro.commonlibrary.R.string.str_refuse),
            getString(com.zalritro.commonlibrary.R.string.str_agree)
        )
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        dialog.setOnSureClickListener {
            isAgree = true
            // Saving the flag lets initView skip the dialog on later launches.
            Hawk.put("readProtocol", true)
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            dialog.dismiss()
        }

        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "commonDialog")
    }


    /**
     * 获取可点击的String
     */
    private fun getProtocolSpannableText(spannableText: String): SpannableStringBuilder {
        // Starts from a copy of the whole message, then adds a span over every occurrence of each
        // entry's name. For example, a name of length 4 found at index 10 is covered by a span
        // from 10 to 14.
        val userSpannableStringBuilder = SpannableStringBuilder()
        userSpannableStringBuilder.append(spannableText)
        for (j in protocolBeanList.indices) {
            val privateProtocolBean = protocolBeanList[j]
            var textOffset = 0
            while (textOffset < spannableText.length) {
                val textStart = spannableText.indexOf(privateProtocolBean.name, textOffset)
                // When indexOf returns -1, no span is added and the offset only moves forward one
                // step per pass until it reaches the end.
                if (textStart != -1) {
                    textOffset = textStart + privateProtocolBean.name.length
                    val textClickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the entry's url in the web screen, titled with the entry's
                            // name.
                            ARouterUtils.startWebActivity(privateProtocolBean.name,privateProtocolBean.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Because super is not called, only the color is set and the default
                            // link underline is not applied.
                            ds.color = resources.getColor(com.zalritro.commonlibrary.R.color.color_main)
                        }
                    }
                    userSpannableStringBuilder
                        .setSpan(
                            textClickableSpan,
                            textStart,
                            textOffset,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                }
                // After a match this also runs, so the next search starts one character past the
                // match end: a match at 10 with length 4 moves the offset to 14, then 15.
                textOffset++
            }
        }
        return userSpannableStringBuilder
    }


}
