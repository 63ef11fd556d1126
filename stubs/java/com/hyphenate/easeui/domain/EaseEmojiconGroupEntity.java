// Stand-in for Easemob's com.hyphenate.easeui.domain.EaseEmojiconGroupEntity: a group of
// emojicons, the unit the app adds to the emoji panel.
package com.hyphenate.easeui.domain;

import java.util.ArrayList;
import java.util.List;

public class EaseEmojiconGroupEntity {
    private final List<EaseEmojicon> emojiconList;

    public EaseEmojiconGroupEntity(List<EaseEmojicon> emojiconList) {
        this.emojiconList = new ArrayList<>(emojiconList);
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }
}
