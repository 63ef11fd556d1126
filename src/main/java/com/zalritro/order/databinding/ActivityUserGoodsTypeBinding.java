package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.order.R;

/**
 * Base binding for activity_user_goods_type: the category list on the left and the list of the
 * selected category's children on the right. It declares no bindable variables.
 */
public abstract class ActivityUserGoodsTypeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTypeBig;
    @NonNull
    public final RecyclerView rvTypeSmall;

    protected ActivityUserGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTypeBig
        , RecyclerView rvTypeSmall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTypeBig = rvTypeBig;
        this.rvTypeSmall = rvTypeSmall;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ActivityUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ActivityUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ActivityUserGoodsTypeBinding)inflateInternal(inflater, R.layout.activity_user_goods_type, null, false, component);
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
    public static ActivityUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ActivityUserGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ActivityUserGoodsTypeBinding)inflateInternal(inflater, R.layout.activity_user_goods_type, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ActivityUserGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ActivityUserGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_user_goods_type, or the cast of the result fails.
        return (ActivityUserGoodsTypeBinding)bind(component, view, R.layout.activity_user_goods_type);
    }
}
