// Stand-in for Easemob's com.hyphenate.chat.EMConversation: the one-to-one conversation of the
// logged-in user with another user, read from the simulated cloud's copy of that user's messages.
package com.hyphenate.chat;

import java.util.List;

public class EMConversation {
    private final String owner;
    private final String conversationId;

    EMConversation(String owner, String conversationId) {
        this.owner = owner;
        this.conversationId = conversationId;
    }

    /** The other user's name. */
    public String conversationId() {
        return conversationId;
    }

    /** Oldest first. */
    public List<EMMessage> getAllMessages() {
        return EMSimulatedCloud.get().messages(owner, conversationId);
    }

    public EMMessage getLastMessage() {
        return EMSimulatedCloud.get().lastMessage(owner, conversationId);
    }

    public int getUnreadMsgCount() {
        return EMSimulatedCloud.get().unreadCount(owner, conversationId);
    }

    public void markAllMessagesAsRead() {
        EMSimulatedCloud.get().markRead(owner, conversationId);
    }
}
