// Stand-in for the base of Easemob's message adapter delegates (com.hyphenate.easeui.delegate):
// a delegate says which messages it draws and builds the bubble content for one of them.
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.View;

import com.hyphenate.chat.EMMessage;

public abstract class EaseMessageAdapterDelegate {
    public abstract boolean isForViewType(EMMessage message);

    public abstract View createContentView(Context context, EMMessage message);
}
