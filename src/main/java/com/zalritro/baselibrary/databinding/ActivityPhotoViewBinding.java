package com.zalritro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.R;

/**
 * Base for the activity_photo_view layout. It has no id'd views; the image variable is the URL
 * of the picture shown full screen.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    /**
     * Change it through setImage so the picture is reloaded.
     */
    @Bindable
    protected String mImage;

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link
     * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater,
     * int)}
     */
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} or {@link DataBindingUtil#bind(View)}
     */
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a activity_photo_view layout, or the cast fails.
        return (ActivityPhotoViewBinding)bind(bindingComponent, view, R.layout.activity_photo_view);
    }
}
