package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.order.R;

/**
 * Base binding for dialog_user_goods_type, a two-list category picker with reset and confirm
 * buttons. It declares no bindable variables.
 */
public abstract class DialogUserGoodsTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTypeBig;
    @NonNull
    public final RecyclerView rvTypeSmall;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;

    protected DialogUserGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTypeBig
        , RecyclerView rvTypeSmall
        , TextView tvConfirm
        , TextView tvReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTypeBig = rvTypeBig;
        this.rvTypeSmall = rvTypeSmall;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static DialogUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static DialogUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (DialogUserGoodsTypeBinding)inflateInternal(inflater, R.layout.dialog_user_goods_type, null, false, component);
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
    public static DialogUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static DialogUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (DialogUserGoodsTypeBinding)inflateInternal(inflater, R.layout.dialog_user_goods_type, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static DialogUserGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static DialogUserGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_user_goods_type, or the cast of the result fails.
        return (DialogUserGoodsTypeBinding)bind(component, view, R.layout.dialog_user_goods_type);
    }
}
