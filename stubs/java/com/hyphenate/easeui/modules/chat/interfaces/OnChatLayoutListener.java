// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener: what
// EaseChatLayout tells its owner: a tap on an extend-menu item, and a message that failed to send.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

public interface OnChatLayoutListener {
    void onChatExtendMenuItemClick(View view, int itemId);

    void onChatError(int code, String errorMsg);
}
