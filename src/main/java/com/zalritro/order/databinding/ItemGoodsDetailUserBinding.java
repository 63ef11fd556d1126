package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for item_goods_detail_user, one detail picture of a goods item. The item is the
 * picture URL.
 */
public abstract class ItemGoodsDetailUserBinding extends ViewDataBinding {
    /**
     * Null until setItem is called, which the view shows as the default picture.
     */
    @Bindable
    protected String mItem;

    protected ItemGoodsDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ItemGoodsDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ItemGoodsDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ItemGoodsDetailUserBinding)inflateInternal(inflater, R.layout.item_goods_detail_user, null, false, component);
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
    public static ItemGoodsDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ItemGoodsDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemGoodsDetailUserBinding)inflateInternal(inflater, R.layout.item_goods_detail_user, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ItemGoodsDetailUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ItemGoodsDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_goods_detail_user, or the cast of the result fails.
        return (ItemGoodsDetailUserBinding)bind(component, view, R.layout.item_goods_detail_user);
    }

    public String getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable String Item);
}
