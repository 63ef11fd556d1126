/*
 * Shows a web page in a fragment, with a title bar above it. initView reads the title, url,
 * hasBack and hasTitle arguments that newInstance stores, builds the AgentWeb inside ll_container
 * and loads the url. A JavaScript interface is added when its name, its object and the AgentWeb
 * all exist, either from initView or from whichever setter runs last. onResume, onPause and
 * onDestroyView pass through to the AgentWeb's web lifecycle while it exists.
 */
package com.zalritro.baselibrary.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.just.agentweb.AgentWeb
import com.zalritro.baselibrary.R
import com.zalritro.baselibrary.databinding.BaseFragmentAgentwebBinding
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel

/**
 * 网页Fragment：参数title、url、hasBack、hasTitle；没有标题时用网页自己的标题
 */
open class BaseAgentWebFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B, VM>() {
    /**
     * Null until initView builds it, so the setters and lifecycle methods reach it only through
     * safe calls.
     */
    var mAgentWeb: AgentWeb? = null
    lateinit var titleLayout: TitleLayout
    private var interfaceName: String? = null
    private var jsInterface: BaseJsInterface? = null

    override fun getLayoutId(): Int {
        return R.layout.base_fragment_agentweb
    }

    override fun initView() {
        val title = arguments?.getString("title")
        val url = arguments?.getString("url")
        // A missing key reads as false through getBoolean's default, and a missing bundle reads as
        // false through the fallback.
        val hasBack = arguments?.getBoolean("hasBack") ?: false
        val hasTitle = arguments?.getBoolean("hasTitle") ?: false

        titleLayout = rootView!!.findViewById(R.id.title_layout)
        titleLayout.setTitleText(title)
        titleLayout.getmLeftImageView()?.visibility = if (hasBack) View.VISIBLE else View.GONE
        titleLayout.setOnLeftImageClickListener {
            // back() is true when the web view went back a page. Otherwise the hosting activity
            // finishes, and that includes the case where the AgentWeb is null.
            if (mAgentWeb?.back() != true) mActivity.finish()
        }

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(rootView!!.findViewById(R.id.ll_container), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                    // With hasTitle false, the page's own title replaces the argument title each
                    // time the page reports one.
                    if (!hasTitle) titleLayout.setTitleText(pageTitle)
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        // Covers the case where both setters ran before the view existed, while mAgentWeb was
        // still null and they could not add the interface.
        if (interfaceName != null && jsInterface != null) {
            mAgentWeb!!.jsInterfaceHolder.addJavascriptInterface(interfaceName, jsInterface)
        }
    }

    override fun initData() {
    }

    /**
     * The activity may set these before the fragment's view exists; they are added when it is built.
     */
    fun setInterfaceName(name: String) {
        interfaceName = name
        if (jsInterface != null) mAgentWeb?.jsInterfaceHolder?.addJavascriptInterface(name, jsInterface)
    }

    fun setJsInterface(jsInterface: BaseJsInterface) {
        this.jsInterface = jsInterface
        if (interfaceName != null) mAgentWeb?.jsInterfaceHolder?.addJavascriptInterface(interfaceName, jsInterface)
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        // The subclass hook runs only after initView has built the AgentWeb.
        if (mAgentWeb != null) onWebResume()
    }

    open fun onWebResume() {
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The AgentWeb sits in this view's container, so it is torn down together with the view.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns the plain fragment with the stock layout binding. The four values go into the
         * bundle under the keys initView reads.
         */
        fun newInstance(title: String?, url: String?, hasBack: Boolean, hasTitle: Boolean): BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel> {
            val fragment = BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel>()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("url", url)
                putBoolean("hasBack", hasBack)
                putBoolean("hasTitle", hasTitle)
            }
            return fragment
        }
    }
}
