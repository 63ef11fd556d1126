// Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize): no platform app is reached from here,
// so a share with a platform and media is reported finished at once (onStart, then onResult) on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list.clone();
        return this;
    }

    /** Shares to the platform set with setPlatform; with no platform nothing is sent and nothing is reported. */
    public void share() {
        final SHARE_MEDIA target = platform;
        final BaseMediaObject content = media;
        final UMShareListener callback = listener;
        if (target == null) {
            return;
        }
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            callback.onStart(target);
            if (content == null) {
                callback.onError(target, new IllegalStateException("nothing to share: withMedia was not called"));
            } else {
                callback.onResult(target);
            }
        });
    }

    /** Shows the share panel with the display list; the picked platform is shared to as by share(). */
    public void open() {
        if (activity == null || displayList.length == 0) {
            return;
        }
        final SHARE_MEDIA[] choices = displayList.clone();
        final String[] labels = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            labels[i] = label(choices[i]);
        }
        MAIN.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setItems(labels, (dialog, which) -> {
                        dialog.dismiss();
                        setPlatform(choices[which]);
                        share();
                    })
                    .show();
        });
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "新浪微博";
            default:
                return media.name();
        }
    }
}
