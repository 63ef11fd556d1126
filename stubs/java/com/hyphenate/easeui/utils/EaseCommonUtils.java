// Stand-in for Easemob's com.hyphenate.easeui.utils.EaseCommonUtils: the one-line text shown for a
// message (conversation list, notifications) and the name shown for a user.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;

public final class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case IMAGE:
                return context.getString(R.string.ease_digest_picture);
            case CUSTOM:
                return context.getString(R.string.ease_digest_custom);
            default:
                // A sticker's text is its "[name]".
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }

    /** The profile's nickname, else the user name itself. */
    public static String getNickname(String username) {
        EaseUser user = EaseIM.getInstance().getUserInfo(username);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        return username;
    }
}
