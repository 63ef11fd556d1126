/*
 * Holds the address-list screen's views: a RecyclerView, the SwipeRefreshLayout around it and an
 * add-address TextView. The static inflate and bind methods build an instance for the
 * activity_address layout. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and ViewDataBinding then creates the concrete instance.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.order.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    public final RecyclerView rvContent;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvAddAddress;

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the
     * returned view.
     */
    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false inflates a detached root with no parent layout parameters.
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    public static ActivityAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(View view, Object component) {
        // Binds a view already inflated from activity_address. The cast holds only for that
        // layout.
        return (ActivityAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_address);
    }

    /**
     * The fields are final, so a binding keeps the same three views for its whole life.
     */
    protected ActivityAddressBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvContent, SwipeRefreshLayout swipeRefresh, TextView tvAddAddress) {
        super(bindingComponent, root, localFieldCount);
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.tvAddAddress = tvAddAddress;
    }
}
