// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseChatExtendMenu: the grid of extra
// actions under the input (picture, report, ...). Items are registered by the app; each item view
// has the item id as its view id, and a tap is passed on with that id.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatExtendMenu extends GridLayout {
    interface OnItemClickListener {
        void onItemClick(android.view.View view, int itemId);
    }

    private OnItemClickListener listener;

    public EaseChatExtendMenu(Context context) {
        super(context);
        setColumnCount(4);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        removeAllViews();
    }

    /** Adds an item after the ones already registered. */
    public void registerMenuItem(int nameRes, int drawableRes, final int itemId) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setId(itemId);
        item.setPadding(dp(8), dp(8), dp(8), dp(8));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        item.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
        TextView name = new TextView(getContext());
        name.setText(nameRes);
        name.setTextSize(12);
        name.setGravity(Gravity.CENTER);
        item.addView(name);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, itemId);
            }
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        addView(item, params);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
