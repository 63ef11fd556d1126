/*
 * Gives typed access to the goods manager screen: back and filter icons, a name field and search
 * text, a swipe-refresh container, a list and a SingleDropDownMenu. It declares no bindable
 * variable, so the binding only supplies views. Each static inflate or bind overload passes the
 * activity_goods_manager layout id and a binding component to the data binding runtime, which
 * returns the layout's concrete binding.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.baselibrary.view.SingleDropDownMenu;
import com.zalritro.company.R;

/**
 * Base binding for activity_goods_manager: the search bar, the filter button, the drop-down filter
 * menu and the refreshable goods list. It declares no variables.
 */
public abstract class ActivityGoodsManagerBinding extends ViewDataBinding {
    /**
     * All seven view fields are final and set once by the constructor; the subclass supplies them
     * from its id map.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final SingleDropDownMenu myDropDownMenu;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvSearch;

    /**
     * Views arrive in alphabetical field order, not slot order; for example, the subclass passes
     * etName from slot 2 and ivBack from slot 1.
     */
    protected ActivityGoodsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName,
            ImageView ivBack,
            ImageView ivFilter,
            SingleDropDownMenu myDropDownMenu,
            RecyclerView rvContent,
            SwipeRefreshLayout swipeRefresh,
            TextView tvSearch) {
        // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.myDropDownMenu = myDropDownMenu;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.tvSearch = tvSearch;
    }

    /**
     * Uses the default binding component from DataBindingUtil, then follows the four-argument
     * overload.
     */
    @NonNull
    public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGoodsManagerBinding>inflateInternal(inflater, R.layout.activity_goods_manager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, like the four-argument overload with root null and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsManagerBinding>inflateInternal(inflater, R.layout.activity_goods_manager, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static ActivityGoodsManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_goods_manager layout.
        return (ActivityGoodsManagerBinding)bind(component, view, R.layout.activity_goods_manager);
    }
}
