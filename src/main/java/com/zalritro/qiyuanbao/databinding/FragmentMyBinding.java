/*
 * Holds the views of the fragment_my layout plus two bindable values, a user and a cash-info
 * object, that a subclass renders. The inflate overloads build R.layout.fragment_my through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The setters
 * are abstract so the subclass can record the change and schedule a rebind, while the getters
 * return the protected fields that those setters write.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.UserBean;
import com.zalritro.company.bean.CashInfoBean;
import com.zalritro.qiyuanbao.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentMyBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvInvite;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final TextView tvSecurityDeposit;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Protected so the subclass setter can store it, and returned as-is by getUserInfo.
     */
    @Bindable
    protected UserBean mUserInfo;

    /**
     * Protected so the subclass setter can store it, and returned as-is by getCashInfo.
     */
    @Bindable
    protected CashInfoBean mCashInfo;

    /**
     * Takes the views already cast by the subclass, in this parameter order, and assigns each to a
     * final field once.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvInvite, RoundedImageView ivHead, ImageView ivRecord, ImageView ivSettings,
        CardView topCard, TextView tvSecurityDeposit, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvInvite = cvInvite;
        this.ivHead = ivHead;
        this.ivRecord = ivRecord;
        this.ivSettings = ivSettings;
        this.topCard = topCard;
        this.tvSecurityDeposit = tvSecurityDeposit;
        this.tvWithdraw = tvWithdraw;
    }

    public abstract void setUserInfo(@Nullable UserBean userInfo);

    @Nullable
    public UserBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * Implemented by the subclass, and null is an accepted value.
     */
    public abstract void setCashInfo(@Nullable CashInfoBean cashInfo);

    @Nullable
    public CashInfoBean getCashInfo() {
        return mCashInfo;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the view detached, and its top element's
        // layout params are not applied.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_my.
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }
}
