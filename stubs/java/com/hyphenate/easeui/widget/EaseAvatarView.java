// Stand-in for Easemob's com.hyphenate.easeui.widget.EaseImageView as used for avatars: a plain
// avatar that shows the first letter of the user's shown name on a colour taken from the name,
// round or rounded-square as EaseIM's avatar options say (pictures are not downloaded).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseAvatarView extends TextView {
    private static final int[] COLORS = {0xFF5B8FF9, 0xFF5AD8A6, 0xFFF6BD16, 0xFFE8684A, 0xFF6DC8EC, 0xFF9270CA};

    public EaseAvatarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(16);
    }

    public void setUser(String username) {
        String name = EaseCommonUtils.getNickname(username);
        setText(name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)));
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLORS[Math.abs(String.valueOf(username).hashCode() % COLORS.length)]);
        if (EaseIM.getInstance().getAvatarOptions().getAvatarShape() == 1) {
            background.setShape(GradientDrawable.OVAL);
        } else {
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        }
        setBackground(background);
    }
}
