// Stand-in for Easemob's com.hyphenate.EMMessageListener: what the chat manager calls, on the main
// thread, when messages reach the logged-in user. Only the receive callback is kept.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
