package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for fragment_history: the search-history title, its delete icon and the tag flow
 * layout holding the keywords. It declares no bindable variables.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.zalritro.baselibrary.view.flowlayout.TagFlowLayout flowLayout;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvTitle;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalritro.baselibrary.view.flowlayout.TagFlowLayout flowLayout
        , ImageView ivDelete
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }
    /**
     * Inflates and binds a view.
     *
     * <p>This inflation will attach the root view to the parent. The root view should be the
     * return value of this method.
     *
     * @param parent The view group the inflated root view will be attached to as a child.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * <p>This inflation will attach the root view to the parent. The root view should be the
     * return value of this method.
     *
     * @param parent The view group the inflated root view will be attached to as a child.
     */
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_history, or the cast of the result fails.
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
