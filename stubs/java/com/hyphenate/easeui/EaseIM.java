// Stand-in for Easemob's com.hyphenate.easeui.EaseIM: the UI kit's entry point. init starts the
// SDK (EMClient); the app plugs in its chat presenter and its settings, emojicon, avatar and user
// profile providers, which the kit's screens and notifier read back.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseChatPresenter;
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {
    private static final EaseIM INSTANCE = new EaseIM();

    private EaseSettingsProvider settingsProvider;
    private EaseEmojiconInfoProvider emojiconInfoProvider;
    private EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /** True once the SDK runs; false when the store cannot be opened. */
    public boolean init(Context context, EMOptions options) {
        try {
            EMClient.getInstance().init(context, options);
            return true;
        } catch (RuntimeException e) {
            com.hyphenate.util.EMLog.e("EaseIM", "init failed: " + e);
            return false;
        }
    }

    /** The presenter hears every message that reaches the logged-in user. */
    public void addChatPresenter(EaseChatPresenter presenter) {
        EMClient.getInstance().chatManager().addMessageListener(presenter);
    }

    public EaseIM setSettingsProvider(EaseSettingsProvider provider) {
        settingsProvider = provider;
        return this;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public EaseIM setEmojiconInfoProvider(EaseEmojiconInfoProvider provider) {
        emojiconInfoProvider = provider;
        return this;
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    public EaseIM setAvatarOptions(EaseAvatarOptions options) {
        avatarOptions = options != null ? options : new EaseAvatarOptions();
        return this;
    }

    public EaseAvatarOptions getAvatarOptions() {
        return avatarOptions;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider provider) {
        userProvider = provider;
        return this;
    }

    /** The provider's profile for the name, or null without a provider or for an unknown user. */
    public EaseUser getUserInfo(String username) {
        return userProvider == null ? null : userProvider.getUser(username);
    }
}
