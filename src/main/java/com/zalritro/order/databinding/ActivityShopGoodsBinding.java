package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for activity_shop_goods. It exposes the layout's views as fields plus three
 * bindable variables, clickPosition, title and headUrl, whose setters a subclass implements.
 */
public abstract class ActivityShopGoodsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout rlCollect;
    @NonNull
    public final RelativeLayout rlComprehensive;
    @NonNull
    public final RelativeLayout rlSales;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvSearch;
    /**
     * Declared as Integer rather than int, so it stays null until a position is set. Callers that
     * unbox getClickPosition must handle null.
     */
    @Bindable
    protected Integer mClickPosition;
    /**
     * Title and headUrl are likewise null until their setters run.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mHeadUrl;

    protected ActivityShopGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etKeyword
        , ImageView ivBack
        , ImageView ivShare
        , RelativeLayout rlCollect
        , RelativeLayout rlComprehensive
        , RelativeLayout rlSales
        , TextView tvName1
        , TextView tvName2
        , TextView tvName3
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.rlCollect = rlCollect;
        this.rlComprehensive = rlComprehensive;
        this.rlSales = rlSales;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvSearch = tvSearch;
    }


    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (ActivityShopGoodsBinding)inflateInternal(inflater, R.layout.activity_shop_goods, null, false, component);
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
    public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ActivityShopGoodsBinding)inflateInternal(inflater, R.layout.activity_shop_goods, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static ActivityShopGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static ActivityShopGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopGoodsBinding)bind(component, view, R.layout.activity_shop_goods);
    }

    /**
     * Returns the last value passed to setClickPosition, or null if none has been set.
     */
    public Integer getClickPosition() {
        return mClickPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getHeadUrl() {
        return mHeadUrl;
    }

    /**
     * All three setters accept null. Each is abstract, so the concrete binding decides which views
     * a change refreshes.
     */
    public abstract void setClickPosition(@Nullable Integer ClickPosition);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setHeadUrl(@Nullable String HeadUrl);
}
