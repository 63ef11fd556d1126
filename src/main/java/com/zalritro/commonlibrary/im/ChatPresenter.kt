/*
 * Extends the EaseUI chat presenter so that each batch of incoming messages refreshes the chat
 * list over EventBus. Each sender's nickname and avatar attributes are stored in ImHelper's
 * persisted contact cache, and alerts are played. getInstance lazily creates the one shared
 * instance, which ImHelper attaches to the app and registers with EaseIM.
 */
package com.zalritro.commonlibrary.im

import android.content.Context
import android.os.Handler
import com.blankj.utilcode.util.AppUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.manager.EaseChatPresenter
import com.hyphenate.util.EMLog
import com.zalritro.commonlibrary.constants.EventType
import org.greenrobot.eventbus.EventBus

class ChatPresenter:EaseChatPresenter() {
    override fun onMessageReceived(messages: List<EMMessage>) {
        super.onMessageReceived(messages)
        // This event is posted once per batch, before the per-message work, not once for each
        // message.
        EventBus.getDefault().post(EventType.REFRESH_CHAT_LIST)
        messages.forEach {message->
            EMLog.d(TAG, "onMessageReceived id : " + message.msgId)
            EMLog.d(TAG, "onMessageReceived: ${message.type}")
            EMLog.d(TAG, "onMessageReceived: ${message.body}")
            // Missing nickName or avatar attributes become null, and the new entry replaces any
            // earlier one for the same sender.
            val userInfo = EaseUser(message.from)
            userInfo.nickname = message.getStringAttribute("nickName", null)
            userInfo.avatar = message.getStringAttribute("avatar", null)
            ImHelper.addContactList(mapOf(Pair(message.from, userInfo)))
            // The system notification is shown only while the app is in the background; vibration
            // and tone run for every message either way.
            if (!AppUtils.isAppForeground()){
                notifier.notify(message)
            }
            notifier.vibrateAndPlayTone(message)
        }
    }

    companion object{
        private const val TAG = "ChatPresenter"
        @Volatile
        private var instance:ChatPresenter?=null
        fun getInstance(): ChatPresenter {
            if (instance==null){
                // The second null check inside the lock, together with the volatile field, keeps
                // two racing threads from creating two instances.
                synchronized(this){
                    if (instance==null){
                        instance= ChatPresenter()
                    }
                }
            }
            return instance!!
        }
    }
    private var appContext: Context? = null
    private var isGroupsSyncedWithServer = false
    private var isContactsSyncedWithServer = false
    private var isBlackListSyncedWithServer = false
    private var isPushConfigsWithServer = false
    protected var handler: Handler? = null
    private var HANDLER_SHOW_TOAST = 0
}
