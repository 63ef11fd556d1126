/*
 * Abstract binding for the item_security_deposit layout that holds the bindable deposit bean.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_security_deposit. The overloads without a component use DataBindingUtil's default
 * component. The subclass supplies setItem, and getItem reads the stored field.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;
import com.zalritro.company.bean.SecurityDepositBean;

/**
 * Binding for item_security_deposit. It exposes no view fields; item is one deposit option.
 */
public abstract class ItemSecurityDepositBinding extends ViewDataBinding {
    /**
     * ItemSecurityDepositBindingImpl assigns this in setItem; until then it is null.
     */
    @Bindable
    protected SecurityDepositBean mItem;

    /**
     * _localFieldCount is how many observable fields the binding watches;
     * ItemSecurityDepositBindingImpl passes 0.
     */
    protected ItemSecurityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable SecurityDepositBean item);

    @Nullable
    public SecurityDepositBean getItem() {
        // Returns the field as stored, null included.
        return mItem;
    }

    @NonNull
    public static ItemSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemSecurityDepositBinding>inflateInternal(inflater, R.layout.item_security_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecurityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecurityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and the layout params
        // from the root's XML are not applied.
        return ViewDataBinding.<ItemSecurityDepositBinding>inflateInternal(inflater, R.layout.item_security_deposit, null, false, component);
    }

    public static ItemSecurityDepositBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecurityDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_security_deposit layout.
        return (ItemSecurityDepositBinding)bind(component, view, R.layout.item_security_deposit);
    }
}
