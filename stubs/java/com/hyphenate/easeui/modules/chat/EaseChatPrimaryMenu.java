// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu: the input row of
// the chat screen: emoji button, text field, "+" button for the extend menu, and send button.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class EaseChatPrimaryMenu extends LinearLayout {
    final Button emojiButton;
    final EditText editText;
    final Button moreButton;
    final Button sendButton;

    public EaseChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        emojiButton = new Button(context);
        emojiButton.setId(R.id.ease_chat_emoji);
        emojiButton.setText(R.string.ease_emoji);
        addView(emojiButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setId(R.id.ease_chat_input);
        editText.setHint(R.string.ease_input_hint);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMaxLines(4);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        moreButton = new Button(context);
        moreButton.setId(R.id.ease_chat_more);
        moreButton.setText(R.string.ease_more);
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        sendButton = new Button(context);
        sendButton.setId(R.id.ease_chat_send);
        sendButton.setText(R.string.ease_send);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
