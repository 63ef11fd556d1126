/*
 * Base class for the small head goods type row. It keeps the label from item_goods_type_small_head
 * in a public field and offers static factories that inflate the layout, or bind an existing view
 * of it, and return the typed binding. Every factory ends in inflateInternal or the inherited bind
 * with that layout's id. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;

/**
 * Base binding for item_goods_type_small_head. GoodsTypeSmallAdapter uses a plain view holder and
 * sets tv_name by id; there are no variables.
 */
public abstract class ItemGoodsTypeSmallHeadBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and then exposed for direct use.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The subclass supplies the view found for tv_name. A local field count of zero means no
     * observable is tracked.
     */
    protected ItemGoodsTypeSmallHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Supplies the default component and forwards to the deprecated four-argument form.
     */
    @NonNull
    public static ItemGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGoodsTypeSmallHeadBinding>inflateInternal(inflater, R.layout.item_goods_type_small_head, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated view starts detached.
     */
    @NonNull
    public static ItemGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout params are applied and the
        // caller must attach the view.
        return ViewDataBinding.<ItemGoodsTypeSmallHeadBinding>inflateInternal(inflater, R.layout.item_goods_type_small_head, null, false, component);
    }

    /**
     * Adds the default component before binding a view that already exists.
     */
    public static ItemGoodsTypeSmallHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsTypeSmallHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods_type_small_head layout.
        return (ItemGoodsTypeSmallHeadBinding)bind(component, view, R.layout.item_goods_type_small_head);
    }
}
