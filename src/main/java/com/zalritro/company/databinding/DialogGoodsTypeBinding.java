/*
 * Base type for the goods-type dialog's binding. It holds the rvTypeBig and rvTypeSmall lists and
 * the tvConfirm and tvReset buttons, with no bindable variable. The inflate overloads create the
 * tree from dialog_goods_type and the bind overloads wrap an inflated one. All of them go through
 * ViewDataBinding, which picks the concrete class by layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.company.R;

/**
 * Base binding for dialog_goods_type: the two type lists and the reset and confirm buttons. It
 * declares no variables.
 */
public abstract class DialogGoodsTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTypeBig;

    @NonNull
    public final RecyclerView rvTypeSmall;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    /**
     * Views come in field-name order. The concrete class passes tvConfirm before tvReset even
     * though tv_reset has the lower slot (3 against 4), and because both are TextViews a swap
     * would still compile.
     */
    protected DialogGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvTypeBig,
            RecyclerView rvTypeSmall,
            TextView tvConfirm,
            TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTypeBig = rvTypeBig;
        this.rvTypeSmall = rvTypeSmall;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @NonNull
    public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<DialogGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_goods_type, root, attachToRoot, component);
    }

    /**
     * Returns a detached root, for example to hand to a dialog as its content view.
     */
    @NonNull
    public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<DialogGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_goods_type, null, false, component);
    }

    /**
     * Wraps a tree already inflated from dialog_goods_type.
     */
    public static DialogGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_goods_type layout.
        return (DialogGoodsTypeBinding)bind(component, view, R.layout.dialog_goods_type);
    }
}
