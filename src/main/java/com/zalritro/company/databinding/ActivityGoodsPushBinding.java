/*
 * Gives typed access to the goods publishing form: name, price and description fields, a goods
 * type text, two lists, several count and action texts, and a scroll view. goodsBean is the one
 * bindable variable; the subclass's setGoodsBean stores it and schedules the rebind that fills the
 * form. Each static inflate or bind overload passes activity_goods_push and a binding component to
 * the data binding runtime, which returns the layout's concrete binding.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.company.R;

/**
 * Typed holder for R.layout.activity_goods_push. The form fields, picture grids and counters are
 * exposed as final fields; goodsBean is the product being edited, null for a new one.
 */
public abstract class ActivityGoodsPushBinding extends ViewDataBinding {
    /**
     * The three EditText fields also receive the bean's values in the subclass, so reading them
     * later returns what is shown, user edits included.
     */
    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etGoodsName;

    @NonNull
    public final EditText etPrice;

    /**
     * No expression binds the two lists; their adapters come from outside this binding.
     */
    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDetailCount;

    /**
     * This is a TextView, not an EditText, yet the subclass fills it from the bean like the
     * editable fields.
     */
    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvPictureCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Null until setGoodsBean is called; getGoodsBean returns the stored reference as is.
     */
    @Bindable
    protected GoodsItemBean mGoodsBean;

    /**
     * Views arrive in alphabetical field order; for example, the subclass takes etGoodsName from
     * slot 1 and tvSubmit from slot 11.
     */
    protected ActivityGoodsPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDesc,
            EditText etGoodsName,
            EditText etPrice,
            RecyclerView rvDetail,
            RecyclerView rvPicture,
            NestedScrollView scrollView,
            TextView tvCount,
            TextView tvDetailCount,
            TextView tvGoodsType,
            TextView tvPictureCount,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etGoodsName = etGoodsName;
        this.etPrice = etPrice;
        this.rvDetail = rvDetail;
        this.rvPicture = rvPicture;
        this.scrollView = scrollView;
        this.tvCount = tvCount;
        this.tvDetailCount = tvDetailCount;
        this.tvGoodsType = tvGoodsType;
        this.tvPictureCount = tvPictureCount;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules the rebind.
     */
    public abstract void setGoodsBean(@Nullable GoodsItemBean goodsBean);

    @Nullable
    public GoodsItemBean getGoodsBean() {
        return mGoodsBean;
    }

    @NonNull
    public static ActivityGoodsPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGoodsPushBinding>inflateInternal(inflater, R.layout.activity_goods_push, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, like the four-argument overload with root null and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityGoodsPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsPushBinding>inflateInternal(inflater, R.layout.activity_goods_push, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static ActivityGoodsPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsPushBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_goods_push layout.
        return (ActivityGoodsPushBinding)bind(component, view, R.layout.activity_goods_push);
    }
}
