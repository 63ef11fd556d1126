package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.commonlibrary.R;

/**
 * Base for the dialog_address layout: title and confirm, the province / city / district tabs and
 * the list of the level being picked. No variables; AddressDialog fills the texts itself.
 */
public abstract class DialogAddressBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvTitle;

    /**
     * Five TextViews in a row, so swapped arguments would compile silently.
     */
    protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, TextView tvCity, TextView tvConfirm, TextView tvDetail,
            TextView tvProvince, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvCity = tvCity;
        this.tvConfirm = tvConfirm;
        this.tvDetail = tvDetail;
        this.tvProvince = tvProvince;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, bindingComponent);
    }

    @NonNull
    public static DialogAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static DialogAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_address layout, or the cast fails.
        return (DialogAddressBinding)bind(bindingComponent, view, R.layout.dialog_address);
    }
}
