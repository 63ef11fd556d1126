package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.qiyuanbao.R;

/**
 * Base for the head_home_user layout, the category header of the buyer home list. It declares no
 * variables and only exposes the ten category tiles.
 */
public abstract class HeadHomeUserBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    @NonNull
    public final LinearLayout llType3;

    @NonNull
    public final LinearLayout llType4;

    @NonNull
    public final LinearLayout llType5;

    @NonNull
    public final LinearLayout llType6;

    @NonNull
    public final LinearLayout llType7;

    @NonNull
    public final LinearLayout llType8;

    @NonNull
    public final LinearLayout llType9;

    @NonNull
    public final LinearLayout llTypeAll;

    /**
     * All ten tiles are LinearLayouts, so swapped arguments would compile silently.
     */
    protected HeadHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llType1, LinearLayout llType2, LinearLayout llType3, LinearLayout llType4,
            LinearLayout llType5, LinearLayout llType6, LinearLayout llType7, LinearLayout llType8,
            LinearLayout llType9, LinearLayout llTypeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.llType4 = llType4;
        this.llType5 = llType5;
        this.llType6 = llType6;
        this.llType7 = llType7;
        this.llType8 = llType8;
        this.llType9 = llType9;
        this.llTypeAll = llTypeAll;
    }

    @NonNull
    public static HeadHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static HeadHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeadHomeUserBinding>inflateInternal(inflater, R.layout.head_home_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static HeadHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<HeadHomeUserBinding>inflateInternal(inflater, R.layout.head_home_user, null, false, bindingComponent);
    }

    @NonNull
    public static HeadHomeUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static HeadHomeUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a head_home_user layout, or the cast fails.
        return (HeadHomeUserBinding)bind(bindingComponent, view, R.layout.head_home_user);
    }
}
