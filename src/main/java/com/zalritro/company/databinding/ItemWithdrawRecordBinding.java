/*
 * Abstract binding for the item_withdraw_record layout. It holds the bindable withdrawal record,
 * and its static factories inflate or attach that layout through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component into the deprecated overloads,
 * which call inflateInternal or bind with R.layout.item_withdraw_record. setItem is left abstract
 * for the concrete subclass.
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
import com.zalritro.company.bean.WithdrawRecordBean;

/**
 * Binding for item_withdraw_record. It exposes no view fields; item is one withdrawal record.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    /**
     * Only the concrete subclass's setter writes this field; the getter returns it unchanged,
     * including null.
     */
    @Bindable
    protected WithdrawRecordBean mItem;

    /**
     * Passes the observed-field count on to ViewDataBinding unchanged.
     */
    protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the record and are expected to schedule a rebind of the row.
     */
    public abstract void setItem(@Nullable WithdrawRecordBean item);

    @Nullable
    public WithdrawRecordBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and hands off to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, nothing is attached and the root's XML layout params are not applied,
        // so a list adapter must attach the view itself.
        return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
    }

    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        // Reuses an already inflated view, with the default component, instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_withdraw_record layout.
        return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
    }
}
