// Stand-in for Easemob's com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate: draws a CUSTOM
// message as a one-line notice (nothing in the simulation sends one).
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseCustomAdapterDelegate extends EaseMessageAdapterDelegate {
    @Override
    public boolean isForViewType(EMMessage message) {
        return message.getType() == EMMessage.Type.CUSTOM;
    }

    @Override
    public View createContentView(Context context, EMMessage message) {
        TextView text = new TextView(context);
        text.setText(EaseCommonUtils.getMessageDigest(message, context));
        return text;
    }
}
