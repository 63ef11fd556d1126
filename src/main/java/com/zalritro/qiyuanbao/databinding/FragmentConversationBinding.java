/*
 * Typed view holder for the fragment_conversation layout, exposing its TitleLayout header and a
 * FrameLayout container. The static inflate and bind factories pass the fragment_conversation id
 * to ViewDataBinding's inflateInternal or bind. FragmentConversationBindingImpl fills the two
 * fields. The layout has no variables, so the holder serves only for view access.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.view.TitleLayout;
import com.zalritro.qiyuanbao.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
    @NonNull
    public final TitleLayout baseTitleLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Called by the subclass after it has located both views; the subclass passes zero as the
     * local field count.
     */
    protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleLayout baseTitleLayout, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitleLayout = baseTitleLayout;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path ends in inflateInternal with
        // the fragment_conversation id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root stays detached until the caller adds it to
        // a container.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
    }

    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_conversation, since bind
        // is asked for that layout id.
        return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
    }
}
