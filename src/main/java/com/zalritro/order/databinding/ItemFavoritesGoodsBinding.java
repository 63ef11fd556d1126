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
 * Base binding for item_favorites_goods, one favourite goods row with its selection icon.
 */
public abstract class ItemFavoritesGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    /**
     * Null until setItem is called.
     */
    @Bindable
    protected com.zalritro.order.bean.FavoritesItemBean mItem;

    protected ItemFavoritesGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ItemFavoritesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ItemFavoritesGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ItemFavoritesGoodsBinding)inflateInternal(inflater, R.layout.item_favorites_goods, null, false, component);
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
    public static ItemFavoritesGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ItemFavoritesGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemFavoritesGoodsBinding)inflateInternal(inflater, R.layout.item_favorites_goods, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ItemFavoritesGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ItemFavoritesGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_favorites_goods, or the cast of the result fails.
        return (ItemFavoritesGoodsBinding)bind(component, view, R.layout.item_favorites_goods);
    }

    public com.zalritro.order.bean.FavoritesItemBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable com.zalritro.order.bean.FavoritesItemBean Item);
}
