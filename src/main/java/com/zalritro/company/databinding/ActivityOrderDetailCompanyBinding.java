/*
 * Base type for the order-detail screen's binding. It holds eight view references, the ivHead
 * picture and seven TextViews, plus the item field that the concrete subclass fills through
 * setItem. Callers get an instance from a static inflate method, which builds the view tree from
 * activity_order_detail_company, or from bind, which wraps a tree that is already inflated. All of
 * these factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, where the data
 * binding library picks the concrete class for the layout id.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.company.R;

/**
 * Typed holder for R.layout.activity_order_detail_company. Views that carry ids are exposed as
 * final fields, and there is one bindable variable, item, the order being shown.
 */
public abstract class ActivityOrderDetailCompanyBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvThree;

    /**
     * Only the concrete subclass's setter writes this field. The getter returns whatever was last
     * set, including null.
     */
    @Bindable
    protected OrderItemBean mItem;

    /**
     * Views arrive in alphabetical order of field name, not in layout order, so a subclass must
     * pass them in exactly this sequence. Swapping two TextViews still compiles but would point,
     * say, tvCancel at the confirm button. _localFieldCount goes straight to ViewDataBinding,
     * which sizes its table of observed fields with it.
     */
    protected ActivityOrderDetailCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivHead,
            TextView tvAmount,
            TextView tvCancel,
            TextView tvCompanyName,
            TextView tvConfirm,
            TextView tvName,
            TextView tvReceiveName,
            TextView tvThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvCompanyName = tvCompanyName;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvReceiveName = tvReceiveName;
        this.tvThree = tvThree;
    }

    public abstract void setItem(@Nullable OrderItemBean item);

    @Nullable
    public OrderItemBean getItem() {
        return mItem;
    }

    /**
     * Passes on the default component, which is null unless DataBindingUtil.setDefaultComponent
     * was called.
     */
    @NonNull
    public static ActivityOrderDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityOrderDetailCompanyBinding>inflateInternal(inflater, R.layout.activity_order_detail_company, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container; the caller must place it, for example with setContentView.
     */
    @NonNull
    public static ActivityOrderDetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes root to null and attachToRoot to false, the detached case of the four-argument form.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailCompanyBinding>inflateInternal(inflater, R.layout.activity_order_detail_company, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityOrderDetailCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_order_detail_company layout.
        return (ActivityOrderDetailCompanyBinding)bind(component, view, R.layout.activity_order_detail_company);
    }
}
