package com.zalritro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.R;
import com.zalritro.baselibrary.view.TitleLayout;

/**
 * Base for the base_fragment_agentweb layout: the web fragment's own title bar, and llContainer,
 * the parent the web view is put into.
 */
public abstract class BaseFragmentAgentwebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TitleLayout titleLayout;

    protected BaseFragmentAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer, TitleLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseFragmentAgentwebBinding>inflateInternal(inflater, R.layout.base_fragment_agentweb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static BaseFragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseFragmentAgentwebBinding>inflateInternal(inflater, R.layout.base_fragment_agentweb, null, false, bindingComponent);
    }

    @NonNull
    public static BaseFragmentAgentwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static BaseFragmentAgentwebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a base_fragment_agentweb layout, or the cast fails.
        return (BaseFragmentAgentwebBinding)bind(bindingComponent, view, R.layout.base_fragment_agentweb);
    }
}
