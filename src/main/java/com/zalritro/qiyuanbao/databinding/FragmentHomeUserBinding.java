/*
 * Exposes the seven id'd views of the fragment_home_user layout and declares no bindable
 * variables. The inflate overloads build R.layout.fragment_home_user through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * only holds view references, which FragmentHomeUserBindingImpl supplies once through the
 * constructor.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.qiyuanbao.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llChooseCity;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvFavorites;

    /**
     * Takes the views already cast by FragmentHomeUserBindingImpl, in exactly this parameter
     * order, and stores each one in a final field.
     */
    protected FragmentHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivScan, LinearLayout llChooseCity, RelativeLayout rlSearch, RecyclerView rvContent,
        SwipeRefreshLayout swipeRefresh, TextView tvCity, TextView tvFavorites) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.llChooseCity = llChooseCity;
        this.rlSearch = rlSearch;
        this.rvContent = rvContent;
        this.swipeRefresh = swipeRefresh;
        this.tvCity = tvCity;
        this.tvFavorites = tvFavorites;
    }

    /**
     * Convenience overload that uses the default binding component.
     */
    @NonNull
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentHomeUserBinding>inflateInternal(inflater, R.layout.fragment_home_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the view detached, and its top element's
        // layout params are not applied.
        return ViewDataBinding.<FragmentHomeUserBinding>inflateInternal(inflater, R.layout.fragment_home_user, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentHomeUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_home_user.
        return (FragmentHomeUserBinding)bind(bindingComponent, view, R.layout.fragment_home_user);
    }
}
