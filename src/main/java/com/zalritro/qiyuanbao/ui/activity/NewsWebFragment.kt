/*
 * Builds the news web fragment with its title, url and flags packed into arguments, and on every
 * web resume asks the loaded page to run its showShare JavaScript function.
 */
package com.zalritro.qiyuanbao.ui.activity

import android.os.Bundle
import com.zalritro.baselibrary.databinding.BaseFragmentAgentwebBinding
import com.zalritro.baselibrary.ui.web.BaseAgentWebFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel

class NewsWebFragment : BaseAgentWebFragment<BaseFragmentAgentwebBinding, BaseViewModel>() {

    companion object {
        var title: String? = ""
        var mUrl: String? = ""
        var mHasBack = false
        var hasTitle = false

        fun newInstance(
            title: String?, url: String?, hasBack: Boolean,
            hasTitle: Boolean
        ): NewsWebFragment {
            val fragment = NewsWebFragment()
            // Values go into the fragment's arguments Bundle under the keys "title", "url",
            // "hasBack" and "hasTitle", so they survive the system recreating the fragment.
            val args = Bundle()
            args.putString("title", title)
            args.putString("url", url)
            args.putBoolean("hasBack", hasBack)
            args.putBoolean("hasTitle", hasTitle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs mAgentWeb to exist by the time this callback runs, as the !! throws otherwise.
     */
    override fun onWebResume() {
        // 调用H5的showShare方法
        mAgentWeb!!.jsAccessEntrace.quickCallJs("showShare")
    }


}
