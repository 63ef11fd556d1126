// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.interfaces.OnAddMsgAttrsBeforeSendEvent:
// the hook EaseChatLayout calls with every message just before sending it, to add attributes.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnAddMsgAttrsBeforeSendEvent {
    void addMsgAttrsBeforeSend(EMMessage message);
}
