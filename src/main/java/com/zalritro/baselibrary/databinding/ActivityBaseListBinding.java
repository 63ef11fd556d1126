package com.zalritro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.baselibrary.R;

/**
 * Base for the activity_base_list layout: the pull-to-refresh list of BaseListActivity and
 * BaseListFragment. The view_stub above the list is not a field; BaseListActivity finds it by id
 * and inflates the content layout into it itself.
 */
public abstract class ActivityBaseListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBaseListBinding>inflateInternal(inflater, R.layout.activity_base_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a activity_base_list layout, or the cast fails.
        return (ActivityBaseListBinding)bind(bindingComponent, view, R.layout.activity_base_list);
    }
}
