/*
 * Typed view holder for the activity_scan layout, with fields for the ivFlash and ivPic images and
 * the ZXingView scanner, plus one bindable boolean that drives the flash icon. The static inflate
 * and bind factories pass the activity_scan layout id to ViewDataBinding. ActivityScanBindingImpl
 * supplies the views and implements setIsFlashOpen. Callers change the flag through that setter,
 * and the next binding pass swaps the flash image.
 */
package com.zalritro.qiyuanbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zalritro.qiyuanbao.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivPic;

    @Bindable
    protected boolean mIsFlashOpen;

    @NonNull
    public final ZXingView zxingview;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlash, ImageView ivPic, ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.ivPic = ivPic;
        this.zxingview = zxingview;
    }

    /**
     * ActivityScanBindingImpl implements this; it also sets the dirty bit and requests a rebind,
     * which writing mIsFlashOpen directly would skip.
     */
    public abstract void setIsFlashOpen(boolean isFlashOpen);

    /**
     * Returns the last value set, which is not on screen until the pending binding pass runs.
     */
    public boolean getIsFlashOpen() {
        return mIsFlashOpen;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_scan, since bind is asked
        // for that layout id.
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
