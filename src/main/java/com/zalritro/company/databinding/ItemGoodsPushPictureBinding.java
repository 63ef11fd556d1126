/*
 * Declares the abstract binding for item_goods_push_picture, with one String image variable and
 * the remove button exposed for click handling. Inflate overloads without a component forward to
 * ones that pass DataBindingUtil's default component. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_goods_push_picture. The image is set through
 * the subclass's setImage, and getImage returns the stored value.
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

/**
 * Binding for item_goods_push_picture. The remove button is exposed; image is the picture URL,
 * empty for the "add" cell.
 */
public abstract class ItemGoodsPushPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRemove;

    @Bindable
    protected String mImage;

    /**
     * ivRemove comes from the subclass's slot array. The subclass passes 0 for _localFieldCount
     * because nothing is observed.
     */
    protected ItemGoodsPushPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemove = ivRemove;
    }

    /**
     * An implementation stores the value and schedules a rebind; null and "" are both accepted.
     */
    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        // Returns the last value given to setImage, which is null before any call.
        return mImage;
    }

    @NonNull
    public static ItemGoodsPushPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsPushPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGoodsPushPictureBinding>inflateInternal(inflater, R.layout.item_goods_push_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsPushPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsPushPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent, so the caller adds the root to a container.
        return ViewDataBinding.<ItemGoodsPushPictureBinding>inflateInternal(inflater, R.layout.item_goods_push_picture, null, false, component);
    }

    public static ItemGoodsPushPictureBinding bind(@NonNull View view) {
        // Forwards with the default component, so view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsPushPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_goods_push_picture layout.
        return (ItemGoodsPushPictureBinding)bind(component, view, R.layout.item_goods_push_picture);
    }
}
