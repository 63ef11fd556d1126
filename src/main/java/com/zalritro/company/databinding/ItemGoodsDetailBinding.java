/*
 * Declares the abstract binding for the item_goods_detail layout, whose only variable is a String
 * picture URL and which exposes no id-addressed views. Inflate overloads without a component
 * delegate to ones that pass DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_goods_detail. The bind overloads attach to a
 * view that was already inflated.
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

/**
 * Binding for item_goods_detail. It exposes no view fields; item is the URL of one detail picture.
 */
public abstract class ItemGoodsDetailBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;

    /**
     * There are no view parameters because the layout names no views by id. The subclass passes 0
     * for _localFieldCount.
     */
    protected ItemGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation stores the URL and schedules a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        // Returns the last URL passed to setItem, or null before any call.
        return mItem;
    }

    @NonNull
    public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGoodsDetailBinding>inflateInternal(inflater, R.layout.item_goods_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and nothing is attached, so the root's XML layout parameters wait
        // until the caller adds the view to a parent.
        return ViewDataBinding.<ItemGoodsDetailBinding>inflateInternal(inflater, R.layout.item_goods_detail, null, false, component);
    }

    public static ItemGoodsDetailBinding bind(@NonNull View view) {
        // Forwards with the default component, so view must already hold an item_goods_detail
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods_detail layout.
        return (ItemGoodsDetailBinding)bind(component, view, R.layout.item_goods_detail);
    }
}
