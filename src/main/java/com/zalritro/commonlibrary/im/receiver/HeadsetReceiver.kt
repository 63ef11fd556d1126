package com.zalritro.commonlibrary.im.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * Follows headset plugging: with a headset in, audio leaves the speakerphone; once it is pulled
 * out, the speakerphone takes over again.
 */
class HeadsetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AudioManager.ACTION_HEADSET_PLUG) {
            return
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        // The broadcast's "state" extra is 1 when plugged in and 0 when unplugged.
        audioManager.isSpeakerphoneOn = intent.getIntExtra("state", 0) == 0
    }
}
