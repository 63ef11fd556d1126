package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.UserBean;
import com.zalritro.qiyuanbao.R;

/**
 * Base for the fragment_my_user layout: the settings icon, the five order shortcuts and the
 * container of the embedded order list. userInfo fills the header.
 */
public abstract class FragmentMyUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final LinearLayout llAfterSale;

    @NonNull
    public final LinearLayout llAllOrder;

    @NonNull
    public final LinearLayout llCompleted;

    @NonNull
    public final LinearLayout llFragmentcontent;

    @NonNull
    public final LinearLayout llInProgress;

    @NonNull
    public final LinearLayout llPendingPayment;

    /**
     * Change it through setUserInfo so the header is rebound.
     */
    @Bindable
    protected UserBean mUserInfo;

    /**
     * Six LinearLayouts share a type, so swapped arguments would compile silently.
     */
    protected FragmentMyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSettings, LinearLayout llAfterSale, LinearLayout llAllOrder,
            LinearLayout llCompleted, LinearLayout llFragmentcontent, LinearLayout llInProgress,
            LinearLayout llPendingPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettings = ivSettings;
        this.llAfterSale = llAfterSale;
        this.llAllOrder = llAllOrder;
        this.llCompleted = llCompleted;
        this.llFragmentcontent = llFragmentcontent;
        this.llInProgress = llInProgress;
        this.llPendingPayment = llPendingPayment;
    }

    public abstract void setUserInfo(@Nullable UserBean userInfo);

    @Nullable
    public UserBean getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyUserBinding>inflateInternal(inflater, R.layout.fragment_my_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyUserBinding>inflateInternal(inflater, R.layout.fragment_my_user, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMyUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_my_user layout, or the cast fails.
        return (FragmentMyUserBinding)bind(bindingComponent, view, R.layout.fragment_my_user);
    }
}
