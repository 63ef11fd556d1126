package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Base binding for dialog_security, the static guarantee notes with one close button. It declares
 * no bindable variables.
 */
public abstract class DialogSecurityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKnow;

    protected DialogSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvKnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnow = tvKnow;
    }

    /**
     * Inflates and binds a view.
     */
    @NonNull
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     */
    @NonNull
    @Deprecated
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself.
        return (DialogSecurityBinding)inflateInternal(inflater, R.layout.dialog_security, null, false, component);
    }
    /**
     * Inflates and binds a view.
     *
     * <p>This inflation will attach the root view to the parent. The root view should be the
     * return value of this method.
     *
     * @param parent The view group the inflated root view will be attached to as a child.
     */
    @NonNull
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * <p>This inflation will attach the root view to the parent. The root view should be the
     * return value of this method.
     *
     * @param parent The view group the inflated root view will be attached to as a child.
     */
    @NonNull
    @Deprecated
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (DialogSecurityBinding)inflateInternal(inflater, R.layout.dialog_security, parent,
            attachToParent, component);
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    public static DialogSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view for data binding.
     */
    @NonNull
    @Deprecated
    public static DialogSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_security, or the cast of the result fails.
        return (DialogSecurityBinding)bind(component, view, R.layout.dialog_security);
    }
}
