package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for item_address, one receive-address row. Only the edit icon has an id; the
 * other views are filled from item by the subclass.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUpdate;
    /**
     * Null until setItem is called.
     */
    @Bindable
    protected com.zalritro.order.bean.ReceiveAddressBean mItem;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpdate = ivUpdate;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ItemAddressBinding)inflateInternal(inflater, R.layout.item_address, null, false, component);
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
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemAddressBinding)inflateInternal(inflater, R.layout.item_address, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_address, or the cast of the result fails.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }

    public com.zalritro.order.bean.ReceiveAddressBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable com.zalritro.order.bean.ReceiveAddressBean Item);
}
