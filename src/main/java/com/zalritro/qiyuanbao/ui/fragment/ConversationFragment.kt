package com.zalritro.qiyuanbao.ui.fragment

import android.os.Bundle
import com.zalritro.baselibrary.ui.BaseBindingFragment
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.qiyuanbao.R
import com.zalritro.qiyuanbao.databinding.FragmentConversationBinding

class ConversationFragment : BaseBindingFragment<FragmentConversationBinding, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun initView() {
        // commitAllowingStateLoss lets this run even after the host's state is saved; if the
        // activity is later restored, that commit can be lost and the list not shown. A list the
        // child manager restored is kept instead of adding a second one.
        if (childFragmentManager.findFragmentById(R.id.frame_layout) == null) {
            childFragmentManager.beginTransaction().add(
                R.id.frame_layout, ConversationListFragment.newInstance()
            ).commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_conversation
    }

    companion object {
        fun newInstance() =
            ConversationFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}
