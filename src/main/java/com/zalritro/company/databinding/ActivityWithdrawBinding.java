/*
 * Base type for the withdraw form's binding. It holds seven EditTexts, the tvCommit TextView and
 * the cashInfo field that setCashInfo in the concrete subclass fills. The static inflate overloads
 * build the view tree from activity_withdraw, and the bind overloads wrap one that already exists.
 * Both routes end in ViewDataBinding, which picks the concrete class for the layout id, and the
 * public EditText fields let callers read what was typed.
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
import com.zalritro.company.bean.CashInfoBean;

/**
 * Typed holder for R.layout.activity_withdraw: the withdrawal form fields and tv_commit, plus one
 * bindable CashInfoBean, cashInfo.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etBankCardId;

    @NonNull
    public final EditText etBankName;

    @NonNull
    public final EditText etBankOpen;

    @NonNull
    public final EditText etContactNumber;

    @NonNull
    public final EditText etPeopleId;

    @NonNull
    public final EditText etWithdrawName;

    @NonNull
    public final TextView tvCommit;

    @Bindable
    protected CashInfoBean mCashInfo;

    /**
     * Seven parameters share the EditText type, so the compiler cannot catch a mix-up. The
     * concrete class must pass them in this field-name order, for example etBankCardId second and
     * etWithdrawName seventh.
     */
    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAmount,
            EditText etBankCardId,
            EditText etBankName,
            EditText etBankOpen,
            EditText etContactNumber,
            EditText etPeopleId,
            EditText etWithdrawName,
            TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.etBankCardId = etBankCardId;
        this.etBankName = etBankName;
        this.etBankOpen = etBankOpen;
        this.etContactNumber = etContactNumber;
        this.etPeopleId = etPeopleId;
        this.etWithdrawName = etWithdrawName;
        this.tvCommit = tvCommit;
    }

    public abstract void setCashInfo(@Nullable CashInfoBean cashInfo);

    /**
     * Returns mCashInfo as the subclass last stored it; the field is null before any value is set.
     */
    @Nullable
    public CashInfoBean getCashInfo() {
        return mCashInfo;
    }

    /**
     * The default component is null unless DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
    }

    /**
     * Returns a detached root that the caller must place itself, for example with setContentView.
     */
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_withdraw, using the default component.
     */
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_withdraw layout.
        return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
    }
}
