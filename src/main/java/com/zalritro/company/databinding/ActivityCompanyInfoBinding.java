/*
 * Holds typed references to the views of the activity_company_info layout: ten view fields set
 * once through the constructor, and one bindable CompanyInfoBean. The setter for the bean is
 * abstract, so a subclass decides how a new bean reaches the views; the getter only returns the
 * stored field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_company_info. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and bind resolves the same layout id.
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

import com.zalritro.commonlibrary.bean.CompanyInfoBean;
import com.zalritro.company.R;

public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etChargePhone;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etCorporateName;

    @NonNull
    public final EditText etCreditCode;

    @NonNull
    public final EditText etDetailAddress;

    @NonNull
    public final EditText etLegalIdNo;

    @NonNull
    public final TextView tvBusLicenseRegTime;

    @NonNull
    public final TextView tvChooseAddress;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTitle;

    /**
     * Current bean for the layout. It is protected so the subclass setter can store it before
     * scheduling a rebind, and it stays null until a bean is set.
     */
    @Bindable
    protected CompanyInfoBean mCompanyInfo;

    /**
     * Views arrive in a fixed order that a subclass must follow exactly; _localFieldCount goes to
     * the base class unchanged.
     */
    protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etChargePhone, EditText etCompanyName, EditText etCorporateName,
        EditText etCreditCode, EditText etDetailAddress, EditText etLegalIdNo,
        TextView tvBusLicenseRegTime, TextView tvChooseAddress, TextView tvNext,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChargePhone = etChargePhone;
        this.etCompanyName = etCompanyName;
        this.etCorporateName = etCorporateName;
        this.etCreditCode = etCreditCode;
        this.etDetailAddress = etDetailAddress;
        this.etLegalIdNo = etLegalIdNo;
        this.tvBusLicenseRegTime = tvBusLicenseRegTime;
        this.tvChooseAddress = tvChooseAddress;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete class can mark the bean dirty and request a rebind; writing
     * mCompanyInfo directly would skip both steps.
     */
    public abstract void setCompanyInfo(@Nullable CompanyInfoBean companyInfo);

    @Nullable
    public CompanyInfoBean getCompanyInfo() {
        return mCompanyInfo;
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false for attach, so the returned root view has no parent and
        // must be placed by the caller.
        return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
    }

    public static ActivityCompanyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_company_info; the layout id tells
        // the base bind which binding to build.
        return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
    }
}
