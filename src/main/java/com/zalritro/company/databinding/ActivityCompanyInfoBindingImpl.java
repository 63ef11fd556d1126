/*
 * Connects a CompanyInfoBean to the company-info form. setCompanyInfo stores the bean, sets a
 * dirty bit and schedules a rebind; executeBindings later pushes the bean's strings into eight
 * text views in one pass. The constructor maps the inflated tree into a twelve-slot array, hands
 * the needed views to the parent, clears their binding tags and calls invalidateAll so the first
 * pass always runs. mDirtyFlags is guarded by synchronized(this): 0x1 means the bean changed, 0x2
 * means everything is invalid, and 0x4 or 0x8 are set only inside executeBindings to pick how the
 * address line is built.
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

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression get slots after the tagged ones: tv_title
        // lands in bindings[10] and tv_next in bindings[11], which matches the count of 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Each index is the slot mapBindings
        // assigned; for example, etChargePhone comes from bindings[9] and tvChooseAddress from
        // bindings[2]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for binding; tvTitle and tvNext are found by id
        // and are not touched here.
        this.etChargePhone.setTag(null);
        this.etCompanyName.setTag(null);
        this.etCorporateName.setTag(null);
        this.etCreditCode.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etLegalIdNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBusLicenseRegTime.setTag(null);
        this.tvChooseAddress.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops the all-ones starting value. 0x2 alone is
                // enough because every check in executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.companyInfo is accepted, and any other id returns false. A value that is not a
        // CompanyInfoBean makes the cast throw ClassCastException.
        if (BR.companyInfo == variableId) {
            setCompanyInfo((com.zalritro.commonlibrary.bean.CompanyInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyInfo(@Nullable com.zalritro.commonlibrary.bean.CompanyInfoBean CompanyInfo) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled pass reads the new bean.
        this.mCompanyInfo = CompanyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.companyInfo, then schedules executeBindings; several calls
        // before the pass runs are handled by one pass.
        notifyPropertyChanged(BR.companyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean never trigger a
        // rebind; only another setCompanyInfo call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comArea = null;
        java.lang.String comCity = null;
        com.zalritro.commonlibrary.bean.CompanyInfoBean companyInfo = mCompanyInfo;
        java.lang.String comProvince = null;
        java.lang.String legalName = null;
        java.lang.String legalIdNo = null;
        java.lang.String busLicenseRegTime = null;
        java.lang.String comName = null;
        java.lang.String creditCode = null;
        java.lang.String comAddress = null;
        java.lang.String chargePhone = null;
        java.lang.String comProvinceEmpty = null;
        boolean comProvinceComBoolean = false;
        java.lang.String provinceCity = null;
        java.lang.String chooseAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every string null, so each field is given null and the
                // address takes the empty branch.
                if (companyInfo != null) {
                    // read companyInfo.legalName
                    legalName = companyInfo.getLegalName();
                    // read companyInfo.legalIdNo
                    legalIdNo = companyInfo.getLegalIdNo();
                    // read companyInfo.comProvince
                    comProvince = companyInfo.getComProvince();
                    // read companyInfo.busLicenseRegTime
                    busLicenseRegTime = companyInfo.getBusLicenseRegTime();
                    // read companyInfo.comName
                    comName = companyInfo.getComName();
                    // read companyInfo.creditCode
                    creditCode = companyInfo.getCreditCode();
                    // read companyInfo.comAddress
                    comAddress = companyInfo.getComAddress();
                    // read companyInfo.chargePhone
                    chargePhone = companyInfo.getChargePhone();
                }


                // read TextUtils.isEmpty(companyInfo.comProvince)
                comProvinceComBoolean = android.text.TextUtils.isEmpty(comProvince);
            // Records which branch of the address expression applies: 0x8 when the province is
            // null or empty, 0x4 otherwise. These bits live only in the local dirtyFlags and are
            // never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(comProvinceComBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // City and area are read only when a province is present. Example: province "P", city "C"
        // and area "A" give "PCA".
        if ((dirtyFlags & 0x4L) != 0) {
            if (companyInfo != null) {
                // read companyInfo.comArea
                comArea = companyInfo.getComArea();
                // read companyInfo.comCity
                comCity = companyInfo.getComCity();
            }

            // read ((companyInfo.comProvince) + (companyInfo.comCity)) + (companyInfo.comArea)
            provinceCity = ((comProvince) + (comCity));
            chooseAddress = ((provinceCity) + (comArea));
        }

        // With no province the address view gets an empty string, so city or area is never shown
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(companyInfo.comProvince) ? "" : ((companyInfo.comProvince) + (companyInfo.comCity)) + (companyInfo.comArea)
                comProvinceEmpty = ((comProvinceComBoolean) ? ("") : (chooseAddress));
        }
        // All eight views are written together whenever bit 0x1 or 0x2 is set, with no per-field
        // tracking. A new bean therefore replaces any text the user typed in the EditTexts that
        // differs from the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChargePhone, chargePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, comName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCorporateName, legalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreditCode, creditCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, comAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalIdNo, legalIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusLicenseRegTime, busLicenseRegTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAddress, comProvinceEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
