/*
 * Declares the binding type for the fragment_order layout, which exposes a RecyclerView and a
 * SwipeRefreshLayout and has no variables. The static inflate and bind overloads either inflate
 * the layout or wrap an existing view. The overloads without a component argument forward to the
 * others with DataBindingUtil's default component.
 */
package com.zalritro.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.commonlibrary.R;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    public final RecyclerView rvContent;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the two views found by the subclass and passes the count of observable fields to
     * ViewDataBinding unchanged.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView rvContent, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding inflate(LayoutInflater inflater,
                                               Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new view is left detached from any
        // parent.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, bindingComponent);
    }

    public static FragmentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(View view,
                                            Object bindingComponent) {
        // Casts what ViewDataBinding.bind returns for fragment_order to this type. The view must
        // be the root of that layout.
        return (FragmentOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order);
    }
}
