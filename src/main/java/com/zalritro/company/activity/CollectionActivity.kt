/*
 * Shows collected users as a list built on BaseListActivity, where each row binds a
 * CollectionUserBean into item_collection_user. Tapping a row's chat icon registers that user as
 * an IM contact with their avatar and nickname, then opens a chat with them. Whole-row clicks and
 * load-more return null, so the chat icon is the only interaction.
 */
package com.zalritro.company.activity

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.hyphenate.easeui.domain.EaseUser
import com.zalritro.baselibrary.ui.BaseListActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.company.R
import com.zalritro.company.bean.CollectionUserBean
import com.zalritro.company.databinding.ItemCollectionUserBinding
import com.zalritro.company.viewmodel.CollectionViewModel

class CollectionActivity :
    BaseListActivity<ViewDataBinding, CollectionViewModel, CollectionUserBean, ItemCollectionUserBinding>() {


    /**
     * Returning null leaves whole-row taps without a handler.
     */
    override fun getOnItemClickListener(): OnItemClickListener? {
        return null
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_collection_user_title)
    }


    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_collection_user
    }

    /**
     * No load-more listener is supplied, so no further pages are requested from this screen.
     */
    override fun getOnLoadMoreListener(): OnLoadMoreListener? {
        return null
    }

    override fun convertItem(binding: ItemCollectionUserBinding, item: CollectionUserBean) {
        binding.item = item
    }

    override fun getOnChildClickViewIds(): IntArray {
        // Only iv_chat is registered, so the child-click listener below fires only for that view.
        return intArrayOf(R.id.iv_chat)
    }

    override fun getOnItemChildClickListener(): OnItemChildClickListener {
        return OnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            item.run {
                // emUsername must be non-null here; a null value throws before any contact is
                // added or chat opened.
                val emUser = EaseUser(emUsername!!)
                emUser.avatar = avatar
                emUser.nickname = nickName
                // The contact is registered under its IM user name before the chat screen starts.
                ImHelper.addContactList(mapOf(emUsername!! to emUser))
                // Opens the chat with this activity as the context, passing the same user name and
                // the nickname.
                ChatActivity.startChatActivity(this@CollectionActivity, emUsername ?: "", nickName)
            }

        }
    }


}
