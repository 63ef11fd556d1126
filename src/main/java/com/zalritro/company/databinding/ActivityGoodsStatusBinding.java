/*
 * Gives typed access to the review status screen, exposing only tvRefresh, and holds two bindable
 * strings, status and hint. The subclass implements both setters. Each static inflate or bind
 * overload passes activity_goods_status and a binding component to the data binding runtime, which
 * returns the layout's concrete binding.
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

import com.zalritro.company.R;

/**
 * Typed holder for R.layout.activity_goods_status. Only tvRefresh is exposed; status and hint are
 * bindable strings.
 */
public abstract class ActivityGoodsStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRefresh;

    /**
     * Only a subclass setter writes these fields; the getters return them unchanged, including
     * null.
     */
    @Bindable
    protected String mStatus;

    @Bindable
    protected String mHint;

    /**
     * tvRefresh is final and set once here; the subclass passes 0 for _localFieldCount because it
     * observes no fields.
     */
    protected ActivityGoodsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRefresh = tvRefresh;
    }

    /**
     * The subclass compares status with "refuse" to pick the picture, the title and the button
     * text.
     */
    public abstract void setStatus(@Nullable String status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    /**
     * The subclass shows hint only while status equals "refuse"; any other status shows a fixed
     * waiting hint instead.
     */
    public abstract void setHint(@Nullable String hint);

    @Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * Uses the default binding component from DataBindingUtil, then follows the four-argument
     * overload.
     */
    @NonNull
    public static ActivityGoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGoodsStatusBinding>inflateInternal(inflater, R.layout.activity_goods_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, like the four-argument overload with root null and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityGoodsStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsStatusBinding>inflateInternal(inflater, R.layout.activity_goods_status, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static ActivityGoodsStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_goods_status layout.
        return (ActivityGoodsStatusBinding)bind(component, view, R.layout.activity_goods_status);
    }
}
