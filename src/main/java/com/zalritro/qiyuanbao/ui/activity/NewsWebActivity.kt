/*
 * Shows a news page in an AgentWeb fragment and exposes a JsInterface bound to this activity to
 * the page as "android". showShare turns the title bar's right icon into a share button, and
 * onNewIntent reloads the current web view with a new url.
 */
package com.zalritro.qiyuanbao.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zalritro.baselibrary.constants.BaseConstants
import com.zalritro.baselibrary.databinding.BaseFragmentAgentwebBinding
import com.zalritro.baselibrary.ui.web.BaseAgentWebActivity
import com.zalritro.baselibrary.ui.web.BaseAgentWebFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.dialog.NewsShareDialog
import com.zalritro.qiyuanbao.ui.utils.JsInterface

/**
 * 新闻H5页面Activity
 */
class NewsWebActivity : BaseAgentWebActivity() {

    override fun initView() {
        super.initView()
        // Relies on super.initView() having already created baseAgentWebFragment, since the !!
        // throws otherwise.
        baseAgentWebFragment!!.setInterfaceName("android")
        baseAgentWebFragment!!.setJsInterface(JsInterface(this))
    }

    fun showShare(type: String = "0", shareUrl: String, imageUrl: String?, title: String?, content: String?) {
        // The view changes run on the main thread, whichever thread calls this. Only type "1"
        // shows the icon; the default "0" or any other value hides it, though the click listener
        // is still attached.
        runOnUiThread {
            baseAgentWebFragment!!.titleLayout.getRightImageView()!!.apply {
                setImageResource(R.mipmap.icon_share)
                visibility = if (type == "1") View.VISIBLE else View.GONE
                setOnClickListener {
                    val dialog = NewsShareDialog.newInstance(shareUrl, imageUrl, title, content)
                    dialog.show(supportFragmentManager, "newsShareDialog")
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra becomes an empty string, and the web cache is cleared before the
        // existing web view loads the new url.
        val url = intent?.getStringExtra(BaseConstants.URL)?:""
        baseAgentWebFragment?.mAgentWeb?.clearWebCache()
        baseAgentWebFragment?.mAgentWeb?.webCreator?.webView?.loadUrl(url)
    }

    override fun initWebViewFragment(title: String?, url: String?): BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel> {
        // hasBack is always true, while hasTitle is true only for a non-empty title, so a null or
        // "" title gives false.
        return NewsWebFragment.newInstance(title, url, true, !TextUtils.isEmpty(title))
    }
}
