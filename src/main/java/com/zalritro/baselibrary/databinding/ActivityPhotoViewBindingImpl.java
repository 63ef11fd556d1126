/*
 * Binds the activity_photo_view layout to the image URL. setImage stores the URL, sets bit 0x1 and
 * asks for a rebind, while invalidateAll sets 0x2. The scheduled executeBindings reads and clears
 * the flags under the object's lock, then hands mImage to BindingAdapters.bindImage when either
 * bit is set.
 */
package com.zalritro.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.BR;

/**
 * Loads image (bit 0x1) into the picture view, slot 1. Bit 0x2 marks a full invalidate.
 */
public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The picture view has no id; it is found through its binding_1 tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the ImageView at 1. A root of another type
        // fails the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind() on that view can find it rather than make a
        // new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 also passes the 0x3 test.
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
        // A non-String value for this id fails the cast. An unknown id returns false, so the
        // caller knows the value was not used.
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setImage made during binding sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;

        // After setImage("a") the flags are 0x1, and 0x1 & 0x3 = 1, so bindImage gets "a". After
        // invalidateAll the flags are 0x2, and the current URL is loaded again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is loaded as "" by the adapter, which leaves the view empty.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView1, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
