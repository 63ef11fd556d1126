/*
 * Shows a goods-type label whose text comes from a GoodsTypeBean and whose colour and indicator
 * view follow a selection flag. Each variable has its own dirty bit (0x1 item, 0x2 isSelect, 0x4
 * full rebind), so executeBindings, run later by the base class, updates only the views that
 * depend on what changed. Both setters and invalidateAll follow one pattern: record the bit under
 * the instance lock, then request a rebind.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;
import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.order.BR;

public class ItemUserGoodsTypeBigBindingImpl extends ItemUserGoodsTypeBigBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all three are located through their binding tags.
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemUserGoodsTypeBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the indicator view and the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserGoodsTypeBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full rebind refreshes the text and
                // the selection state together.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((GoodsTypeBean) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GoodsTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Example: calling this with true alone leaves dirty 0x2, so only the indicator and
            // colour change and the label text is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; changing the bean's text in place does not refresh the
        // label until setItem is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemText = null;
        boolean IsSelectUnboxed = false;
        int mboundView2TextColor = 0;
        int mboundView1Visibility = 0;
        GoodsTypeBean Item = mItem;
        java.lang.Boolean IsSelect = mIsSelect;

        // 0x5 means the item changed or a full rebind; a null item leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Item != null) {
                    // read Item.text
                    ItemText = Item.getText();
                }
        }
        // safeUnbox turns a null flag into false, so an unset selection renders as unselected.
        if ((dirtyFlags & 0x6L) != 0) {

                // read IsSelect
                IsSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsSelect);
            if((dirtyFlags & 0x6L) != 0) {
                // Selected: indicator VISIBLE and colour color_main from commonlibrary, whose R is
                // imported here; unselected: indicator GONE and color_333333.
                if(IsSelectUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read IsSelect ? color_main : color_333333
                mboundView2TextColor = getColorFromResource(mboundView2, IsSelectUnboxed ? R.color.color_main : com.zalritro.baselibrary.R.color.color_333333);
                // read IsSelect ? View.VISIBLE : View.GONE
                mboundView1Visibility = IsSelectUnboxed ? View.VISIBLE : View.GONE;
        }
        // Selection writes and the text write use separate masks, so for example dirty 0x1 writes
        // only the text.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView1.setVisibility(mboundView1Visibility);
                this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read Item.text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
