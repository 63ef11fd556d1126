/*
 * Base class for an order row binding. It holds three public button fields and the row's
 * OrderItemBean in mItem. Static factories inflate item_order, or bind an existing view of it, and
 * return the typed binding. Each factory ends in inflateInternal or the inherited bind with that
 * layout id, and DataBindingUtil's default component is used when none is given. getItem reads
 * mItem, so a value set through the abstract setItem shows there only once a subclass stores it.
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

import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.company.R;

/**
 * Binding for item_order. The three action buttons are exposed for child clicks; item is the order
 * of the row.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * All three button fields are final and assigned once in the constructor.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvThree;

    @Bindable
    protected OrderItemBean mItem;

    /**
     * The buttons arrive as arguments, so which mapped view becomes which field is decided by the
     * subclass.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvThree = tvThree;
    }

    public abstract void setItem(@Nullable OrderItemBean item);

    @Nullable
    public OrderItemBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row is inflated detached.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false applies no parent layout params; the caller must
        // attach the view.
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
    }

    /**
     * Adds the default component before binding an existing view.
     */
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_order layout.
        return (ItemOrderBinding)bind(component, view, R.layout.item_order);
    }
}
