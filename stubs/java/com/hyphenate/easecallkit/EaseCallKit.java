// Stand-in for Easemob's com.hyphenate.easecallkit.EaseCallKit: audio/video calls. No call can be
// placed in the simulation, so there is never a call peer (getFromUserId stays null); a cancel
// command needs a named peer and a logged-in sender, and then just ends the call state.
package com.hyphenate.easecallkit;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.event.CallCancelEvent;

public class EaseCallKit {
    private static final int ERROR_NO_CALL = 800;
    private static final int ERROR_NOT_LOGGED_IN = 201;
    private static final EaseCallKit INSTANCE = new EaseCallKit();

    /** The user of the current incoming call; calls are not simulated, so it stays null. */
    private String fromUserId;

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    /** Without a call peer there is nobody to cancel: the callback hears an error. */
    public void sendCmdMsg(CallCancelEvent event, String userId, EMCallBack callback) {
        if (userId == null || userId.isEmpty()) {
            callback.onError(ERROR_NO_CALL, "no call in progress");
        } else if (EMClient.getInstance().getCurrentUser().isEmpty()) {
            callback.onError(ERROR_NOT_LOGGED_IN, "not logged in");
        } else {
            fromUserId = null;
            callback.onSuccess();
        }
    }
}
