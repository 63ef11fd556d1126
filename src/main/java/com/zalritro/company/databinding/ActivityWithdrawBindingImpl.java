/*
 * Binds one value, the available amount of cashInfo, into the one TextView that carries an
 * expression; the EditTexts and tvCommit are only looked up by id. setCashInfo marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings, run later after a rebind request, clears the flags
 * and writes the amount text whenever either bit was set. The constructor calls invalidateAll, so
 * the amount view is filled or cleared even before any bean arrives.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalritro.company.BR;
import com.zalritro.company.R;
import com.zalritro.company.bean.CashInfoBean;

/**
 * Shows the available amount of cashInfo. The form fields carry no expressions; WithdrawActivity
 * reads them when tv_commit is tapped.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the bound amount text; the id-only form views follow from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_amount, 2);
        sViewsWithIds.put(R.id.et_withdraw_name, 3);
        sViewsWithIds.put(R.id.et_people_id, 4);
        sViewsWithIds.put(R.id.et_bank_name, 5);
        sViewsWithIds.put(R.id.et_bank_card_id, 6);
        sViewsWithIds.put(R.id.et_bank_open, 7);
        sViewsWithIds.put(R.id.et_contact_number, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 the amount text, and 2 to 9 the form views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order, so the slots go in out of
        // sequence; et_bank_card_id sits in slot 6 but is the second argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[9]
            );
        // Only the two tagged views need their tags cleared; setRootTag then stores this binding
        // on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone.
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
        // Any other id returns false; a value that is not a CashInfoBean here throws
        // ClassCastException.
        if (BR.cashInfo == variableId) {
            setCashInfo((CashInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashInfo(@Nullable CashInfoBean cashInfo) {
        this.mCashInfo = cashInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-changed callbacks hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.cashInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super call passed 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setCashInfo during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.company.bean.CashInfoBean cashInfo = mCashInfo;
        java.math.BigDecimal cashInfoAvailableAmount = null;
        String availableAmountText = null;

        // Either bit in 0x3 triggers the read: 0x1 after setCashInfo, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cashInfo != null) {
                cashInfoAvailableAmount = cashInfo.getAvailableAmount();
            }
            // BigDecimal.toString keeps the scale, so 12.50 shows as "12.50". A missing amount
            // leaves the text empty.
            if (cashInfoAvailableAmount != null) {
                availableAmountText = cashInfoAvailableAmount.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a flag was set, so a pass with no change leaves the text as it
            // was.
            TextViewBindingAdapter.setText(this.mboundView1, availableAmountText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
