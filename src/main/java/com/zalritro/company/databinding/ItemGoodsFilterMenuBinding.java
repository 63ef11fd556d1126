/*
 * Declares the abstract binding for the item_goods_filter_menu layout, with no bindable variables.
 * It exposes the name text and the select icon so that other code can set them by hand. Inflate
 * overloads without a component forward to ones that pass DataBindingUtil's default component, and
 * all of them end in ViewDataBinding.inflateInternal with R.layout.item_goods_filter_menu. The
 * bind overloads wrap a view that was already inflated from that layout.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;

/**
 * Base binding for item_goods_filter_menu. GoodsManagerFilterAdapter writes tvName and ivSelect
 * directly; there are no variables.
 */
public abstract class ItemGoodsFilterMenuBinding extends ViewDataBinding {
    /**
     * Exposed for direct use, since no expression in the binding changes this icon.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    /**
     * The parameter order is ivSelect then tvName, and the subclass must pass its slots in that
     * order, not in slot order.
     */
    protected ItemGoodsFilterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelect,
            TextView tvName) {
        // The subclass passes 0 for _localFieldCount because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemGoodsFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGoodsFilterMenuBinding>inflateInternal(inflater, R.layout.item_goods_filter_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return ViewDataBinding.<ItemGoodsFilterMenuBinding>inflateInternal(inflater, R.layout.item_goods_filter_menu, null, false, component);
    }

    public static ItemGoodsFilterMenuBinding bind(@NonNull View view) {
        // Forwards with the default component, so view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsFilterMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods_filter_menu layout.
        return (ItemGoodsFilterMenuBinding)bind(component, view, R.layout.item_goods_filter_menu);
    }
}
