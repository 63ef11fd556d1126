/*
 * Renders one top-level goods type row from mItem and mIsSelect onto a root RelativeLayout, a
 * marker View and a TextView label. Each setter records a dirty bit under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one locked step and rewrites
 * only the views whose mask they hit. The constructor calls invalidateAll, so the first pass
 * always binds everything. No observed fields exist, so edits made inside a GoodsTypeBean appear
 * only after setItem or invalidateAll runs again.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.company.BR;

/**
 * Shows a top-level type label whose colour and side mark follow the selected flag.
 */
public class ItemGoodsTypeBigBindingImpl extends ItemGoodsTypeBigBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id; all three views are found through the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemGoodsTypeBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 3 slots: 0 is the root, 1 the marker and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsTypeBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange can return
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were needed only to find the views during mapping, so they are cleared once the
        // fields hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on that view
        // returns it instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is isSelect, 0x2 is item and 0x4 is full rebind. Mask 0x5
                // selects the selection work and mask 0x6 the text.
                mDirtyFlags = 0x4L;
        }
        // This only schedules executeBindings; views change in that pass or when
        // executePendingBindings is called.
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
        // Known ids are cast to their declared type, so a value of the wrong type for a known id
        // throws ClassCastException.
        if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((GoodsTypeBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean isSelect) {
        // The value is stored before the bit is set, so the pass triggered by the bit reads the
        // new value.
        this.mIsSelect = isSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.isSelect are told at once, even though the views update later.
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable GoodsTypeBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under one lock means a setter that runs during the pass sets
            // its bit in the fresh zero value and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelect = mIsSelect;
        com.zalritro.commonlibrary.bean.GoodsTypeBean item = mItem;
        boolean isSelectUnboxed = false;
        int mboundView1Visibility = 0;
        int mboundView2TextColor = 0;
        String itemText = null;

        // For example, setItem alone leaves 0x2: 0x2 & 0x5 is 0, so visibility and colour are
        // kept, while 0x2 & 0x6 is 2, so the text is read again.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null flag unboxes to false, the unselected look.
            isSelectUnboxed = ViewDataBinding.safeUnbox(isSelect);
            mboundView1Visibility = isSelectUnboxed ? View.VISIBLE : View.GONE;
            // getColorFromResource resolves the colour id through the label's own context.
            mboundView2TextColor = getColorFromResource(mboundView2, isSelectUnboxed ? com.zalritro.commonlibrary.R.color.color_main : com.zalritro.baselibrary.R.color.color_333333);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves itemText null, and setText receives that null.
            if (item != null) {
                itemText = item.getText();
            }
        }
        // All values are computed first and then applied under the same masks, so each view setter
        // runs only when its inputs were dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
