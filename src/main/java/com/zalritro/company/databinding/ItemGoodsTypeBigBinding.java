/*
 * Base binding for item_goods_type_big: it keeps the two bindable fields and their getters, while
 * a concrete subclass implements the setters. Every static factory ends in inflateInternal or the
 * library's bind with this layout id. The overloads without a component fill in DataBindingUtil's
 * default one, and the deprecated ones let a caller pass its own.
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

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.company.R;

/**
 * Binding for item_goods_type_big with two variables, a GoodsTypeBean and a selected flag. It
 * exposes no view fields.
 */
public abstract class ItemGoodsTypeBigBinding extends ViewDataBinding {
    /**
     * Boxed, so null is a valid value, and getIsSelect returns it unchanged.
     */
    @Bindable
    protected Boolean mIsSelect;

    @Bindable
    protected GoodsTypeBean mItem;

    /**
     * Passes all three arguments straight to ViewDataBinding and does nothing else.
     */
    protected ItemGoodsTypeBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so values reach mIsSelect and mItem only through the concrete binding's setters.
     */
    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    public abstract void setItem(@Nullable GoodsTypeBean item);

    @Nullable
    public GoodsTypeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGoodsTypeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. When it is false, root still
        // supplies the layout params.
        return ViewDataBinding.<ItemGoodsTypeBigBinding>inflateInternal(inflater, R.layout.item_goods_type_big, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsTypeBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemGoodsTypeBigBinding>inflateInternal(inflater, R.layout.item_goods_type_big, null, false, component);
    }

    public static ItemGoodsTypeBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsTypeBigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods_type_big layout.
        return (ItemGoodsTypeBigBinding)bind(component, view, R.layout.item_goods_type_big);
    }
}
