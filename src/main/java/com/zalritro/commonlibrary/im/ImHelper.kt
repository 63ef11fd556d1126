/*
 * Sets up and holds the Hyphenate IM client for the app. init creates the ChatModel and starts the
 * SDK with fixed options; only if that succeeds does it register a headset receiver, wire the
 * shared ChatPresenter and EaseUI providers, and register message view types. Contacts are kept in
 * an in-memory map backed by Hawk under the key "contactList", which getUserInfo reads to give
 * EaseUI each user's nickname and avatar. logout first sends a call-cancel command, then logs the
 * client out whether or not that command succeeded.
 */
package com.zalritro.commonlibrary.im

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.event.CallCancelEvent
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate
import com.hyphenate.easeui.domain.EaseAvatarOptions
import com.hyphenate.easeui.domain.EaseEmojicon
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider
import com.hyphenate.easeui.provider.EaseSettingsProvider
import com.zalritro.commonlibrary.im.model.EmojiconExampleGroupData
import com.zalritro.commonlibrary.im.receiver.HeadsetReceiver
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.orhanobut.hawk.Hawk
import kotlin.system.exitProcess

object ImHelper {
    private const val TAG = "ImHelper"
    lateinit var demoModel: ChatModel

    /**
     * EMClient API
     */
    val eMClient: EMClient
        get() = EMClient.getInstance()

    /**
     * whether the SDK has been initialized
     */
    var isSDKInit = false

    /**
     * contact list in cache
     */
    private var contactList: MutableMap<String, EaseUser>? = null

    /**
     * the current login user id
     */
    val currentUser: String get() = eMClient.currentUser

    fun init(context: Context) {
        // demoModel must be assigned before initSDK, because initSDK writes to it.
        demoModel = ChatModel(context)
        // The rest of the setup runs only when EaseIM reports a successful init; otherwise nothing
        // else is configured.
        if (initSDK(context)) {
            EMClient.getInstance().setDebugMode(true)
            setCallOptions(context)
            initEaseUI(context)
            registerConversationType()
        }
    }

    /**
     * Calling this directly, without init, leaves demoModel uninitialised, and the lateinit access
     * below throws.
     */
    fun initSDK(context: Context): Boolean {
        val options = initChatOptions(context)
        isSDKInit = EaseIM.getInstance().init(context, options)
        // Replaces the seven-day default with 3600 * 1000 / 2 = 1,800,000 ms, half an hour; the
        // ChatModel setter accepts it because the current value is still positive.
        demoModel.userInfoTimeOut = (3600 * 1000 / 2).toLong()
        return isSDKInit
    }

