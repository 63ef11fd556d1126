/*
 * Base type for the item_collection_user binding. It exposes only the ivChat image and holds
 * mItem, a CollectionUserBean that the concrete subclass sets through setItem. The inflate
 * overloads create the view from item_collection_user and the bind overloads wrap one that already
 * exists. Passing a parent with attachToRoot false lets the view take layout params from that
 * parent without being added to it.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;
import com.zalritro.company.bean.CollectionUserBean;

/**
 * Binding for item_collection_user. Only the chat button is exposed; item is the user who
 * favourited a product.
 */
public abstract class ItemCollectionUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChat;

    /**
     * Written only by the subclass; getItem returns it as is, and it is null until set.
     */
    @Bindable
    protected CollectionUserBean mItem;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table with it.
     */
    protected ItemCollectionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChat = ivChat;
    }

    public abstract void setItem(@Nullable CollectionUserBean item);

    @Nullable
    public CollectionUserBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemCollectionUserBinding>inflateInternal(inflater, R.layout.item_collection_user, root, attachToRoot, component);
    }

    /**
     * Returns a detached root whose layout params come from no parent.
     */
    @NonNull
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ItemCollectionUserBinding>inflateInternal(inflater, R.layout.item_collection_user, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_collection_user, using the default component.
     */
    public static ItemCollectionUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_collection_user layout.
        return (ItemCollectionUserBinding)bind(component, view, R.layout.item_collection_user);
    }
}
