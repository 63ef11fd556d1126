/*
 * Binds a single URL string to the image view of a detail row. The constructor maps a two-slot
 * array, holding the root layout and the image view, then calls invalidateAll to schedule the
 * first pass. setItem, or setVariable with BR.item, stores the string, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock and passes the URL to
 * BindingAdapters.bindImage.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.company.BR;

/**
 * Loads the picture URL in item into the row's image view.
 */
public class ItemGoodsDetailBindingImpl extends ItemGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both slots are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root LinearLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is handed to the base class because the base class exposes no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit, which the 0x3 mask in executeBindings treats the
                // same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin with every bit set, and it stays true until a
            // bind pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is taken, and another id returns false. A non-String value throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable String item) {
        // Stores the URL before flagging it, so the scheduled pass reads the new value.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Clearing inside the lock keeps a concurrent setItem from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = mItem;

        // Either the item bit or the rebind-all bit reloads the image. For example, flags 0x1 &
        // 0x3 = 1, so the image loads.
        if ((dirtyFlags & 0x3L) != 0) {
            // icon_default_pic is shown while loading, on failure and for a null URL.
            BindingAdapters.bindImage(this.mboundView1, item, com.zalritro.commonlibrary.R.mipmap.icon_default_pic);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