    private fun setCallOptions(context: Context) {
        context.registerReceiver(HeadsetReceiver(), IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
    }

    private fun initEaseUI(context: Context) {
        val chatPresenter = ChatPresenter.getInstance()
        chatPresenter.attachApp(context)
        EaseIM.getInstance().addChatPresenter(chatPresenter)
        // Notifications, sound, vibration and the speaker are allowed for every message, with no
        // per-user setting consulted.
        EaseIM.getInstance().setSettingsProvider(object : EaseSettingsProvider {
            override fun isMsgNotifyAllowed(message: EMMessage): Boolean {
                return true
            }

            override fun isMsgSoundAllowed(message: EMMessage): Boolean {
                return true
            }

            override fun isMsgVibrateAllowed(message: EMMessage): Boolean {
                return true
            }

            override fun isSpeakerOpened(): Boolean {
                return true
            }
        }).setEmojiconInfoProvider(object : EaseEmojiconInfoProvider {
            override fun getEmojiconInfo(emojiconIdentityCode: String?): EaseEmojicon? {
                // Fetches the example group data on each lookup and scans it in order; a code that
                // matches no emojicon yields null.
                val data: EaseEmojiconGroupEntity = EmojiconExampleGroupData.getData()
                for (emojicon in data.emojiconList) {
                    if (emojicon.identityCode == emojiconIdentityCode) {
                        return emojicon
                    }
                }
                return null
            }

            // No text-to-emoji mapping is supplied.
            override fun getTextEmojiconMapping(): MutableMap<String, Any>? {
                return null
            }
        }).setAvatarOptions(getAvatarOptions()).setUserProvider { username -> getUserInfo(username) }

    }

    private fun getAvatarOptions(): EaseAvatarOptions {
        val avatarOptions = EaseAvatarOptions()
        avatarOptions.avatarShape = 1
        return avatarOptions
    }

    /**
     * Resolves the signed-in user from UserInfoManager and every other user from the contact
     * cache, returning null for users the cache does not hold.
     */
    fun getUserInfo(username: String): EaseUser? {
        val userInfo = UserInfoManager.getUserInfo()
        // This record is built before the username check, so a null emUsername throws even when
        // another user is looked up.
        val currentUser = EaseUser(userInfo.emUsername!!)
        currentUser.avatar = userInfo.avatar
        currentUser.nickname = userInfo.nickName
        var user: EaseUser? = EaseUser();
        if (username == EMClient.getInstance().currentUser) {
            return currentUser
        }
        user= getContactList()[username]
        return user
    }

    fun getContactList(): MutableMap<String, EaseUser> {
        // Reloads from Hawk only for a client that has logged in before, and only when the cache
        // is null or empty, so an empty cache is read again on each call.
        if (EMClient.getInstance().isLoggedInBefore){
            if (contactList==null || contactList!!.isEmpty()){
                contactList = Hawk.get("contactList")
            }
        }
        // A fallback empty map is not stored in contactList, so entries put into it are kept only
        // through addContactList's Hawk write.
        return contactList?: HashMap()
    }

    /**
     * Merges by key, so a later entry for the same user id replaces the earlier one, then writes
     * the whole map back to Hawk. For example, cache {a} plus {a', b} gives {a', b} both in memory
     * and in storage.
     */
    fun addContactList(contacts: Map<String, EaseUser>):MutableMap<String, EaseUser>{
        val list = getContactList()
        contacts.forEach{
            list[it.key]=it.value
        }
        Hawk.put("contactList", list)
        return list
    }

    /**
     * register the customize msg type
     */
    private fun registerConversationType(){
        // Text is the default delegate for messages that none of the added delegates handle.
        EaseMessageTypeSetManager.getInstance()
            .addMessageType(EaseExpressionAdapterDelegate::class.java)
            .addMessageType(EaseImageAdapterDelegate::class.java)
            .addMessageType(EaseCustomAdapterDelegate::class.java)
            .setDefaultMessageType(EaseTextAdapterDelegate::class.java)
    }

    /**
     * init the HX option
     */
    private fun initChatOptions(context: Context):EMOptions{
        Log.d(TAG, "init HuanXin Options")
        // create the new options
        val options = EMOptions()
        // Contact invitations need explicit acceptance while group invitations are accepted
        // automatically; read acks are requested but delivery acks are not.
        options.acceptInvitationAlways = false
        options.requireAck = true
        options.requireDeliveryAck = false
        options.fpaEnable = false
        options.imServer
        options.restServer
        options.allowChatroomOwnerLeave(true)
        // Leaving a group also deletes its local messages, and attachments and thumbnails are
        // transferred and downloaded automatically.
        options.deleteMessagesAsExitGroup = true
        options.autoAcceptGroupInvitation = true
        options.autoTransferMessageAttachments = true
        options.autoDownloadThumbnail = true
        return options
    }

    /**
     * logout
     *
     * @param unbindDeviceToken whether you need unbind your device token
     * @param callback callback
     *
     */
    fun logout(unbindDeviceToken: Boolean,callback: EMCallBack?){
        Log.d(TAG, "logout: $unbindDeviceToken")
        // The call-cancel command goes to EaseCallKit's fromUserId first; the client logout runs
        // only once that send has finished.
        EaseCallKit.getInstance().sendCmdMsg(CallCancelEvent(),EaseCallKit.getInstance().fromUserId,object :EMCallBack{
            override fun onSuccess() {
                EMClient.getInstance().logout(unbindDeviceToken, object : EMCallBack {
                    override fun onSuccess() {
                        // Translation state is logged out before the caller is told of success.
                        logoutSuccess()
                        callback?.onSuccess()
                    }

                    override fun onProgress(progress: Int, status: String) {
                        callback?.onProgress(progress,status)
                    }

                    override fun onError(code: Int, error: String) {
                        Log.d(TAG, "logout: onSuccess")
                        callback?.onError(code,error)
                    }

                })
            }

            // Progress of the cancel command is not passed on to the caller.
            override fun onProgress(progress: Int, status: String) {
            }

            // A failed cancel send does not block logout; this branch repeats the success branch's
            // logout exactly.
            override fun onError(code: Int, error: String) {
                EMClient.getInstance().logout(unbindDeviceToken, object : EMCallBack {
                    override fun onSuccess() {
                        logoutSuccess()
                        callback?.onSuccess()
                    }

                    override fun onProgress(progress: Int, status: String) {
                        callback?.onProgress(progress,status)
                    }

                    override fun onError(code: Int, error: String) {
                        Log.d(TAG, "logout: onSuccess")
                        callback?.onError(code,error)
                    }

                })
            }

        })

    }
    fun killApp(){
        // Finishes all activities first, then kills the current process; exitProcess(0) follows
        // the kill call.
        ActivityUtils.finishAllActivities()
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun logoutSuccess() {
        Log.d(TAG, "logout: onSuccess")
        // Within this object it runs only after a successful client logout.
        EMClient.getInstance().translationManager().logout()
    }
}
