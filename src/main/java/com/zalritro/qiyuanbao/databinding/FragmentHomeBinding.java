/*
 * Holds the views of the fragment_home layout plus two bindable values, a user and a set of order
 * counts, that a concrete subclass shows on screen. Every static inflate and bind factory ends in
 * ViewDataBinding: inflate builds R.layout.fragment_home from scratch, and bind wraps a view that
 * is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can mark its own
 * dirty state and schedule a rebind, while the getters just read the protected fields that those
 * setters write.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.UserBean;
import com.zalritro.company.bean.OrderCountBean;
import com.zalritro.qiyuanbao.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each view field is final and assigned once in the constructor, so a reference taken from it
 * stays valid for the life of the binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvInvite;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout llFavorite;

    @NonNull
    public final LinearLayout llGoodsManager;

    @NonNull
    public final LinearLayout llGoodsPush;

    @NonNull
    public final LinearLayout llOrder1;

    @NonNull
    public final LinearLayout llOrder2;

    @NonNull
    public final LinearLayout llOrder3;

    @NonNull
    public final LinearLayout llOrder4;

    @NonNull
    public final LinearLayout llOrder5;

    @NonNull
    public final LinearLayout llOrderManager;

    @NonNull
    public final LinearLayout llShopManager;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final CardView topCard;

    /**
     * Protected so that FragmentHomeBindingImpl.setUserInfo can store it and executeBindings can
     * read the avatar and nickname from it.
     */
    @Bindable
    protected UserBean mUserInfo;

    /**
     * Written by FragmentHomeBindingImpl.setOrderCount, and read once per binding pass for the six
     * count texts.
     */
    @Bindable
    protected OrderCountBean mOrderCount;

    /**
     * Takes each view already looked up and cast by the subclass, and the parameter order must
     * match the subclass's call. The subclass passes 0 as _localFieldCount because it observes no
     * fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvInvite, RoundedImageView ivHead, LinearLayout llFavorite,
        LinearLayout llGoodsManager, LinearLayout llGoodsPush, LinearLayout llOrder1,
        LinearLayout llOrder2, LinearLayout llOrder3, LinearLayout llOrder4, LinearLayout llOrder5,
        LinearLayout llOrderManager, LinearLayout llShopManager, LinearLayout llWallet,
        CardView topCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvInvite = cvInvite;
        this.ivHead = ivHead;
        this.llFavorite = llFavorite;
        this.llGoodsManager = llGoodsManager;
        this.llGoodsPush = llGoodsPush;
        this.llOrder1 = llOrder1;
        this.llOrder2 = llOrder2;
        this.llOrder3 = llOrder3;
        this.llOrder4 = llOrder4;
        this.llOrder5 = llOrder5;
        this.llOrderManager = llOrderManager;
        this.llShopManager = llShopManager;
        this.llWallet = llWallet;
        this.topCard = topCard;
    }

    /**
     * The subclass stores the value, flags the user bit and requests a rebind. Null is accepted,
     * and on the next pass it leaves the nickname empty and the avatar at its default image.
     */
    public abstract void setUserInfo(@Nullable UserBean userInfo);

    @Nullable
    public UserBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * The subclass stores the value and flags the order bit. A null value makes every count show
     * "0" on the next pass.
     */
    public abstract void setOrderCount(@Nullable OrderCountBean orderCount);

    @Nullable
    public OrderCountBean getOrderCount() {
        return mOrderCount;
    }

    /**
     * Convenience overload that uses the default binding component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root. When root is non-null, its
        // layout params apply to the layout's top element.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is left detached and the layout params
        // of its top element are not applied.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_home.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
