/*
 * Drives the app's IM features end to end under Robolectric. Each test logs in through Sessions,
 * opens real activities, clicks their views, and then checks chat messages, conversation rows, the
 * ImHelper contact cache and the intents that were started. The private helpers do the shared
 * steps: one opens a chat from the goods detail page, others read the message list adapter or a
 * screen's title, and another switches the main tabs. chatFromRow and assertChatWithShop check the
 * chat buttons in goods lists. setUp must run before every test, because it restarts the server
 * and clears the cached user and contact list. otherDevice builds a second EMClient that sends
 * messages to the logged-in user.
 */
package com.zalritro.commonlibrary.im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.im.activity.ChatActivity
import com.zalritro.commonlibrary.im.activity.ImReportActivity
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.company.activity.CollectionActivity
import com.zalritro.company.bean.CollectionUserBean
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.GoodsSearchActivity
import com.zalritro.order.activity.ShopGoodsActivity
import com.zalritro.order.fragment.OrderFragmentUser
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.fragment.ConversationFragment
import com.zalritro.qiyuanbao.ui.fragment.ConversationListFragment
import com.zalritro.qiyuanbao.ui.fragment.HomeFragmentUser
import com.zalritro.qiyuanbao.ui.fragment.MyFragmentUser
import com.zalritro.user.activity.LoginAuthCodeActivity
import com.zalritro.user.activity.LoginMainActivity
import com.zalritro.user.activity.SettingsActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** IM login/logout, conversations, chat, report and the "contact the seller" buttons, over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * This is a getter, so every access returns the application of the running test rather than
     * one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every test starts from the server's seed data with no cached user or IM contacts,
        // because Sessions.reset clears objects that outlive the application.
        TestSupport.freshServer()
        Sessions.reset()
    }

    /**
     * Logs out through the settings screen button, the same path a user takes. It then drains
     * pending work so the IM logout has finished before the caller checks currentUser.
     */
    private fun logoutFromSettings() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(com.zalritro.user.R.id.tv_logout).performClick()
        TestSupport.idle()
    }

    /**
     * Opens the buyer-side goods detail page for goodsId and waits until its binding holds the
     * loaded item. It then taps the service button and returns the ChatActivity that was started.
     * The final idle(600) gives the chat screen time to load its messages.
     */
    private fun openChatFromGoodsDetail(goodsId: Int): ChatActivity {
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", goodsId).putExtra("distance", "")).setup().get()
        TestSupport.waitFor { detail.mBinding.item != null }
        // Without this, an intent queued by an earlier step could be taken by startNext instead of
        // the chat.
        shadowOf(app).clearNextStartedActivities()
        detail.findViewById<View>(com.zalritro.order.R.id.ll_service).performClick()
        return TestSupport.startNext(ChatActivity::class.java).also { TestSupport.idle(600) }
    }

    /**
     * Reads the chat's messages straight from the EaseUI message list adapter, in display order.
     * Any adapter item that is not an EMMessage throws ClassCastException here.
     */
    private fun messages(chat: Activity): List<EMMessage> {
        val adapter = chat.findViewById<ListView>(com.hyphenate.easeui.R.id.ease_message_list).adapter
        return (0 until adapter.count).map { adapter.getItem(it) as EMMessage }
    }

    /**
     * Returns the text of the screen's TitleLayout title. The !! fails the test if the layout has
     * no title view.
     */
    private fun titleOf(activity: Activity) =
        activity.findViewById<TitleLayout>(com.zalritro.baselibrary.R.id.base_title_layout).getTitleTextView()!!.text.toString()

    /**
     * Clicks tab number index inside the main screen's tab layout, whose first child holds one
     * view per tab. The tests use index 1 to reach the conversation list.
     */
    private fun selectTab(main: MainActivity, index: Int) {
        val tabs = main.findViewById<ViewGroup>(com.zalritro.qiyuanbao.R.id.common_tab_layout).getChildAt(0) as ViewGroup
        tabs.getChildAt(index).performClick()
        TestSupport.idle()
    }

    /**
     * The buyer sends a text, a big emoji and a picture, then logs out. The seller then logs in,
     * opens the single conversation, and must see the same three messages by id, all received,
     * with the picture file present on disk.
     */
    @Test
    fun buyerSendsTextEmojiAndPictureAndSellerReadsThem() {
        Sessions.buyer()
        // The app's login also logged in to IM, under the user name asserted here.
        assertEquals("qy11", EMClient.getInstance().currentUser)
        val chat = openChatFromGoodsDetail(1)
        assertEquals("深圳鲜果源贸易有限公司", titleOf(chat))
        chat.findViewById<EditText>(com.hyphenate.easeui.R.id.ease_chat_input).setText("苹果还有吗")
        chat.findViewById<View>(com.hyphenate.easeui.R.id.ease_chat_send).performClick()
        // Opening the emoji menu and clicking its first item is expected to send a text message
        // flagged em_is_big_expression.
        chat.findViewById<View>(com.hyphenate.easeui.R.id.ease_chat_emoji).performClick()
        chat.findViewById<ViewGroup>(com.hyphenate.easeui.R.id.ease_chat_emojicon_menu).getChildAt(0).performClick()
        chat.findViewById<View>(com.hyphenate.easeui.R.id.ease_chat_more).performClick()
        chat.findViewById<View>(com.hyphenate.easeui.R.id.extend_item_picture).performClick()
        // An 8x8 PNG written to the cache directory gives the picture picker a real file to
        // return.
        val picture = File(app.cacheDir, "apple.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picture item asked for content through startActivityForResult. Feeding that request
        // back with the file's URI plays the part of the system picker's answer.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        TestSupport.idle()
        val sent = messages(chat)
        // The order follows the sending: the typed text, the emoji (also TXT), then the IMAGE.
        assertEquals(listOf(EMMessage.Type.TXT, EMMessage.Type.TXT, EMMessage.Type.IMAGE), sent.map { it.type })
        assertTrue(sent[1].getBooleanAttribute("em_is_big_expression", false))
        // Outgoing messages carry the sender's nickname as an attribute, and the seller's chat
        // title is checked against the same name later.
        assertEquals("小李", sent[2].getStringAttribute("nickName"))

        logoutFromSettings()
        // After logout the IM client reports an empty current user.
        assertEquals("", EMClient.getInstance().currentUser)
        val main = Sessions.seller()
        assertEquals("qy1", EMClient.getInstance().currentUser)
        selectTab(main, 1)
        val list = main.findViewById<ListView>(com.hyphenate.easeui.R.id.ease_conversation_list)
        // Waits for the single conversation created by the buyer's messages before clicking its
        // row.
        TestSupport.waitFor { list.adapter.count == 1 }
        TestSupport.idle()
        shadowOf(app).clearNextStartedActivities()
        // performItemClick with the row view at position 0 fires the list's item listener the way
        // a tap would.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val sellerChat = TestSupport.startNext(ChatActivity::class.java)
        TestSupport.idle(600)
        assertEquals("小李", titleOf(sellerChat))
        val received = messages(sellerChat)
        // The same ids in the same order show the seller got exactly the messages sent, none lost
        // and none duplicated.
        assertEquals(sent.map { it.msgId }, received.map { it.msgId })
        assertEquals(EMMessage.Direct.RECEIVE, received[0].direct())
        // localUrl is a URI string; its path must name a file that exists, so the picture reached
        // the seller's side.
        assertTrue(File(Uri.parse((received[2].body as EMImageMessageBody).localUrl).path!!).exists())
    }

    /** Another phone logged in as that IM user (the stand-in's second client). */
    private fun otherDevice(user: String): EMClient =
        EMClient::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType).apply { isAccessible = true }
            .newInstance(false).apply { init(app, EMOptions()); login(user, "<em-password>", null) }

    /**
     * Sends text from device to the user to, with nickName and avatar attributes like the app's
     * own messages. It then idles so the receiving client processes the message before any checks.
     */
    private fun send(device: EMClient, to: String, text: String, nickName: String, avatar: String) {
        val message = EMMessage.createTxtSendMessage(text, to)
        message.setAttribute("nickName", nickName)
        message.setAttribute("avatar", avatar)
        device.chatManager().sendMessage(message)
        TestSupport.idle()
    }

    /**
     * Collects the text of every TextView under view, depth first. This lets a list row's visible
     * strings be checked without knowing its layout ids.
     */
    private fun rowTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { rowTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Messages from another device must produce one conversation row per sender showing the latest
     * text and the unread count. They must also store the sender's profile as a contact and make
     * the phone vibrate.
     */
    @Test
    fun conversationListRefreshesAndPresenterKeepsTheSendersProfile() {
        val main = Sessions.seller()
        selectTab(main, 1)
        val list = main.findViewById<ListView>(com.hyphenate.easeui.R.id.ease_conversation_list)
        // The list must start empty, so the counts below come only from messages sent in this
        // test.
        assertEquals(0, list.adapter.count)
        val buyer = otherDevice("qy12")
        send(buyer, "qy1", "在吗", "阿明", "http://img.example/a.png")
        send(buyer, "qy1", "想买大米", "阿明", "http://img.example/a.png")
        // Two messages from the same sender still make a single row.
        assertEquals(1, list.adapter.count)
        TestSupport.idle()
        // The row shows the nickname from the attribute, the last message text and an unread count
        // of 2.
        assertTrue(rowTexts(list.getChildAt(0)).containsAll(listOf("阿明", "想买大米", "2")))
        // The avatar attribute of the incoming message is kept in ImHelper's contact cache.
        val contact = ImHelper.getContactList()["qy12"]!!
        assertEquals("http://img.example/a.png", contact.avatar)
        // A non-null vibration pattern shows the incoming message made the phone vibrate.
        assertNotNull(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).pattern)
        // another client sends no profile attributes
        otherDevice("qy13").chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "qy1"))
        TestSupport.idle()
        // A sender whose message has no profile attributes still gets its own row and a contact
        // entry.
        assertEquals(2, list.adapter.count)
        assertNotNull(ImHelper.getContactList()["qy13"])
    }

    /**
     * Recreating MainActivity and ChatActivity must not stack duplicate fragments. Each tab
     * fragment, the nested conversation list, the order list and the chat fragment must exist
     * exactly once.
     */
    @Test
    fun recreatedScreensKeepOneConversationListOrderListAndChat() {
        Sessions.buyer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Visiting tabs 1 and 2 first makes their fragments exist before recreation, so any
        // duplicates would show up in the counts.
        selectTab(main.get(), 1)
        selectTab(main.get(), 2)
        main.recreate()
        TestSupport.idle()
        val tabs = main.get().supportFragmentManager.fragments
        // Counts the instances of each tab fragment type; each count must be exactly one.
        assertEquals(listOf(1, 1, 1), listOf(HomeFragmentUser::class.java, ConversationFragment::class.java, MyFragmentUser::class.java)
            .map { type -> tabs.count { type.isInstance(it) } })
        assertEquals(1, tabs.filterIsInstance<ConversationFragment>().single().childFragmentManager.fragments.count { it is ConversationListFragment })
        val my = tabs.filterIsInstance<MyFragmentUser>().single()
        // The orderFragment field must be the very fragment held by the child manager, not a
        // second one created after recreation.
        assertSame(my.orderFragment, my.childFragmentManager.fragments.filterIsInstance<OrderFragmentUser>().single())

        // startChatActivity only starts an intent, so the test builds the activity from that
        // intent itself.
        ChatActivity.startChatActivity(main.get(), "qy1", "鲜果源")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        TestSupport.idle(600)
        chat.recreate()
        TestSupport.idle(600)
        assertEquals(1, chat.get().supportFragmentManager.fragments.count { it is ChatFragment })
    }

    /**
     * The report entry in the chat's extend menu opens ImReportActivity. Submitting a description
     * must finish that screen and show the success toast.
     */
    @Test
    fun reportFromTheChatMenu() {
        Sessions.buyer()
        val chat = openChatFromGoodsDetail(1)
        chat.findViewById<View>(com.hyphenate.easeui.R.id.ease_chat_more).performClick()
        shadowOf(app).clearNextStartedActivities()
        chat.findViewById<View>(com.zalritro.commonlibrary.R.id.extend_item_report).performClick()
        val report = TestSupport.startNext(ImReportActivity::class.java)
        report.findViewById<EditText>(com.zalritro.commonlibrary.R.id.et_desc).setText("发布虚假信息")
        // The counter shows the number of characters entered out of 300, so the six-character
        // description gives 6/300.
        assertEquals("6/300", report.findViewById<TextView>(com.zalritro.commonlibrary.R.id.tv_count).text.toString())
        report.findViewById<View>(com.zalritro.commonlibrary.R.id.tv_submit).performClick()
        // The longer idle leaves time for the submit request and the screen finishing.
        TestSupport.idle(2000)
        assertTrue(report.isFinishing)
        assertEquals(report.getString(com.zalritro.commonlibrary.R.string.str_em_report_submit_succeed), TestSupport.lastToast())
    }

    /**
     * Posting the string token_error on the default EventBus must close the open chat, log out of
     * IM, clear the saved token and open the login screen.
     */
    @Test
    fun tokenErrorLogsOutFromTheChat() {
        Sessions.buyer()
        val chat = openChatFromGoodsDetail(1)
        shadowOf(app).clearNextStartedActivities()
        EventBus.getDefault().post("token_error")
        TestSupport.idle()
        assertTrue(chat.isFinishing)
        assertEquals("", EMClient.getInstance().currentUser)
        // getToken may return null or an empty string once cleared; both count as logged out here.
        assertEquals("", UserInfoManager.getToken() ?: "")
        assertEquals(LoginMainActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Waits until a goods row accepted by pick is on screen, clicks its chat icon, and returns the
     * started intent paired with that row's item. Child adapter positions minus the header count
     * index adapter.data. Rows outside the data or without a chat icon are skipped, such as
     * headers and rows being replaced.
     */
    private fun chatFromRow(rv: RecyclerView, pick: (GoodsItemBean) -> Boolean = { true }): Pair<Intent, GoodsItemBean> {
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        // Rows on screen with their goods; a row being replaced has no adapter position.
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .map { it to rv.getChildAdapterPosition(it) - adapter.headerLayoutCount }
            .filter { (row, index) -> index in adapter.data.indices && row.findViewById<View>(com.zalritro.order.R.id.iv_chat) != null }
            .map { (row, index) -> row to adapter.data[index] as GoodsItemBean }
        // Rows load asynchronously, so this polls until a matching row is laid out.
        TestSupport.waitFor { rows().any { pick(it.second) } }
        val (row, item) = rows().first { pick(it.second) }
        shadowOf(app).clearNextStartedActivities()
        row.findViewById<View>(com.zalritro.order.R.id.iv_chat).performClick()
        // nextStartedActivity is null when the click started nothing; the component!! in
        // assertChatWithShop then fails the test.
        return shadowOf(app).nextStartedActivity to item
    }

    /**
     * The intent must target ChatActivity, with the item's emUsername as conversationId and its
     * companyName as title. The click must also have saved that company name as the contact's
     * nickname.
     */
    private fun assertChatWithShop(started: Pair<Intent, GoodsItemBean>) {
        val (intent, item) = started
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals(item.emUsername, intent.getStringExtra("conversationId"))
        assertEquals(item.companyName, intent.getStringExtra("title"))
        assertEquals(item.companyName, ImHelper.getContactList()[item.emUsername]!!.nickname)
    }

    /**
     * The chat buttons in the home list, in the search results for 大米 and in one shop's goods list
     * must each open a chat with the right shop.
     */
    @Test
    fun buyerContactsTheSellerFromHomeSearchAndShopLists() {
        val main = Sessions.buyer()
        assertChatWithShop(chatFromRow(main.findViewById(com.zalritro.qiyuanbao.R.id.rv_content)))

        val search = Robolectric.buildActivity(GoodsSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(com.zalritro.order.R.id.et_keyword).setText("大米")
        search.findViewById<View>(com.zalritro.order.R.id.tv_search).performClick()
        // The pick restricts the check to a row whose product name contains the search keyword.
        assertChatWithShop(chatFromRow(search.findViewById(com.zalritro.order.R.id.rv_content)) { it.productName!!.contains("大米") })

        val shop = Robolectric.buildActivity(ShopGoodsActivity::class.java, Intent().putExtra("id", 2)
            .putExtra("title", "粮油坊").putExtra("url", "").putExtra("desc", "")).setup().get()
        val inShop = chatFromRow(shop.findViewById(com.zalritro.baselibrary.R.id.rv_content))
        // The shop opened with id 2 must list goods whose IM user is qy2.
        assertEquals("qy2", inShop.second.emUsername)
        assertChatWithShop(inShop)
    }

    /**
     * With nobody logged in, the service button opens the auth code login screen instead of a
     * chat.
     */
    @Test
    fun guestIsSentToLoginInsteadOfChat() {
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 1).putExtra("distance", "")).setup().get()
        shadowOf(app).clearNextStartedActivities()
        detail.findViewById<View>(com.zalritro.order.R.id.ll_service).performClick()
        assertEquals(LoginAuthCodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * A seller opens the collection screen and taps the chat icon of the first user who favourited
     * the goods. The seller must then message that user's IM name, with the message signed with
     * the seller's company name.
     */
    @Test
    fun sellerChatsWithAUserWhoFavouritedTheGoods() {
        Sessions.seller()
        val collection = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val rv = collection.findViewById<RecyclerView>(com.zalritro.baselibrary.R.id.rv_content)
        // Waits until both rows of the collection list are laid out before clicking one.
        TestSupport.waitFor { rv.childCount == 2 }
        TestSupport.idle()
        shadowOf(app).clearNextStartedActivities()
        val fan = (rv.adapter as BaseQuickAdapter<*, *>).getItem(0) as CollectionUserBean
        rv.getChildAt(0).findViewById<View>(com.zalritro.company.R.id.iv_chat).performClick()
        val chat = TestSupport.startNext(ChatActivity::class.java)
        TestSupport.idle(600)
        val user = fan.emUsername!!
        assertEquals(user, chat.intent.getStringExtra("conversationId"))
        assertEquals(fan.nickName, titleOf(chat))
        chat.findViewById<EditText>(com.hyphenate.easeui.R.id.ease_chat_input).setText("感谢收藏")
        chat.findViewById<View>(com.hyphenate.easeui.R.id.ease_chat_send).performClick()
        // single() checks that the new chat had no earlier messages and that exactly one message
        // was sent.
        val sent = messages(chat).single()
        assertEquals(user, sent.to)
        assertEquals("深圳鲜果源贸易有限公司", sent.getStringAttribute("nickName"))
        // Opening the chat stores the user's nickname in the contact cache.
        assertEquals(fan.nickName, ImHelper.getContactList()[user]!!.nickname)
    }
}
