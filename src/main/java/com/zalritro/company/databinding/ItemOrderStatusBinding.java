/*
 * Base class for one order-status entry. It holds the tvName label and the OrderStatusBean in
 * mItem, and offers static factories that inflate item_order_status, or bind an existing view of
 * it, and return the typed binding. Every factory ends in inflateInternal or the inherited bind
 * with that layout id, with DataBindingUtil's default component filled in when none is given.
 * getItem returns mItem, while storing a new bean is left to the abstract setItem.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.OrderStatusBean;
import com.zalritro.company.R;

/**
 * Binding for item_order_status. tvName is exposed so OrderTypeAdapter can mark the selected tab;
 * item is the status shown.
 */
public abstract class ItemOrderStatusBinding extends ViewDataBinding {
    /**
     * Assigned once from the constructor argument; being final, the reference stays fixed for the
     * life of the binding.
     */
    @NonNull
    public final TextView tvName;

    @Bindable
    protected OrderStatusBean mItem;

    /**
     * A zero local field count means the binding observes nothing.
     */
    protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * getItem sees a new value only after a subclass writes it to mItem.
     */
    public abstract void setItem(@Nullable OrderStatusBean item);

    @Nullable
    public OrderStatusBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the entry is inflated detached.
     */
    @NonNull
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout params are applied and the
        // caller must attach the returned view.
        return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
    }

    /**
     * Fills in the default component before binding a view that already exists.
     */
    public static ItemOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_order_status layout.
        return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
    }
}
