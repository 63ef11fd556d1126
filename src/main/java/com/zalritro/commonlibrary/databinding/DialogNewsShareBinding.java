/*
 * Declares the binding type for the dialog_news_share layout. It holds four public LinearLayout
 * references to the share rows and seven String variables with getters. The setters are abstract
 * and left to the implementing subclass. Static inflate and bind methods build instances either by
 * inflating the layout or by attaching to an existing view. The shorter overloads forward to the
 * longer ones with the default binding component from DataBindingUtil.
 */
package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;

public abstract class DialogNewsShareBinding extends ViewDataBinding {
    public final LinearLayout llShareQq;
    public final LinearLayout llShareQzone;
    public final LinearLayout llShareWechat;
    public final LinearLayout llShareWechatCircle;
    @Bindable
    protected String mCompanyUrl;
    @Bindable
    protected String mCompanyName;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mPrice;
    @Bindable
    protected String mDesc;
    @Bindable
    protected String mQrCodeUrl;

    /**
     * Receives the four share rows already looked up by the subclass and passes the component,
     * root and observable-field count up to ViewDataBinding.
     */
    protected DialogNewsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llShareQq, LinearLayout llShareQzone, LinearLayout llShareWechat,
                                     LinearLayout llShareWechatCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShareQq = llShareQq;
        this.llShareQzone = llShareQzone;
        this.llShareWechat = llShareWechat;
        this.llShareWechatCircle = llShareWechatCircle;
    }

    public String getCompanyUrl() {
        return mCompanyUrl;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getQrCodeUrl() {
        return mQrCodeUrl;
    }
    /**
     * Setters are abstract, so the subclass decides what a change does beyond storing the value.
     */
    public abstract void setCompanyName(String companyName);
    public abstract void setImageUrl(String imageUrl);
    public abstract void setTitle(String title);
    public abstract void setPrice(String price);
    public abstract void setDesc(String desc);
    public abstract void setQrCodeUrl(String qrCodeUrl);
    public abstract void setCompanyUrl(String companyUrl);


    /**
     * Inflates dialog_news_share with the given parent. When attachToRoot is false, the parent
     * only supplies layout parameters, as with LayoutInflater.
     */
    public static DialogNewsShareBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewsShareBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DialogNewsShareBinding>inflateInternal(inflater, R.layout.dialog_news_share, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it.
     */
    public static DialogNewsShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewsShareBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        return ViewDataBinding.<DialogNewsShareBinding>inflateInternal(inflater, R.layout.dialog_news_share, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a dialog_news_share layout. The result of ViewDataBinding.bind
     * is cast to this type.
     */
    public static DialogNewsShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewsShareBinding bind(View view,
                                              Object bindingComponent) {
        return (DialogNewsShareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_news_share);
    }
}
