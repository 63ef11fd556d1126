/*
 * Drives a select-all icon from one boxed Boolean; the search box, list, refresh layout and bottom
 * bar are stored in the base class unbound. setAllSelect sets bit 0x1 and schedules a rebind.
 * executeBindings clears the flags under the lock, unboxes the value and picks one of two drawable
 * resources for the icon.
 */
package com.zalritro.qiyuanbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.qiyuanbao.BR;
import com.zalritro.qiyuanbao.R;

/**
 * Applies allSelect (bit 0x1) to the select-all icon, ivSelect (slot 1). Bit 0x2 marks a full
 * invalidate.
 */
public class FragmentOrderTabBindingImpl extends FragmentOrderTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivSelect (slot 1) is found by its binding_1 tag, the others by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 must match the casts in the private constructor. Slot 1 is not listed
        // because its view is found by tag.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.tv_remove, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, ivSelect at 1 and the five id'd views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Read from the base field right after super, because the base constructor has already
        // stored bindings[1] there.
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 mask in executeBindings still covers
                // allSelect.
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
        if (BR.allSelect == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setAllSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllSelect(@Nullable java.lang.Boolean AllSelect) {
        this.mAllSelect = AllSelect;
        synchronized(this) {
            // Example: setAllSelect(true) leaves the flags at 0x1. 0x1 & 0x3 is 1, safeUnbox gives
            // true, and the icon becomes round_select_main. setAllSelect(false) follows the same
            // path to round_unselect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setAllSelect call during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean allSelect = mAllSelect;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllSelect = false;
        int ivSelectAllSelectRoundSelectMainRoundUnselect = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // null counts as false, so the icon starts unselected
                androidxDatabindingViewDataBindingSafeUnboxAllSelect = androidx.databinding.ViewDataBinding.safeUnbox(allSelect);
                ivSelectAllSelectRoundSelectMainRoundUnselect = ((androidxDatabindingViewDataBindingSafeUnboxAllSelect) ? (com.zalritro.commonlibrary.R.mipmap.round_select_main) : (com.zalritro.commonlibrary.R.mipmap.round_unselect));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass that passes the mask, even when the chosen resource has not
            // changed.
            this.ivSelect.setImageResource(ivSelectAllSelectRoundSelectMainRoundUnselect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
