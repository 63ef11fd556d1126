/*
 * Hosts the Easemob conversation list and opens a chat screen when a conversation is tapped. The
 * fragment registers itself with the default EventBus in initView and unregisters in onDestroy, so
 * only between those calls does a REFRESH_CHAT_LIST string event reload the list through
 * onRefresh.
 */
package com.zalritro.qiyuanbao.ui.fragment

import android.os.Bundle
import android.view.View
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.manager.EaseSystemMsgManager
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.im.ImHelper
import com.zalritro.commonlibrary.im.activity.ChatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationListFragment : EaseConversationListFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * The base click handling runs first. Only items whose info is an EMConversation open a chat,
     * and system conversations return without opening anything.
     */
    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val conversation = conversationListLayout.getItem(position)
        val info = conversation.info
        // 点击进入对话
        if (info is EMConversation) {
            if (EaseSystemMsgManager.getInstance()
                    .isSystemConversation(info)
            ) {
                return
            }
            // A detached fragment has no context, so the click is dropped instead of starting an
            // activity.
            val context = context ?: return
            // The contact is looked up by conversation id. If the contact list is null or has no
            // entry for that id, user is null and a null nickname is passed on.
            val user: EaseUser? = ImHelper.getContactList()?.get(info.conversationId())
            ChatActivity.startChatActivity(context, info.conversationId(), user?.nickname)
        }
    }

    /**
     * Delivered on the main thread because onRefresh updates the list UI. Any string other than
     * REFRESH_CHAT_LIST is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            EventType.REFRESH_CHAT_LIST -> {
                onRefresh()
            }
        }
    }

    /**
     * Matches the registration in initView, so the bus drops its reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance() =
            ConversationListFragment().apply {
                arguments = Bundle().apply {}
            }
    }

}
