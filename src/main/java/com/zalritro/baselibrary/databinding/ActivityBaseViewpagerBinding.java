package com.zalritro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.zalritro.baselibrary.R;

/**
 * Base for the activity_base_viewpager layout: tabs over a ViewPager. As in activity_base_list,
 * view_stub is looked up by id in BaseViewPagerActivity, not through this class.
 */
public abstract class ActivityBaseViewpagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityBaseViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBaseViewpagerBinding>inflateInternal(inflater, R.layout.activity_base_viewpager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityBaseViewpagerBinding>inflateInternal(inflater, R.layout.activity_base_viewpager, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBaseViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityBaseViewpagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a activity_base_viewpager layout, or the cast fails.
        return (ActivityBaseViewpagerBinding)bind(bindingComponent, view, R.layout.activity_base_viewpager);
    }
}
