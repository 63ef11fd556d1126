/*
 * Declares the binding type for item_dialog_address, a row that shows one AddressBean. It exposes
 * a divider View and a TextView and holds the row's item as its single variable. Static inflate
 * and bind overloads create instances from the layout or from an existing view. The overloads
 * without a component argument use DataBindingUtil's default component. After creation, the caller
 * passes the row's data through setItem.
 */
package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;
import com.zalritro.commonlibrary.dialog.address.AddressBean;

public abstract class ItemDialogAddressBinding extends ViewDataBinding {
    public final View line;
    public final TextView tvContent;
    /**
     * Written by the subclass's setItem and read back by getItem. It is null until set.
     */
    @Bindable
    protected AddressBean mItem;

    protected ItemDialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View line, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvContent = tvContent;
    }

    public AddressBean getItem() {
        return mItem;
    }

    /**
     * Abstract so that the subclass can flag the change and schedule a rebind as well as store the
     * bean.
     */
    public abstract void setItem(AddressBean Item);

    public static ItemDialogAddressBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogAddressBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ItemDialogAddressBinding>inflateInternal(inflater, R.layout.item_dialog_address, root, attachToRoot, bindingComponent);
    }

    public static ItemDialogAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogAddressBinding inflate(LayoutInflater inflater,
                                                   Object bindingComponent) {
        return ViewDataBinding.<ItemDialogAddressBinding>inflateInternal(inflater, R.layout.item_dialog_address, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_dialog_address instead of inflating a new one.
     */
    public static ItemDialogAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogAddressBinding bind(View view,
                                                Object bindingComponent) {
        return (ItemDialogAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_dialog_address);
    }
}
