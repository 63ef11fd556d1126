/*
 * Gives typed access to the goods detail screen's picture banner and detail list, and holds one
 * bindable product, item. The subclass implements setItem, and getItem returns the stored bean as
 * is. Each static inflate or bind overload passes the activity_goods_detail layout id and a
 * binding component to the data binding runtime, which returns the layout's concrete binding.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.company.R;

/**
 * Typed holder for R.layout.activity_goods_detail: the picture banner, the detail picture list and
 * one bindable GoodsItemBean, item.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once by the constructor from the views the subclass maps
     * by id.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Null until setItem is first called; only the subclass writes it.
     */
    @Bindable
    protected GoodsItemBean mItem;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields of item.
     */
    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.rvContent = rvContent;
    }

    /**
     * The subclass stores item, marks it dirty and schedules a rebind that refreshes the texts.
     */
    public abstract void setItem(@Nullable GoodsItemBean item);

    @Nullable
    public GoodsItemBean getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, as the four-argument overload does with root null and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_goods_detail layout.
        return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
    }
}
