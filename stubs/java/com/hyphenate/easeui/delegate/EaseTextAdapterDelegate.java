// Stand-in for Easemob's com.hyphenate.easeui.delegate.EaseTextAdapterDelegate: draws a text
// message (any TXT message that is not a sticker) as its text.
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseTextAdapterDelegate extends EaseMessageAdapterDelegate {
    @Override
    public boolean isForViewType(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT
                && !message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false);
    }

    @Override
    public View createContentView(Context context, EMMessage message) {
        TextView text = new TextView(context);
        text.setTextSize(15);
        text.setText(EaseCommonUtils.getMessageDigest(message, context));
        return text;
    }
}
