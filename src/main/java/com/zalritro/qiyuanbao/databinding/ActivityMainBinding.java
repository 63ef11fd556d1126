/*
 * Typed view holder for the activity_main layout, built on Android data binding. Callers get one
 * through the static inflate or bind factories, which pass the activity_main layout id to
 * ViewDataBinding's inflateInternal or bind. ActivityMainBindingImpl then fills the four public
 * view fields through the protected constructor. The layout declares no variables, so the holder
 * only gives direct access to the tab bar, the fl_change frame and the two plain views.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zalritro.qiyuanbao.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout flChange;

    @NonNull
    public final View viewMy;

    @NonNull
    public final View viewOrder;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields watched, and ActivityMainBindingImpl passes zero.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTabLayout commonTabLayout, FrameLayout flChange, View viewMy, View viewOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTabLayout = commonTabLayout;
        this.flChange = flChange;
        this.viewMy = viewMy;
        this.viewOrder = viewOrder;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component, so callers without a custom
        // DataBindingComponent can use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and must be attached by the
        // caller.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_main, since bind is asked
        // for that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
