/*
 * Exposes the views of the user goods-detail layout and one bindable GoodsItemBean. Those views
 * are an app bar with a collapsing layout, an image banner, header and action icons, shop and
 * service rows, a security row, a RecyclerView and two action labels. Instances come from the
 * static inflate and bind methods, which pass the activity_goods_detail_user layout id to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * The constructor only stores the views handed in by a concrete subclass. mItem is written through
 * the abstract setItem and read through getItem.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.order.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailUserBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Banner banner;
    public final CollapsingToolbarLayout collapsingLayout;
    public final ImageView ivBack;
    public final ImageView ivCollection;
    public final RoundedImageView ivHead;
    public final ImageView ivShare;
    public final LinearLayout llGoShop;
    public final LinearLayout llService;
    /**
     * The only bindable value here. The view fields below are final and never change after
     * construction.
     */
    @Bindable
    protected GoodsItemBean mItem;
    public final RelativeLayout rlGoShop;
    public final RelativeLayout rlSecurity;
    public final RecyclerView rvContent;
    public final TextView tvGoShop;
    public final TextView tvOrderConfrim;

    /**
     * Left to the concrete subclass, which decides how the bean reaches the views.
     */
    public abstract void setItem(GoodsItemBean goodsItemBean);

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must attach the
     * returned view.
     */
    public static ActivityGoodsDetailUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsDetailUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only because the layout id passed here names this binding's layout.
        return (ActivityGoodsDetailUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail_user, root, attachToRoot, component);
    }

    public static ActivityGoodsDetailUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsDetailUserBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false yield a detached root without parent layout parameters.
        return (ActivityGoodsDetailUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail_user, null, false, component);
    }

    public static ActivityGoodsDetailUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsDetailUserBinding bind(View view, Object component) {
        // The view must come from activity_goods_detail_user, or the result cannot be cast to this
        // type.
        return (ActivityGoodsDetailUserBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_detail_user);
    }

    /**
     * The views arrive already looked up, one per field, and are assigned in declaration order.
     * localFieldCount goes to ViewDataBinding for its observed-field table.
     */
    protected ActivityGoodsDetailUserBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Banner banner, CollapsingToolbarLayout collapsingLayout, ImageView ivBack, ImageView ivCollection, RoundedImageView ivHead, ImageView ivShare, LinearLayout llGoShop, LinearLayout llService, RelativeLayout rlGoShop, RelativeLayout rlSecurity, RecyclerView rvContent, TextView tvGoShop, TextView tvOrderConfrim) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.collapsingLayout = collapsingLayout;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
        this.llGoShop = llGoShop;
        this.llService = llService;
        this.rlGoShop = rlGoShop;
        this.rlSecurity = rlSecurity;
        this.rvContent = rvContent;
        this.tvGoShop = tvGoShop;
        this.tvOrderConfrim = tvOrderConfrim;
    }

    /**
     * Returns null until a bean has been stored in mItem.
     */
    public GoodsItemBean getItem() {
        return this.mItem;
    }
}
