// Stand-in for Easemob's com.hyphenate.chat.EMClient: the IM SDK's entry point. Login and logout
// go to the in-process EMSimulatedCloud; the logged-in user is remembered there, so a restarted
// app is still logged in (isLoggedInBefore) until logout. Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.EMLog;

import java.util.List;

public class EMClient {
    static final int ERROR_NOT_INITIALIZED = 1;
    static final int ERROR_INVALID_USER_NAME = 101;
    static final int ERROR_USER_ALREADY_LOGIN = 200;
    static final int ERROR_AUTHENTICATION_FAILED = 202;
    private static final String SESSION_KEY = "logged_in_user";

    private static volatile EMClient instance;

    private final boolean keepsSession;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMTranslationManager translationManager = new EMTranslationManager();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser = "";

    /** The app's client keeps its session in the store; other clients (another device) do not. */
    EMClient(boolean keepsSession) {
        this.keepsSession = keepsSession;
    }

    public static EMClient getInstance() {
        if (instance == null) {
            synchronized (EMClient.class) {
                if (instance == null) {
                    instance = new EMClient(true);
                }
            }
        }
        return instance;
    }

    /**
     * Opens the store in this context's files dir and resumes the remembered session; messages
     * that reached the user while the app was away go to the listeners next.
     */
    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? options : new EMOptions();
        EMSimulatedCloud cloud = EMSimulatedCloud.get();
        cloud.open(this.context);
        cloud.register(this);
        if (keepsSession) {
            String remembered = cloud.getSetting(SESSION_KEY);
            currentUser = remembered == null ? "" : remembered;
            if (!currentUser.isEmpty()) {
                deliverPending();
            }
        }
    }

    public void setDebugMode(boolean debugMode) {
        EMLog.setDebugMode(debugMode);
    }

    /** The logged-in user's name, "" when nobody is logged in. */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return !currentUser.isEmpty();
    }

    /**
     * A name logs in with the password its first login used (the account is made then). Logging
     * in again as the logged-in user succeeds; as someone else it fails until logout.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (context == null) {
                code = ERROR_NOT_INITIALIZED;
                error = "SDK not initialized";
            } else if (username == null || username.trim().isEmpty()) {
                code = ERROR_INVALID_USER_NAME;
                error = "invalid user name";
            } else if (!currentUser.isEmpty() && !currentUser.equals(username)) {
                code = ERROR_USER_ALREADY_LOGIN;
                error = "user " + currentUser + " is already logged in";
            } else if (EMSimulatedCloud.get().checkAccount(username, password) != EMSimulatedCloud.ACCOUNT_OK) {
                code = ERROR_AUTHENTICATION_FAILED;
                error = "invalid password";
            } else {
                code = 0;
                error = null;
                currentUser = username;
                if (keepsSession) {
                    EMSimulatedCloud.get().putSetting(SESSION_KEY, username);
                }
            }
        }
        EMLog.d("EMClient", "login " + username + " -> " + (error == null ? "ok" : error));
        if (error != null) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        deliverPending();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Returns 0; logging out while logged out also succeeds. */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = "";
            if (keepsSession && EMSimulatedCloud.get().isOpen()) {
                EMSimulatedCloud.get().putSetting(SESSION_KEY, null);
            }
        }
        chatManager.loadAllConversations();
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }

    Context getContext() {
        return context;
    }

    EMOptions getOptions() {
        return options;
    }

    private void deliverPending() {
        List<EMMessage> pending = EMSimulatedCloud.get().takeUndelivered(currentUser);
        chatManager.dispatchReceived(pending);
    }
}
