// Stand-in for Easemob's com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo: one
// row of the conversation list; info is the EMConversation shown there.
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private final Object info;

    public EaseConversationInfo(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
