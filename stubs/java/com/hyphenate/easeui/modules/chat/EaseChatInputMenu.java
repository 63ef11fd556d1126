// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseChatInputMenu: the bottom of the
// chat screen. The primary menu sends typed text; the emoji button and the "+" button each open
// their panel below it (opening one closes the other).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;

public class EaseChatInputMenu extends LinearLayout {
    interface Listener {
        void onSendMessage(String content);

        void onExpressionClicked(EaseEmojicon emojicon);

        void onChatExtendMenuItemClick(View view, int itemId);
    }

    private final EaseChatPrimaryMenu primaryMenu;
    private final EaseEmojiconMenu emojiconMenu;
    private final EaseChatExtendMenu chatExtendMenu;
    private Listener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        emojiconMenu = new EaseEmojiconMenu(context);
        emojiconMenu.setId(R.id.ease_chat_emojicon_menu);
        emojiconMenu.setVisibility(GONE);
        chatExtendMenu = new EaseChatExtendMenu(context);
        chatExtendMenu.setId(R.id.ease_chat_extend_menu);
        chatExtendMenu.setVisibility(GONE);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(emojiconMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(chatExtendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        primaryMenu.sendButton.setOnClickListener(v -> {
            String content = primaryMenu.editText.getText().toString();
            if (TextUtils.isEmpty(content.trim()) || listener == null) {
                return;
            }
            primaryMenu.editText.setText("");
            listener.onSendMessage(content);
        });
        primaryMenu.emojiButton.setOnClickListener(v -> toggle(emojiconMenu, chatExtendMenu));
        primaryMenu.moreButton.setOnClickListener(v -> toggle(chatExtendMenu, emojiconMenu));
        emojiconMenu.setOnEmojiconClickListener(emojicon -> {
            if (listener != null) {
                listener.onExpressionClicked(emojicon);
            }
        });
        chatExtendMenu.setOnItemClickListener((view, itemId) -> {
            chatExtendMenu.setVisibility(GONE);
            if (listener != null) {
                listener.onChatExtendMenuItemClick(view, itemId);
            }
        });
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    public EaseChatExtendMenu getChatExtendMenu() {
        return chatExtendMenu;
    }

    private static void toggle(View panel, View other) {
        other.setVisibility(GONE);
        panel.setVisibility(panel.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
