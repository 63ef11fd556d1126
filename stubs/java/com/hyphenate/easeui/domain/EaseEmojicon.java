// Stand-in for Easemob's com.hyphenate.easeui.domain.EaseEmojicon: one emojicon of an emoji
// group. Every emojicon is a big expression: a tap sends it as its own message (a sticker), drawn
// with bigIcon; the small icon is what the emoji panel shows.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    private final int icon;
    private final int bigIcon;
    private final String name;
    private final String identityCode;

    public EaseEmojicon(int icon, int bigIcon, String name, String identityCode) {
        this.icon = icon;
        this.bigIcon = bigIcon;
        this.name = name;
        this.identityCode = identityCode;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
