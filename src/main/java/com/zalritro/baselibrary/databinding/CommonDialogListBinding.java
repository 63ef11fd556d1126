package com.zalritro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.R;

/**
 * Base for the common_dialog_list layout. Only the row container is exposed.
 */
public abstract class CommonDialogListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llListContainer;

    protected CommonDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llListContainer = llListContainer;
    }

    @NonNull
    public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommonDialogListBinding>inflateInternal(inflater, R.layout.common_dialog_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static CommonDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommonDialogListBinding>inflateInternal(inflater, R.layout.common_dialog_list, null, false, bindingComponent);
    }

    @NonNull
    public static CommonDialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static CommonDialogListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a common_dialog_list layout, or the cast fails.
        return (CommonDialogListBinding)bind(bindingComponent, view, R.layout.common_dialog_list);
    }
}
