/*
 * Gives typed access to the report screen's description field, its count text and its submit text.
 * The inflate overloads without a component fall through to the ones with the default component,
 * which inflate R.layout.activity_im_report through ViewDataBinding. bind attaches to a view that
 * already holds that layout. The concrete subclass passes the three views from its mapped slots
 * into the constructor.
 */
package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;

/**
 * Binding for activity_im_report: the reason field, its character count and the submit button;
 * no variables.
 */
public abstract class ActivityImReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDesc;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The arguments must come in the order the subclass casts its slots: etDesc, tvCount, then
     * tvSubmit. tvCount and tvSubmit share a type, so a swap between them would still compile.
     */
    protected ActivityImReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDesc, TextView tvCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root.
        return ViewDataBinding.<ActivityImReportBinding>inflateInternal(inflater, R.layout.activity_im_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller decides where the root goes.
        return ViewDataBinding.<ActivityImReportBinding>inflateInternal(inflater, R.layout.activity_im_report, null, false, component);
    }

    public static ActivityImReportBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_im_report layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the mapper returns for this layout id.
        return (ActivityImReportBinding)bind(component, view, R.layout.activity_im_report);
    }
}
