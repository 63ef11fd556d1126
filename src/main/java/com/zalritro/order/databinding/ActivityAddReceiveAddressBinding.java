/*
 * Gives typed access to the views of the add-receive-address layout and holds three bindable
 * values: an address string, a default flag and a ReceiveAddressBean. Instances come only from the
 * static inflate and bind methods; each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, which hands the
 * layout id to ViewDataBinding. The views are fixed at construction, while the three values are
 * written through the abstract setters and read back through the getters.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;
import com.zalritro.order.bean.ReceiveAddressBean;

public abstract class ActivityAddReceiveAddressBinding extends ViewDataBinding {
    public final EditText etDetailAddress;
    public final EditText etName;
    public final EditText etPhone;
    public final ImageView ivDefault;
    public final LinearLayout llInputAddress;
    @Bindable
    protected String mAllAddress;
    @Bindable
    protected Boolean mIsDefault;
    @Bindable
    protected ReceiveAddressBean mItem;
    public final TextView tvChooseAddress;
    public final TextView tvSave;

    /**
     * Each abstract setter is paired with a getter below that only returns the backing field, so a
     * getter reflects what the last setter call stored.
     */
    public abstract void setAllAddress(String str);

    public abstract void setIsDefault(Boolean bool);

    public abstract void setItem(ReceiveAddressBean receiveAddressBean);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view to a parent itself.
     */
    public static ActivityAddReceiveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddReceiveAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddReceiveAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_receive_address, root, attachToRoot, component);
    }

    public static ActivityAddReceiveAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddReceiveAddressBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent layout parameters.
        return (ActivityAddReceiveAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_receive_address, null, false, component);
    }

    public static ActivityAddReceiveAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddReceiveAddressBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_add_receive_address; a view from
        // another layout cannot yield this type.
        return (ActivityAddReceiveAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_receive_address);
    }

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ActivityAddReceiveAddressBinding(Object bindingComponent, View root, int localFieldCount, EditText etDetailAddress, EditText etName, EditText etPhone, ImageView ivDefault, LinearLayout llInputAddress, TextView tvChooseAddress, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.etDetailAddress = etDetailAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivDefault = ivDefault;
        this.llInputAddress = llInputAddress;
        this.tvChooseAddress = tvChooseAddress;
        this.tvSave = tvSave;
    }

    /**
     * Returns null until a bean has been stored in mItem.
     */
    public ReceiveAddressBean getItem() {
        return this.mItem;
    }

    public Boolean getIsDefault() {
        return this.mIsDefault;
    }

    public String getAllAddress() {
        return this.mAllAddress;
    }
}
