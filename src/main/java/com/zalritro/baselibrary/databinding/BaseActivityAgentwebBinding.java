/*
 * Gives typed access to the base_activity_agentweb layout and its one child field,
 * llFragmentcontent. Each inflate and bind overload without a component fills in DataBindingUtil's
 * default component. It then forwards to its deprecated twin, which inflates or binds
 * R.layout.base_activity_agentweb through ViewDataBinding.
 */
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

/**
 * Base for the base_activity_agentweb layout, a single fragment container.
 */
public abstract class BaseActivityAgentwebBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass found. Being final, it can never
     * point to a different container.
     */
    @NonNull
    public final LinearLayout llFragmentcontent;

    /**
     * BaseActivityAgentwebBindingImpl passes 0 for _localFieldCount, as the layout observes
     * nothing.
     */
    protected BaseActivityAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llFragmentcontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFragmentcontent = llFragmentcontent;
    }

    @NonNull
    public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params, if it is non-null.
        return ViewDataBinding.<BaseActivityAgentwebBinding>inflateInternal(inflater, R.layout.base_activity_agentweb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static BaseActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against
        // until the view is added somewhere.
        return ViewDataBinding.<BaseActivityAgentwebBinding>inflateInternal(inflater, R.layout.base_activity_agentweb, null, false, bindingComponent);
    }

    @NonNull
    public static BaseActivityAgentwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static BaseActivityAgentwebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a base_activity_agentweb layout, or the cast fails.
        return (BaseActivityAgentwebBinding)bind(bindingComponent, view, R.layout.base_activity_agentweb);
    }
}
