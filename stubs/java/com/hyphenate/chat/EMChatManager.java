// Stand-in for Easemob's com.hyphenate.chat.EMChatManager: sending messages, the logged-in user's
// conversations, and the message listeners, which are called on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.util.EMLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final String TAG = "EMChatManager";
    static final int ERROR_NOT_LOGGED_IN = 201;
    static final int ERROR_FILE_NOT_FOUND = 401;

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** A listener added twice is called once. */
    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Reads the logged-in user's conversations from the store; empty when nobody is logged in. */
    public synchronized void loadAllConversations() {
        conversations.clear();
        String owner = client.getCurrentUser();
        if (owner.isEmpty() || !EMSimulatedCloud.get().isOpen()) {
            return;
        }
        for (String id : EMSimulatedCloud.get().conversationIds(owner)) {
            conversations.put(id, new EMConversation(owner, id));
        }
    }

    /** The conversations with at least one message, the most recent first. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        loadAllConversations();
        return new LinkedHashMap<>(conversations);
    }

    /** The logged-in user's conversation with that user, empty if they never wrote; null when logged out. */
    public EMConversation getConversation(String username) {
        String owner = client.getCurrentUser();
        if (owner.isEmpty() || username == null) {
            return null;
        }
        return new EMConversation(owner, username);
    }

    /**
     * Sends as the logged-in user. The message's status callback hears the result (synchronously):
     * an error when nobody is logged in or a picture cannot be read.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.statusCallback;
        String from = client.getCurrentUser();
        if (from.isEmpty() || !EMSimulatedCloud.get().isOpen()) {
            if (callback != null) {
                callback.onError(ERROR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        message.from = from;
        message.direct = EMMessage.Direct.SEND;
        message.unread = false;
        message.msgTime = System.currentTimeMillis();
        if (message.body instanceof EMImageMessageBody && client.getOptions().getAutoTransferMessageAttachments()) {
            EMImageMessageBody body = (EMImageMessageBody) message.body;
            try {
                body.setLocalUrl(EMSimulatedCloud.get().upload(client.getContext(), message.msgId, body.getLocalUrl()));
            } catch (IOException | RuntimeException e) {
                EMLog.e(TAG, "picture upload failed: " + e);
                if (callback != null) {
                    callback.onError(ERROR_FILE_NOT_FOUND, "picture not readable: " + body.getLocalUrl());
                }
                return;
            }
        }
        EMSimulatedCloud.get().send(message);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Hands received messages to the listeners on the main thread. */
    void dispatchReceived(List<EMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        final List<EMMessage> batch = new ArrayList<>(messages);
        mainHandler.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(batch);
            }
        });
    }
}
