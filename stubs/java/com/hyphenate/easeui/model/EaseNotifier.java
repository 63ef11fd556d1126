// Stand-in for Easemob's com.hyphenate.easeui.model.EaseNotifier: tells the user of a received
// message with a system notification (notify) and with vibration and the notification sound
// (vibrateAndPlayTone, at most once a second), each as the app's EaseSettingsProvider allows.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.EMLog;

public class EaseNotifier {
    private static final String TAG = "EaseNotifier";
    private static final String CHANNEL_ID = "ease_messages";
    private static final int NOTIFICATION_ID = 341;
    private static final long ALERT_INTERVAL_MS = 1000;
    private static final long[] VIBRATION = {0, 180, 80, 120};

    private final Context context;
    private long lastAlertTime;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void notify(EMMessage message) {
        EaseSettingsProvider settings = EaseIM.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.ease_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(EaseCommonUtils.getNickname(message.getFrom()))
                .setContentText(EaseCommonUtils.getMessageDigest(message, context))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void vibrateAndPlayTone(EMMessage message) {
        long now = System.currentTimeMillis();
        if (now - lastAlertTime < ALERT_INTERVAL_MS) {
            return;
        }
        lastAlertTime = now;
        EaseSettingsProvider settings = EaseIM.getInstance().getSettingsProvider();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        try {
            if (settings == null || settings.isMsgVibrateAllowed(message)) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(VIBRATION, -1);
                }
            }
            if ((settings == null || settings.isMsgSoundAllowed(message))
                    && (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)) {
                Ringtone tone = RingtoneManager.getRingtone(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (tone != null) {
                    tone.play();
                }
            }
        } catch (SecurityException e) {
            // Without the VIBRATE permission the message still arrives, just silently.
            EMLog.e(TAG, "alert failed: " + e);
        }
    }
}
