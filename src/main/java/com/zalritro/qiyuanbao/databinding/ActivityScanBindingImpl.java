/*
 * Concrete binding for activity_scan that keeps the flash image in step with the isFlashOpen
 * variable. setIsFlashOpen, or setVariable with the isFlashOpen id, stores the value, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the instance lock. If either bit is set, it loads icon_flash_open or
 * icon_flash_close into ivFlash. The mapBindings array has four slots: the root at 0, ivFlash at
 * 1, zxingview at 2 and ivPic at 3.
 */
package com.zalritro.qiyuanbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zalritro.qiyuanbao.BR;
import com.zalritro.qiyuanbao.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivFlash is absent from this id map because mapBindings reaches it through its binding
        // tag, which places it in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxingview, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]
            );
        // Runs only after super() has assigned ivFlash; it clears the binding tag that mapBindings
        // used to find the view.
        this.ivFlash.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid; executeBindings treats it like a change of
                // isFlashOpen and redraws the icon.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the generated id of the isFlashOpen variable
        if (BR.isFlashOpen == variableId) {
            // The cast auto-unboxes, so a null variable throws NullPointerException instead of
            // counting as false.
            setIsFlashOpen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFlashOpen(boolean isFlashOpen) {
        this.mIsFlashOpen = isFlashOpen;
        synchronized(this) {
            // Bit 0x1 marks isFlashOpen as changed; the lock keeps this from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFlashOpen);
        // Schedules the binding pass; that pass reads mIsFlashOpen when it runs, so only the
        // latest value reaches the view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a set that arrives during the pass
        // leaves a fresh dirty bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFlashOpen = mIsFlashOpen;
        int ivFlashAndroidDrawableIconFlashOpenAndroidDrawableIconFlashClose = 0;

        // Either 0x1 or 0x2 triggers the update; for example, after setIsFlashOpen(true) the flags
        // are 0x1, the icon id becomes icon_flash_open, and ivFlash gets that image.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isFlashOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                ivFlashAndroidDrawableIconFlashOpenAndroidDrawableIconFlashClose = ((isFlashOpen) ? (R.mipmap.icon_flash_open) : (R.mipmap.icon_flash_close));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFlash.setImageResource(ivFlashAndroidDrawableIconFlashOpenAndroidDrawableIconFlashClose);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are watched, so a field change never causes a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFlashOpen
        flag 1 (0x2L): null
        flag 2 (0x4L): isFlashOpen false, @mipmap/icon_flash_close
        flag 3 (0x8L): isFlashOpen true, @mipmap/icon_flash_open
    flag mapping end*/
}
