// Stand-in for Easemob's com.hyphenate.easeui.manager.EaseSystemMsgManager: recognises the kit's
// system-notice conversation, which is kept under one reserved conversation id.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;

public class EaseSystemMsgManager {
    private static final String SYSTEM_CONVERSATION_ID = "em_system";
    private static final EaseSystemMsgManager INSTANCE = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return INSTANCE;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && SYSTEM_CONVERSATION_ID.equals(conversation.conversationId());
    }
}
