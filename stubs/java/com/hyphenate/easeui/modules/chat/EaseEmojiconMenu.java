// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseEmojiconMenu: the emoji panel. It
// shows the emojicons of the groups the app adds; a tap passes the emojicon on.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

public class EaseEmojiconMenu extends GridLayout {
    interface OnEmojiconClickListener {
        void onEmojiconClick(EaseEmojicon emojicon);
    }

    private OnEmojiconClickListener listener;

    public EaseEmojiconMenu(Context context) {
        super(context);
        setColumnCount(6);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
    }

    void setOnEmojiconClickListener(OnEmojiconClickListener listener) {
        this.listener = listener;
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        for (final EaseEmojicon emojicon : group.getEmojiconList()) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(emojicon.getIcon());
            view.setContentDescription(emojicon.getName());
            view.setPadding(dp(6), dp(6), dp(6), dp(6));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiconClick(emojicon);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = dp(48);
            params.height = dp(48);
            addView(view, params);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
