package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for item_order_user, one order row of the user's order list. It exposes the id'd
 * views as fields plus one bindable variable, item, whose setter a subclass implements.
 */
public abstract class ItemOrderUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivPicture;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setItem is called, and getItem returns whatever was last set, including null.
     */
    @Bindable
    protected com.zalritro.commonlibrary.bean.OrderItemBean mItem;

    /**
     * Views arrive by position, in the alphabetical order of their field names.
     */
    protected ItemOrderUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPicture
        , LinearLayout llPrice
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvStatus
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.llPrice = llPrice;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ItemOrderUserBinding)inflateInternal(inflater, R.layout.item_order_user, null, false, component);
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
    public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemOrderUserBinding)inflateInternal(inflater, R.layout.item_order_user, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ItemOrderUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ItemOrderUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_order_user, or the cast of the result fails.
        return (ItemOrderUserBinding)bind(component, view, R.layout.item_order_user);
    }

    public com.zalritro.commonlibrary.bean.OrderItemBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable com.zalritro.commonlibrary.bean.OrderItemBean Item);
}
