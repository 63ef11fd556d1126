/*
 * Opens a one-to-one chat screen that hosts a ChatFragment. startChatActivity puts the chat type,
 * conversation id and title into the intent, and initView hands those extras to the fragment as
 * its arguments. initView also registers the activity with EventBus. After a delay, it tags every
 * outgoing message with the sender's name and avatar and rebuilds the extend menu. String events
 * posted on EventBus either refresh the message list or log the user out, and onDestroy
 * unregisters the activity.
 */
package com.zalritro.commonlibrary.im.activity

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.hyphenate.chat.EMMessage
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.im.ChatFragment
import com.zalritro.commonlibrary.im.viewmodel.MessageViewModel
import com.zalritro.commonlibrary.utils.UserInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseBindingActivity<ViewDataBinding,MessageViewModel>() {
    /**
     * When the activity is recreated, this is replaced by the fragment manager's copy, so this
     * fresh instance is only added in the else branch below.
     */
    private var chatFragment: ChatFragment = ChatFragment()
    companion object {
        fun startChatActivity(context: Context, conversationId: String,title:String?) {
            val intent = Intent(context, ChatActivity::class.java)
            // 单聊
            intent.putExtra("chatType", EMMessage.ChatType.Chat)
            intent.putExtra(
                "conversationId",
                conversationId
            )
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(intent.getStringExtra("title"))
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // A recreated activity gets its chat fragment back from the fragment manager.
        val restored = supportFragmentManager.findFragmentById(R.id.ll_fragment_content) as ChatFragment?
        if (restored != null) {
            chatFragment = restored
        } else {
            // Passes chatType, conversationId and title from the intent to the fragment as its
            // arguments.
            chatFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().apply {
                add(R.id.ll_fragment_content, chatFragment)
                // Unlike commit, this does not throw if the activity's state has already been
                // saved.
                commitAllowingStateLoss()
            }
        }

       // The transaction is committed asynchronously, so the fragment's chatLayout is reached only
       // after a 500 ms delay rather than directly in initView.
       mBinding.root.postDelayed({
           chatFragment.chatLayout.setOnAddMsgAttrsBeforeSendEvent { message ->
               if (UserInfoManager.getUserInfo().type == "U") {
                   message.setAttribute("nickName", UserInfoManager.getUserInfo().nickName)
                   message.setAttribute("avatar", UserInfoManager.getUserInfo().avatar)
               } else {
                   message.setAttribute(
                       "nickName",
                       UserInfoManager.getUserInfo().companyInfoBean?.comName ?: ""
                   )
                   message.setAttribute(
                       "avatar",
                       UserInfoManager.getUserInfo().companyInfoBean?.shopHead ?: ""
                   )
               }
           }
           val chatInputMenu = chatFragment.chatLayout.getChatInputMenu()
           chatInputMenu.primaryMenu
           val chatExtendMenu = chatInputMenu.chatExtendMenu
           // Drops the default extend items, so the menu holds only the picture and report entries
           // registered below.
           chatExtendMenu.clear()
           chatExtendMenu.registerMenuItem(
               com.hyphenate.easeui.R.string.attach_picture,
               com.hyphenate.easeui.R.drawable.ease_chat_image_selector,
               com.hyphenate.easeui.R.id.extend_item_picture
           )
           chatExtendMenu.registerMenuItem(
               R.string.str_im_report,
               R.mipmap.icon_im_report,
               R.id.extend_item_report
           )
           chatFragment.chatLayout.setOnChatLayoutListener(chatFragment)
       },500)
    }

    override fun initData() {

    }
    /**
     * Delivered on the main thread because the refresh branch works on the message list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (EventType.REFRESH_CHAT_LIST == event) {
            chatFragment.chatLayout.chatMessageListLayout.refreshToLatest()
            chatFragment.chatLayout.chatMessageListLayout.refreshMessages()
        } else if ("token_error" == event) {
            UserInfoManager.logout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
