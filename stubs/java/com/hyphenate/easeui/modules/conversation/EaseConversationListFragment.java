// Stand-in for Easemob's com.hyphenate.easeui.modules.conversation.EaseConversationListFragment:
// shows an EaseConversationListLayout and reloads it whenever the fragment resumes and on
// onRefresh. initView wires row taps to onItemClick, which subclasses override to open a chat.
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseConversationListFragment extends Fragment {
    private EaseConversationListLayout conversationListLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        return conversationListLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        onRefresh();
    }

    public void initView(Bundle savedInstanceState) {
        conversationListLayout.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    public EaseConversationListLayout getConversationListLayout() {
        return conversationListLayout;
    }

    /** Called for a tap on a row; the row's conversation is getConversationListLayout().getItem(position). */
    public void onItemClick(View view, int position) {
    }

    /** Reloads the list; does nothing before the view exists. */
    public void onRefresh() {
        if (conversationListLayout != null) {
            conversationListLayout.loadDefaultData();
        }
    }
}
