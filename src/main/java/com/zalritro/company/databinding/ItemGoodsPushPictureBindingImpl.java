/*
 * Binds one picture cell of an upload grid through the dirty-flag cycle of ViewDataBinding. The
 * constructor maps three slots: the root frame, the picture and the remove button. The remove
 * button goes to the base class as ivRemove. setImage marks bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. In executeBindings, one emptiness test on the image picks both the
 * placeholder passed to bindImage and the remove button's visibility, and both are written in the
 * same pass.
 */
package com.zalritro.company.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.company.BR;

/**
 * An empty image shows the camera placeholder and hides the remove button; any other value is
 * loaded as a picture with the remove button shown.
 */
public class ItemGoodsPushPictureBindingImpl extends ItemGoodsPushPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view, including the remove button, carries a binding expression, so slots are
        // found by tag and no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;

    public ItemGoodsPushPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root frame, 1 is the picture and 2 is the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPushPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // The remove button is bound here (its visibility), so its tag is cleared just like the
        // private views' tags.
        this.ivRemove.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit alone is enough, because the 0x3 mask treats it like an image
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin as all ones, and it stays true until the first
            // pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.image is accepted, and any other id returns false. A non-String value fails the
        // cast.
        if (BR.image == variableId) {
            setImage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable String image) {
        // The value is stored before the flag is set, so the pass scheduled next reads it.
        this.mImage = image;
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
            // Copying and clearing under the lock keeps a setImage made during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;
        boolean imageEmpty = false;
        int imagePlaceholder = 0;
        // These defaults are never written to a view, because the views are updated only under the
        // same mask that computes real values.
        int ivRemoveVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextUtils.isEmpty treats null and "" alike.
            imageEmpty = TextUtils.isEmpty(image);
            // For example, image "" gives icon_camera and GONE, while image "a.jpg" gives
            // icon_default_pic and VISIBLE.
            imagePlaceholder = imageEmpty ? com.zalritro.commonlibrary.R.mipmap.icon_camera : com.zalritro.commonlibrary.R.mipmap.icon_default_pic;
            ivRemoveVisibility = imageEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the raw image value even when it is empty, so the camera placeholder is
            // what appears.
            BindingAdapters.bindImage(this.mboundView1, image, imagePlaceholder);
            this.ivRemove.setVisibility(ivRemoveVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
