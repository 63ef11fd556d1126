// Stand-in for Easemob's com.hyphenate.easeui.provider.EaseSettingsProvider: the app's answers to
// whether a received message may notify, ring or vibrate (asked by EaseNotifier).
package com.hyphenate.easeui.provider;

import com.hyphenate.chat.EMMessage;

public interface EaseSettingsProvider {
    boolean isMsgNotifyAllowed(EMMessage message);

    boolean isMsgSoundAllowed(EMMessage message);

    boolean isMsgVibrateAllowed(EMMessage message);

    boolean isSpeakerOpened();
}
