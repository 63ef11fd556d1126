/*
 * Binds one withdraw-record bean onto a row of three text views. setItem stores the bean and
 * raises dirty bit 0x1, invalidateAll raises bit 0x2, and both request a rebind. During the
 * rebind, executeBindings takes and clears the bits under the object lock, reads status text,
 * creation time and amount from the bean, and writes them to the three text views. The bean's own
 * fields are not observed, so a change inside it shows only after setItem or invalidateAll runs
 * again.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.BR;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views looked up by
     * id; all four views come from the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a row that has no item yet shows null text in all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: any nonzero value passes the 0x3 mask, so 0x2
                // forces a full rebind.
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
        // Only the item variable is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.zalritro.company.bean.WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalritro.company.bean.WithdrawRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it, e.g. 0x2 | 0x1
            // = 0x3.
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
        // Copies and resets the flags under the lock, so a setItem arriving while views are
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAmount = null;
        com.zalritro.company.bean.WithdrawRecordBean item = mItem;
        java.lang.String cashStatusDesc = null;
        java.lang.String createTime = null;
        java.math.BigDecimal amount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the views are cleared rather than
                // keeping earlier text.
                if (item != null) {
                    // read item.cashStatusDesc
                    cashStatusDesc = item.getCashStatusDesc();
                    // read item.createTime
                    createTime = item.getCreateTime();
                    // read item.amount
                    amount = item.getAmount();
                }


                // BigDecimal.toString keeps the scale and may use exponent form: 12.50 shows as
                // "12.50", while 1E+3 shows as "1E+3".
                if (amount != null) {
                    // read item.amount.toString()
                    javaLangStringAmount = amount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cashStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
