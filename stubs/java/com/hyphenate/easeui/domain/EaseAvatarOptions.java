// Stand-in for Easemob's com.hyphenate.easeui.domain.EaseAvatarOptions: how the UI kit draws
// avatars. avatarShape 1 draws them round, any other value as rounded squares.
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {
    private int avatarShape;

    public int getAvatarShape() {
        return avatarShape;
    }

    public void setAvatarShape(int avatarShape) {
        this.avatarShape = avatarShape;
    }
}
