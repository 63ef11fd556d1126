package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.view.ItemLayoutView;
import com.zalritro.baselibrary.view.TitleLayout;
import com.zalritro.order.R;

/**
 * Base binding for activity_order_detail. It exposes the layout's views as fields plus one
 * bindable variable, item, whose setter a subclass implements.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ItemLayoutView ilvUpdateAddress;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final RelativeLayout rlChooseAddress;
    @NonNull
    public final TitleLayout titleLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReceiveName;
    /**
     * Null until setItem is called, and getItem returns whatever was last set, including null.
     */
    @Bindable
    protected com.zalritro.commonlibrary.bean.OrderItemBean mItem;

    /**
     * Views arrive by position. Passing them in another order would assign views to the wrong
     * fields. The super call must come first, as Java requires.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemLayoutView ilvUpdateAddress
        , com.makeramen.roundedimageview.RoundedImageView ivHead
        , LinearLayout llAddress
        , RelativeLayout rlChooseAddress
        , TitleLayout titleLayout
        , TextView tvAmount
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvDetail
        , TextView tvName
        , TextView tvReceiveName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilvUpdateAddress = ilvUpdateAddress;
        this.ivHead = ivHead;
        this.llAddress = llAddress;
        this.rlChooseAddress = rlChooseAddress;
        this.titleLayout = titleLayout;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvReceiveName = tvReceiveName;
    }


    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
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
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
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
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }

    public com.zalritro.commonlibrary.bean.OrderItemBean getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable com.zalritro.commonlibrary.bean.OrderItemBean Item);
}
