/*
 * Concrete binding for dialog_update_amount. The constructor maps the root and three id-bearing
 * views once and passes the three to the base class. invalidateAll sets a single dirty bit that
 * executeBindings clears without touching any view, since the layout binds no data.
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

import com.zalritro.company.R;

/**
 * Binding for dialog_update_amount with no variables. It maps views by id and tracks a single dirty
 * bit.
 */
public class DialogUpdateAmountBindingImpl extends DialogUpdateAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so these three ids take slots 1 to 3 and mapBindings is
        // sized four.
        sViewsWithIds.put(R.id.et_amount, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogUpdateAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and the base constructor's field-name order agree, so the slots pass as
        // 1, 2, 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, which only tells hasPendingBindings that a pass is due.
                mDirtyFlags = 0x1L;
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
        // No variables are declared; every id is reported as accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
