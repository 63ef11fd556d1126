/*
 * Declares the abstract binding for the item_goods layout: the two id-addressed ImageViews, the
 * bindable GoodsItemBean and static factories. The inflate overloads without a component forward
 * to ones that pass DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_goods, which yields the concrete binding for
 * that layout. The item is set only through the subclass's setItem; getItem just reads the stored
 * field.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.company.R;

/**
 * Binding for item_goods. The status badge and the edit button are exposed; item is the product of
 * the row.
 */
public abstract class ItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivUpdate;

    @Bindable
    protected GoodsItemBean mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the shown
     * subclass passes 0.
     */
    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStatus,
            ImageView ivUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.ivUpdate = ivUpdate;
    }

    /**
     * An implementation must store the bean in mItem and schedule a rebind, or the row keeps
     * showing the previous product.
     */
    public abstract void setItem(@Nullable GoodsItemBean item);

    @Nullable
    public GoodsItemBean getItem() {
        // Returns whatever setItem last stored, which is null before the first call.
        return mItem;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the root's layout parameters from XML are not
        // applied until a parent adds the view.
        return ViewDataBinding.<ItemGoodsBinding>inflateInternal(inflater, R.layout.item_goods, null, false, component);
    }

    public static ItemGoodsBinding bind(@NonNull View view) {
        // Uses the default component, the same as every other overload without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods layout.
        return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
    }
}
