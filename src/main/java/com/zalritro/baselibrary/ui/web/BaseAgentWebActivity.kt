/*
 * Hosts one web fragment full screen: initView reads the "url" and "title" intent extras, builds
 * the fragment through the overridable initWebViewFragment and puts it into the ll_fragmentcontent
 * container. The activity hides its own title bar, so getTitleLayout returns the fragment's title
 * layout instead. That call needs initView to have run first. Back presses go to the fragment's
 * mAgentWeb before the activity closes.
 */
package com.zalritro.baselibrary.ui.web

import android.text.TextUtils
import android.view.View
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.BaseFragmentAgentwebBinding
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel

/**
 * AgentWebFragment 容器
 */
open class BaseAgentWebActivity : BaseBindingActivity<BaseFragmentAgentwebBinding, BaseViewModel>() {
    protected var baseAgentWebFragment: BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel>? = null
    protected var url: String? = null
    protected var title: String? = null

    override fun getLayoutId(): Int {
        return R.layout.base_activity_agentweb
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.visibility = View.GONE
    }

    override fun initData() {
    }

    override fun initView() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")

        baseAgentWebFragment = initWebViewFragment(title, url)

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.ll_fragmentcontent, baseAgentWebFragment!!, "BaseAgentWebFragment")
        // commitAllowingStateLoss commits even after the activity state was saved, where commit
        // would throw; the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // 仅在网页无法再后退时才关闭页面
        val agentWeb = baseAgentWebFragment?.mAgentWeb
        // When the fragment or its mAgentWeb is null, there is no page to go back in, so the
        // activity closes.
        if (agentWeb == null || !agentWeb.back()) {
            super.onBackPressed()
        }
    }

    open fun initWebViewFragment(title: String?, url: String?): BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel> {
        // A null or empty title makes the fourth flag false, e.g. title "" gives
        // newInstance(title, url, true, false).
        val isGetTitle = !TextUtils.isEmpty(title)
        return BaseAgentWebFragment.newInstance(title, url, true, isGetTitle)
    }

    fun getTitleLayout(): TitleLayout {
        return baseAgentWebFragment!!.titleLayout
    }
}
