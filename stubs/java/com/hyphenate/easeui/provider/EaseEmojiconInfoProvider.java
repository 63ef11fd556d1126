// Stand-in for Easemob's com.hyphenate.easeui.provider.EaseEmojiconInfoProvider: the app's lookup
// of a sent sticker by its identity code (used to draw big-expression messages).
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.Map;

public interface EaseEmojiconInfoProvider {
    EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

    /** Text to emojicon mapping for text messages; null for none. */
    Map<String, Object> getTextEmojiconMapping();
}
