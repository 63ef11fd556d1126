package com.zalritro.commonlibrary.im

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.im.activity.ImReportActivity
import com.zalritro.commonlibrary.im.model.EmojiconExampleGroupData

/**
 * The chat screen of ChatActivity (conversation from the "conversationId" argument). It adds the
 * sticker group to the emoji panel and listens to its chatLayout: the report item that
 * ChatActivity registers opens ImReportActivity, every other item goes to the kit (picture).
 */
class ChatFragment : EaseChatFragment(), OnChatLayoutListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatLayout.getChatInputMenu().emojiconMenu.addEmojiconGroup(EmojiconExampleGroupData.getData())
    }

    override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {
        if (itemId == R.id.extend_item_report) {
            // The fragment may be detached when the tap arrives; then nothing opens.
            val context = context ?: return
            startActivity(Intent(context, ImReportActivity::class.java))
        } else {
            super.onChatExtendMenuItemClick(view, itemId)
        }
    }
}
