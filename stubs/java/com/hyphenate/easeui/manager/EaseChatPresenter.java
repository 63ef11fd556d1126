// Stand-in for Easemob's com.hyphenate.easeui.manager.EaseChatPresenter: the app-wide message
// listener that EaseIM.addChatPresenter registers. attachApp gives it the app context and the
// notifier that subclasses use for received messages.
package com.hyphenate.easeui.manager;

import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.List;

public abstract class EaseChatPresenter implements EMMessageListener {
    protected EaseNotifier notifier;

    public void attachApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        notifier = new EaseNotifier(app);
    }

    /** Called on the main thread; subclasses react to the batch. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
    }
}
