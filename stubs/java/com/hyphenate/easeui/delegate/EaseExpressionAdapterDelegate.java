// Stand-in for Easemob's com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate: draws a
// sticker message with the big icon of the emojicon the app's EaseEmojiconInfoProvider finds for
// its identity code, or as "[name]" text when none is found.
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * Accepts TXT messages flagged as big expressions and builds a bare ImageView of the provider's
 * big icon. Without a provider, an emojicon or a big icon, it falls back to the message digest as
 * text.
 */
public class EaseExpressionAdapterDelegate extends EaseMessageAdapterDelegate {
    @Override
    public boolean isForViewType(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false);
    }

    @Override
    public View createContentView(Context context, EMMessage message) {
        EaseEmojiconInfoProvider provider = EaseIM.getInstance().getEmojiconInfoProvider();
        EaseEmojicon emojicon = provider == null ? null
                : provider.getEmojiconInfo(message.getStringAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, null));
        if (emojicon == null || emojicon.getBigIcon() == 0) {
            TextView text = new TextView(context);
            text.setText(EaseCommonUtils.getMessageDigest(message, context));
            return text;
        }
        ImageView image = new ImageView(context);
        image.setImageResource(emojicon.getBigIcon());
        image.setContentDescription(emojicon.getName());
        return image;
    }
}
