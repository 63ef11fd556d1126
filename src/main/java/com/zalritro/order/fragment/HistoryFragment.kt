/*
 * Shows the saved search keywords as tappable tags in a flow layout and forwards a tapped keyword
 * to the host through onTagClickListener. The keyword list comes from KeywordUtils and is held in
 * searchHistoryList, the same list instance handed to the TagAdapter. Every later change refills
 * that list and then calls notifyDataChanged. initView must run before addKeyword, since
 * addKeyword dereferences tagAdapter with a non-null assertion. The title and delete icon are
 * visible only while the history has entries.
 */
package com.zalritro.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.view.flowlayout.FlowLayout
import com.zalritro.baselibrary.view.flowlayout.TagAdapter
import com.zalritro.baselibrary.view.flowlayout.TagFlowLayout
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.order.R
import com.zalritro.order.databinding.FragmentHistoryBinding
import com.zalritro.order.utils.KeywordUtils

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding, BaseViewModel>() {
    private var type = 0
    var onTagClickListener: OnTagClickListener? = null
    private var searchHistoryList: ArrayList<String>? = null
    private var tagAdapter: TagAdapter<String>? = null
    private var commonDialog: CommonDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (null != bundle) {
            // The "type" argument comes from the bundle written by newInstance and defaults to 0
            // when absent.
            type = bundle.getInt("type")
        }
    }

    override fun getLayoutId() = R.layout.fragment_history

    override fun initView() {
        initFlowLayout()
        mBinding.ivDelete.setOnClickListener { showCommonDialog() }
    }

    private fun showCommonDialog() {
        // The dialog is built and wired once and reused on later delete taps, so its confirm
        // handler is attached only on first creation.
        if (commonDialog == null) {
            commonDialog = CommonDialog.newInstance(
                getString(com.zalritro.baselibrary.R.string.str_warm_tips),
                getString(com.zalritro.commonlibrary.R.string.str_clear_tips)
            )
            commonDialog!!.setButtonBackground(
                com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
                com.zalritro.commonlibrary.R.drawable.background_main_5
            )
            commonDialog!!.setOnSureClickListener {
                commonDialog!!.dismiss()
                // Clears the stored keywords and the in-memory list together, so the tags and the
                // saved history stay in sync.
                KeywordUtils.clear()
                searchHistoryList!!.clear()
                tagAdapter!!.notifyDataChanged()
                mBinding.tvTitle.visibility = View.GONE
                mBinding.ivDelete.visibility = View.GONE
            }
        }
        commonDialog!!.show(childFragmentManager, "showCommonDialog")
    }


    private fun initFlowLayout() {
        mBinding.flowLayout.onTagClickListener = object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // The position is used as an index into searchHistoryList, so the tags must be
                // laid out in that list's order.
                val tag = searchHistoryList!![position]
                // Empty keywords are never forwarded, and nothing is forwarded when no listener is
                // set.
                if (onTagClickListener != null && !TextUtils.isEmpty(tag)) {
                    onTagClickListener!!.onTagClick(tag)
                }
                return false
            }
        }
        searchHistoryList = KeywordUtils.getKeywordList()
        tagAdapter = object : TagAdapter<String>(searchHistoryList) {
            override fun getView(parent: FlowLayout?, position: Int, keyword: String): View {
                val layout = View.inflate(mActivity, R.layout.item_history_flowlayout_tagview, null) as RelativeLayout
                val tvTag = layout.findViewById<TextView>(R.id.tv_tag)
                tvTag.text = keyword
                return layout
            }
        }
        // For example, an empty stored history hides both views, while one or more keywords shows
        // them.
        if (searchHistoryList!!.size > 0) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.ivDelete.visibility = View.VISIBLE
        } else {
            mBinding.tvTitle.visibility = View.GONE
            mBinding.ivDelete.visibility = View.GONE
        }
        mBinding.flowLayout.adapter = tagAdapter
    }

    fun addKeyword(keyword: String) {
        KeywordUtils.saveKeyword(keyword)
        if (searchHistoryList == null) {
            searchHistoryList = KeywordUtils.getKeywordList()
        } else {
            // Refilling in place keeps the list instance given to the TagAdapter constructor,
            // rather than replacing the reference.
            searchHistoryList!!.clear()
            searchHistoryList!!.addAll(KeywordUtils.getKeywordList())
        }
        tagAdapter!!.notifyDataChanged()
        // The title and delete icon are shown unconditionally, because the history now holds at
        // least the keyword just saved.
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.ivDelete.visibility = View.VISIBLE
    }

    fun hide() {
        // The safe call skips the change when the binding is null.
        mBinding?.let { it.root.visibility = View.GONE }
    }

    fun show() {
        mBinding?.let { it.root.visibility = View.VISIBLE }
    }

    override fun initData() {}

    interface OnTagClickListener {
        fun onTagClick(keyword: String)
    }

    companion object {
        /**
         * Stores type under the "type" key, which is the key onCreate reads it back from.
         */
        fun newInstance(type: Int): HistoryFragment {
            val args = Bundle()
            val fragment = HistoryFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
