/*
 * Holds typed references to the views of the activity_order_manager_new layout (keyword field,
 * back button, content list and search button) and offers static ways to get a binding for it. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, while bind attaches
 * to a view that is already inflated. The forms without a component argument pass
 * DataBindingUtil's default component. A subclass locates the views and passes them into the
 * constructor, which stores each one once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.company.R;

public abstract class ActivityOrderManagerNewBinding extends ViewDataBinding {

    public final EditText etKeyword;
    public final ImageView ivBack;
    public final RecyclerView rvContent;
    public final TextView tvSearch;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the four views go
     * into final fields and never change afterwards.
     */
    protected ActivityOrderManagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount
         , EditText etKeyword
         , ImageView ivBack
         , RecyclerView rvContent
         , TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.ivBack = ivBack;
        this.rvContent = rvContent;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityOrderManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderManagerNewBinding>inflateInternal(inflater, R.layout.activity_order_manager_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityOrderManagerNewBinding>inflateInternal(inflater, R.layout.activity_order_manager_new, null, false, component);
    }

    @NonNull
    public static ActivityOrderManagerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderManagerNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build; the cast relies on the view
        // having been inflated from activity_order_manager_new.
        return (ActivityOrderManagerNewBinding)bind(component, view, R.layout.activity_order_manager_new);
    }

}
