/*
 * Builds the category-dialog binding from the inflated dialog_user_goods_type tree. mapBindings
 * gathers the root and four views found by id into a five-slot array, and the private constructor
 * casts each slot into the matching base-class field. There is no binding work, so the dirty flag
 * set by invalidateAll is simply cleared by the next executeBindings.
 */
package com.zalritro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.R;

/**
 * Holds the two category lists and the reset and confirm buttons of the category dialog. Nothing
 * is bound.
 */
public class DialogUserGoodsTypeBindingImpl extends DialogUserGoodsTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_type_big, 1);
        sViewsWithIds.put(R.id.rv_type_small, 2);
        sViewsWithIds.put(R.id.tv_reset, 3);
        // Slots follow this map, not the base constructor's parameter order: tv_reset is 3 and
        // tv_confirm is 4.
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUserGoodsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the lists and the two buttons at 1 to 4, all located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUserGoodsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes tvConfirm before tvReset, so slot 4 goes third and slot 3 fourth;
        // swapping the indices would put each button in the other's field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the all-ones start value, or 1 after
            // invalidateAll, both return true until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
