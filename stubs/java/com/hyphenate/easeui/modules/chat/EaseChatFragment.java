// Stand-in for Easemob's com.hyphenate.easeui.modules.chat.EaseChatFragment: hosts an EaseChatLayout
// (the public chatLayout) for the conversation named by the "conversationId" argument, registers
// the picture item in the extend menu and listens to the layout: the picture item opens the
// system picker and sends what is picked; send errors are shown as a toast.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

public class EaseChatFragment extends Fragment implements OnChatLayoutListener {
    protected static final int REQUEST_CODE_LOCAL = 2;

    public EaseChatLayout chatLayout;
    protected String conversationId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(inflater.getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        conversationId = args == null ? null : args.getString("conversationId");
        chatLayout.init(conversationId);
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.getChatInputMenu().getChatExtendMenu().registerMenuItem(R.string.attach_picture,
                R.drawable.ease_chat_image_selector, R.id.extend_item_picture);
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        if (itemId == R.id.extend_item_picture) {
            selectPicFromLocal();
        }
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_CODE_LOCAL);
        } catch (ActivityNotFoundException e) {
            onChatError(0, e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null && chatLayout != null) {
                chatLayout.sendImageMessage(uri);
            }
        }
    }
}
