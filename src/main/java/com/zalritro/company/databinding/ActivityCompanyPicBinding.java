/*
 * Holds typed references to the views of the activity_company_pic layout: an editable description,
 * six rounded image views, a counter and a submit label, plus six bindable image strings. Each
 * string has an abstract setter, which a subclass implements to mark only its own image dirty, and
 * a getter that returns the stored field. The static inflate and bind overloads all resolve
 * R.layout.activity_company_pic. The shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCompanyPicBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;

    /**
     * The six image views are typed as RoundedImageView, so the layout must declare that class for
     * each of them or the subclass constructor's casts fail.
     */
    @NonNull
    public final RoundedImageView ivBusinessLicense;

    @NonNull
    public final RoundedImageView ivCorporateEnvironment;

    @NonNull
    public final RoundedImageView ivCorporateInterior;

    @NonNull
    public final RoundedImageView ivIDCardFront;

    @NonNull
    public final RoundedImageView ivReversePhotoOfIDCard;

    @NonNull
    public final RoundedImageView ivStoreFront;

    /**
     * The subclass reaches tvCount and tvSubmit by id only, with no bound expression, so any text
     * they show comes from direct calls.
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Image source strings, one per image view, each null until its setter runs. The subclass
     * pairs field with view; for example, mShopHead feeds ivStoreFront.
     */
    @Bindable
    protected String mBusinessLicense;

    @Bindable
    protected String mShopHead;

    @Bindable
    protected String mLegalIdNoBack;

    @Bindable
    protected String mComEnvironment;

    @Bindable
    protected String mLegalIdNoFront;

    @Bindable
    protected String mComInner;

    /**
     * Parameters follow the field order, and the subclass passes its mapped views in exactly this
     * order.
     */
    protected ActivityCompanyPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDesc, RoundedImageView ivBusinessLicense,
        RoundedImageView ivCorporateEnvironment, RoundedImageView ivCorporateInterior,
        RoundedImageView ivIDCardFront, RoundedImageView ivReversePhotoOfIDCard,
        RoundedImageView ivStoreFront, TextView tvCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.ivBusinessLicense = ivBusinessLicense;
        this.ivCorporateEnvironment = ivCorporateEnvironment;
        this.ivCorporateInterior = ivCorporateInterior;
        this.ivIDCardFront = ivIDCardFront;
        this.ivReversePhotoOfIDCard = ivReversePhotoOfIDCard;
        this.ivStoreFront = ivStoreFront;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Abstract so the subclass can set the single dirty bit that reloads only the business-licence
     * image.
     */
    public abstract void setBusinessLicense(@Nullable String businessLicense);

    @Nullable
    public String getBusinessLicense() {
        return mBusinessLicense;
    }

    public abstract void setShopHead(@Nullable String shopHead);

    @Nullable
    public String getShopHead() {
        return mShopHead;
    }

    public abstract void setLegalIdNoBack(@Nullable String legalIdNoBack);

    @Nullable
    public String getLegalIdNoBack() {
        return mLegalIdNoBack;
    }

    public abstract void setComEnvironment(@Nullable String comEnvironment);

    @Nullable
    public String getComEnvironment() {
        return mComEnvironment;
    }

    public abstract void setLegalIdNoFront(@Nullable String legalIdNoFront);

    @Nullable
    public String getLegalIdNoFront() {
        return mLegalIdNoFront;
    }

    public abstract void setComInner(@Nullable String comInner);

    @Nullable
    public String getComInner() {
        return mComInner;
    }

    @NonNull
    public static ActivityCompanyPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyPicBinding>inflateInternal(inflater, R.layout.activity_company_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placement of the root to
        // the caller.
        return ViewDataBinding.<ActivityCompanyPicBinding>inflateInternal(inflater, R.layout.activity_company_pic, null, false, component);
    }

    public static ActivityCompanyPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_company_pic.
        return (ActivityCompanyPicBinding)bind(component, view, R.layout.activity_company_pic);
    }
}
