/*
 * Holds typed references to the views of the activity_order_manager layout (search field, back
 * button, tab strip, search button and pager) and offers static ways to get a binding for it. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, while bind attaches
 * to a view that is already inflated. The forms without a component argument pass
 * DataBindingUtil's default component. A subclass locates the views and passes them into the
 * constructor, which stores each one once in a final field.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalritro.company.R;

public abstract class ActivityOrderManagerBinding extends ViewDataBinding {

    public final EditText etName;
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final TextView tvSearch;
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views are
     * assigned to final fields and never change afterwards.
     */
    protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
         , EditText etName
         , ImageView ivBack
         , TabLayout tabLayout
         , TextView tvSearch
         , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, null, false, component);
    }

    @NonNull
    public static ActivityOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for this view; the cast relies on
        // the view having been inflated from activity_order_manager.
        return (ActivityOrderManagerBinding)bind(component, view, R.layout.activity_order_manager);
    }

}
