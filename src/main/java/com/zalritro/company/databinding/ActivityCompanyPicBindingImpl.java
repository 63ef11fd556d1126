/*
 * Pushes six image strings into six image views. Each setter stores its string, sets its own dirty
 * bit, notifies listeners and schedules a rebind; executeBindings later passes to bindImage only
 * the images whose bits are set. Bits 0x1 to 0x20 belong to the six setters, and 0x40 is the
 * invalidate-all bit, which the constructor sets so the first pass binds every image. mDirtyFlags
 * is read and written only inside synchronized(this). executeBindings clears it before touching
 * any view, so later setter calls start a fresh pass.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.BR;
import com.zalritro.company.R;

public class ActivityCompanyPicBindingImpl extends ActivityCompanyPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here. They take slots 7 to 9, after
        // the root at 0 and the six bound images at 1 to 6, for 10 slots in total.
        sViewsWithIds.put(R.id.et_desc, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityCompanyPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must follow the parent constructor: etDesc from slot 7, then the images
        // (ivBusinessLicense from slot 1, ivStoreFront from slot 2), then tvCount and tvSubmit.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the bound image views and the root carry binding tags to clear; etDesc, tvCount and
        // tvSubmit are found by id.
        this.ivBusinessLicense.setTag(null);
        this.ivCorporateEnvironment.setTag(null);
        this.ivCorporateInterior.setTag(null);
        this.ivIDCardFront.setTag(null);
        this.ivReversePhotoOfIDCard.setTag(null);
        this.ivStoreFront.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass binds all six images, even those whose string is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 alone, replacing the all-ones starting value. Every per-image check
                // includes 0x40 in its mask, so this bit rebinds all six.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id maps to one setter, and unknown ids return false. A value that is not a
        // String throws ClassCastException at the cast.
        if (BR.legal_id_no_front == variableId) {
            setLegalIdNoFront((java.lang.String) variable);
        }
        else if (BR.shop_head == variableId) {
            setShopHead((java.lang.String) variable);
        }
        else if (BR.legal_id_no_back == variableId) {
            setLegalIdNoBack((java.lang.String) variable);
        }
        else if (BR.business_license == variableId) {
            setBusinessLicense((java.lang.String) variable);
        }
        else if (BR.com_inner == variableId) {
            setComInner((java.lang.String) variable);
        }
        else if (BR.com_environment == variableId) {
            setComEnvironment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalIdNoFront(@Nullable java.lang.String LegalIdNoFront) {
        // Bit 0x1 belongs to the ID-card front. The other setters use their own bits: shop head
        // 0x2, back 0x4, business licence 0x8, inner 0x10, environment 0x20.
        this.mLegalIdNoFront = LegalIdNoFront;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.legal_id_no_front);
        super.requestRebind();
    }
    @Override
    public void setShopHead(@Nullable java.lang.String ShopHead) {
        this.mShopHead = ShopHead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shop_head);
        super.requestRebind();
    }
    @Override
    public void setLegalIdNoBack(@Nullable java.lang.String LegalIdNoBack) {
        this.mLegalIdNoBack = LegalIdNoBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.legal_id_no_back);
        super.requestRebind();
    }
    @Override
    public void setBusinessLicense(@Nullable java.lang.String BusinessLicense) {
        this.mBusinessLicense = BusinessLicense;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.business_license);
        super.requestRebind();
    }
    @Override
    public void setComInner(@Nullable java.lang.String ComInner) {
        this.mComInner = ComInner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.com_inner);
        super.requestRebind();
    }
    @Override
    public void setComEnvironment(@Nullable java.lang.String ComEnvironment) {
        this.mComEnvironment = ComEnvironment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.com_environment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int placeholderRes = 0;
        java.lang.String ShopHead = null;
        java.lang.String LegalIdNoFront = null;
        java.lang.String LegalIdNoBack = null;
        java.lang.String BusinessLicense = null;
        java.lang.String ComInner = null;
        java.lang.String ComEnvironment = null;

        // Copies and zeroes the flags under the lock, so a setter called during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            // All six fields are read on every pass, but only the dirty ones are handed to
            // bindImage below.
            LegalIdNoFront = mLegalIdNoFront;
            ShopHead = mShopHead;
            LegalIdNoBack = mLegalIdNoBack;
            BusinessLicense = mBusinessLicense;
            ComInner = mComInner;
            ComEnvironment = mComEnvironment;
        // 0x7f covers the six setter bits plus invalidate, so the transparent placeholder is
        // chosen whenever any image is bound. With no dirty bits placeholderRes stays 0, but then
        // no image is bound either.
        if ((dirtyFlags & 0x7fL) != 0) {
                // placeholder shown while an image is missing or loading
                placeholderRes = com.zalritro.commonlibrary.R.color.transparent;
        }
        // Each mask is one setter bit plus 0x40. Example: after setShopHead alone, dirtyFlags is
        // 0x2, so only 0x42 matches and only ivStoreFront is bound; after invalidateAll it is 0x40
        // and all six match.
        boolean legalIdNoFrontChanged = (dirtyFlags & 0x41L) != 0;
        boolean shopHeadChanged = (dirtyFlags & 0x42L) != 0;
        boolean legalIdNoBackChanged = (dirtyFlags & 0x44L) != 0;
        boolean comInnerChanged = (dirtyFlags & 0x50L) != 0;
        boolean comEnvironmentChanged = (dirtyFlags & 0x60L) != 0;

        // The business licence uses its mask 0x48 inline rather than a named flag, with the same
        // effect as the other checks.
        if ((dirtyFlags & 0x48L) != 0) {
            // A null string is passed through as is; how a null or failed source is displayed is
            // left to bindImage and the placeholder.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivBusinessLicense, BusinessLicense, placeholderRes);
        }
        if (comEnvironmentChanged) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivCorporateEnvironment, ComEnvironment, placeholderRes);
        }
        if (comInnerChanged) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivCorporateInterior, ComInner, placeholderRes);
        }
        if (legalIdNoFrontChanged) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivIDCardFront, LegalIdNoFront, placeholderRes);
        }
        if (legalIdNoBackChanged) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivReversePhotoOfIDCard, LegalIdNoBack, placeholderRes);
        }
        if (shopHeadChanged) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivStoreFront, ShopHead, placeholderRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
