// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseChatLayout: the chat screen of one
// conversation: the message list above the input menu. It sends text, sticker and picture messages
// as the logged-in user (after the app's attribute hook), shows what the other user sends while it
// is on screen, and marks the conversation read.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

import java.util.List;

public class EaseChatLayout extends LinearLayout implements EMMessageListener, EaseChatInputMenu.Listener {
    private final EaseChatMessageListLayout chatMessageListLayout;
    private final EaseChatInputMenu chatInputMenu;
    private String conversationId;
    private OnChatLayoutListener listener;
    private OnAddMsgAttrsBeforeSendEvent addMsgAttrsBeforeSendEvent;

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        chatMessageListLayout = new EaseChatMessageListLayout(context);
        chatInputMenu = new EaseChatInputMenu(context);
        chatInputMenu.setListener(this);
        addView(chatMessageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(chatInputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Opens the conversation with that user and marks it read. */
    public void init(String conversationId) {
        this.conversationId = conversationId;
        markRead();
        chatMessageListLayout.init(conversationId);
        chatMessageListLayout.refreshToLatest();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnAddMsgAttrsBeforeSendEvent(OnAddMsgAttrsBeforeSendEvent event) {
        this.addMsgAttrsBeforeSendEvent = event;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return chatInputMenu;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return chatMessageListLayout;
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    /** A sticker: its "[name]" as text, marked as a big expression with the emojicon's code. */
    public void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", conversationId);
        message.setAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        message.setAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        sendMessage(message);
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, conversationId));
    }

    private void sendMessage(EMMessage message) {
        if (addMsgAttrsBeforeSendEvent != null) {
            addMsgAttrsBeforeSendEvent.addMsgAttrsBeforeSend(message);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onChatError(code, error);
                }
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        chatMessageListLayout.refreshToLatest();
    }

    private void markRead() {
        EMConversation conversation = conversationId == null ? null
                : EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onExpressionClicked(EaseEmojicon emojicon) {
        sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    /** Messages of this conversation that arrive while it is on screen are read at once. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.conversationId().equals(conversationId)) {
                markRead();
                chatMessageListLayout.refreshToLatest();
                return;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }
}
