/*
 * Base binding for the goods share dialog. It holds five view fields from the layout and seven
 * nullable String variables for the poster content. Each variable has a concrete getter that reads
 * its protected field, and an abstract setter that the concrete subclass supplies. The inflate and
 * bind overloads resolve R.layout.dialog_goods_share and use the default component when none is
 * given.
 */
package com.zalritro.commonlibrary.databinding;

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

import com.zalritro.commonlibrary.R;

/**
 * Base for the dialog_goods_share layout. It exposes the poster (llContent), the QR code view and
 * the three share buttons, and holds the seven String variables the poster shows.
 */
public abstract class DialogGoodsShareBinding extends ViewDataBinding {

    /**
     * Exposed only; the binding itself puts no image into this view.
     */
    @NonNull
    public final ImageView ivShareQrCode;

    /**
     * Holds the poster content as one view, apart from the three share rows.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * This row and the two that follow are only exposed; the binding gives them no click handling.
     */
    @NonNull
    public final LinearLayout llShareQq;

    @NonNull
    public final LinearLayout llShareWechat;

    @NonNull
    public final LinearLayout llShareWechatCircle;

    /**
     * Shop head picture. Empty hides the shop row.
     */
    @Bindable
    protected String mCompanyUrl;

    @Bindable
    protected String mCompanyName;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mDesc;

    /**
     * Empty hides the price.
     */
    @Bindable
    protected String mPrice;

    /**
     * Not shown by the layout; GoodsShareDialog encodes it into ivShareQrCode.
     */
    @Bindable
    protected String mQrCodeUrl;

    /**
     * The variables are not passed in, so each stays null until its setter runs.
     */
    protected DialogGoodsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivShareQrCode, LinearLayout llContent, LinearLayout llShareQq,
            LinearLayout llShareWechat, LinearLayout llShareWechatCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareQrCode = ivShareQrCode;
        this.llContent = llContent;
        this.llShareQq = llShareQq;
        this.llShareWechat = llShareWechat;
        this.llShareWechatCircle = llShareWechatCircle;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and reaches the views.
     */
    public abstract void setCompanyUrl(@Nullable String companyUrl);

    @Nullable
    public String getCompanyUrl() {
        return mCompanyUrl;
    }

    public abstract void setCompanyName(@Nullable String companyName);

    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setPrice(@Nullable String price);

    @Nullable
    public String getPrice() {
        return mPrice;
    }

    public abstract void setQrCodeUrl(@Nullable String qrCodeUrl);

    @Nullable
    public String getQrCodeUrl() {
        return mQrCodeUrl;
    }

    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, and the binding still
        // refers to the inflated layout.
        return ViewDataBinding.<DialogGoodsShareBinding>inflateInternal(inflater, R.layout.dialog_goods_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogGoodsShareBinding>inflateInternal(inflater, R.layout.dialog_goods_share, null, false, bindingComponent);
    }

    @NonNull
    public static DialogGoodsShareBinding bind(@NonNull View view) {
        // No inflation happens here; the view must already hold this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static DialogGoodsShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_goods_share layout, or the cast fails.
        return (DialogGoodsShareBinding)bind(bindingComponent, view, R.layout.dialog_goods_share);
    }
}
