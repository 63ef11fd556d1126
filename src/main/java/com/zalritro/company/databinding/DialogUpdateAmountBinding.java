/*
 * Base type for the update-amount dialog's binding. It holds the etAmount box and the tvCancel and
 * tvSure buttons, with no bindable variable. The inflate overloads create the tree from
 * dialog_update_amount and the bind overloads wrap an inflated one. All of them go through
 * ViewDataBinding, which picks the concrete class by layout id.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;

/**
 * Base binding for dialog_update_amount: the amount box and the cancel and confirm buttons. It
 * declares no variables.
 */
public abstract class DialogUpdateAmountBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    /**
     * Views come in field-name order. tvCancel and tvSure share a type, so passing them swapped
     * would compile yet point tvSure at the cancel button.
     */
    protected DialogUpdateAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAmount,
            TextView tvCancel,
            TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<DialogUpdateAmountBinding>inflateInternal(inflater, R.layout.dialog_update_amount, root, attachToRoot, component);
    }

    /**
     * Returns a detached root, for example for a dialog's content view.
     */
    @NonNull
    public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<DialogUpdateAmountBinding>inflateInternal(inflater, R.layout.dialog_update_amount, null, false, component);
    }

    /**
     * Wraps a tree already inflated from dialog_update_amount.
     */
    public static DialogUpdateAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_update_amount layout.
        return (DialogUpdateAmountBinding)bind(component, view, R.layout.dialog_update_amount);
    }
}
