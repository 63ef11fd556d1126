/*
 * Gives typed access to the activity_chat layout's fragment container. The inflate overloads
 * without a component pass the default binding component to the ones that take it, which inflate
 * R.layout.activity_chat through ViewDataBinding. bind wraps a view that already holds that
 * layout, and the concrete subclass supplies llFragmentContent from its mapped views.
 */
package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;

/**
 * Binding for activity_chat: one id'd view, the fragment container, and no variables.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final LinearLayout llFragmentContent;

    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFragmentContent) {
        // _localFieldCount is the number of observable fields the binding tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFragmentContent = llFragmentContent;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_chat layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding mapper returning this layout's binding type for
        // R.layout.activity_chat.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
