/*
 * Fills one deposit row from a SecurityDepositBean. setItem and setVariable store the bean and set
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the lock. When either bit is set, it reads title, amount and isSelect, builds the amount
 * text and picks the mark drawable, then writes all three views together.
 */
package com.zalritro.company.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalritro.company.BR;
import com.zalritro.company.bean.SecurityDepositBean;

import java.math.BigDecimal;

/**
 * Binds one SecurityDepositBean to a row: title, amount and the round selection mark that follows
 * isSelect.
 */
public class ItemSecurityDepositBindingImpl extends ItemSecurityDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemSecurityDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the title text, the amount text and the selection
        // image, all kept here because the superclass exposes no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecurityDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind, so with no item the row already shows an empty title, an empty
        // amount and the unselected mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing; 0x2 by itself still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type for BR.item throws ClassCastException here.
            setItem((SecurityDepositBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SecurityDepositBean item) {
        this.mItem = item;
        synchronized(this) {
            // Guarded by the lock that executeBindings holds while it takes and clears the flags.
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
            // The locked snapshot-and-clear keeps a setItem made during binding from being lost,
            // because it sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.company.bean.SecurityDepositBean item = mItem;
        String itemTitle = null;
        BigDecimal itemAmount = null;
        boolean itemIsSelect = false;
        String amountText = null;
        Drawable selectImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item shows no texts and the unselected mark.
            if (item != null) {
                itemTitle = item.getTitle();
                itemAmount = item.getAmount();
                itemIsSelect = item.isSelect();
            }
            // A null amount gives an empty string, not the prefix alone. Example: a str_rmb value
            // of P and an amount of 1500.00 give P1500.00, because BigDecimal.toString keeps the
            // scale.
            amountText = itemAmount != null ? mboundView2.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + itemAmount.toString() : "";
            // The drawable is resolved from mboundView3's context on every bind, so a false or
            // missing isSelect shows round_unselect.
            selectImage = AppCompatResources.getDrawable(mboundView3.getContext(), itemIsSelect ? com.zalritro.commonlibrary.R.mipmap.round_select_main : com.zalritro.commonlibrary.R.mipmap.round_unselect);
        }
        // Computing and writing are gated by the same mask, so the three views always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, amountText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, selectImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
