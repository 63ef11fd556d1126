package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.qiyuanbao.R;

/**
 * Base for the fragment_order_tab layout (favourite goods): search box, list, and the bottom bar
 * with select-all and remove. allSelect picks the select-all icon.
 */
public abstract class FragmentOrderTabBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvRemove;

    /**
     * Boxed: null until the fragment first sets it, and shown as unselected then.
     */
    @Bindable
    protected Boolean mAllSelect;

    protected FragmentOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageView ivSelect, RelativeLayout rlBottom, RecyclerView rvContent,
            SwipeRefreshLayout swipeRefresh, TextView tvRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSelect = ivSelect;
        this.rlBottom = rlBottom;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.tvRemove = tvRemove;
    }

    public abstract void setAllSelect(@Nullable Boolean allSelect);

    @Nullable
    public Boolean getAllSelect() {
        return mAllSelect;
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderTabBinding>inflateInternal(inflater, R.layout.fragment_order_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderTabBinding>inflateInternal(inflater, R.layout.fragment_order_tab, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOrderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_order_tab layout, or the cast fails.
        return (FragmentOrderTabBinding)bind(bindingComponent, view, R.layout.fragment_order_tab);
    }
}
