/*
 * Holds a header of ten category tiles and binds no data to them. The constructor locates the root
 * and the tiles through mapBindings and stores the tiles in the base class. The dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.zalritro.qiyuanbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.qiyuanbao.R;

/**
 * Applies no expressions. Root is slot 0, tiles ll_type_1 to ll_type_9 are slots 1 to 9 and
 * ll_type_all is slot 10.
 */
public class HeadHomeUserBindingImpl extends HeadHomeUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no tagged expression views: every tile is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the tile numbers, so ll_type_5 is in slot 5. Each number must match
        // the cast at that index in the private constructor.
        sViewsWithIds.put(R.id.ll_type_1, 1);
        sViewsWithIds.put(R.id.ll_type_2, 2);
        sViewsWithIds.put(R.id.ll_type_3, 3);
        sViewsWithIds.put(R.id.ll_type_4, 4);
        sViewsWithIds.put(R.id.ll_type_5, 5);
        sViewsWithIds.put(R.id.ll_type_6, 6);
        sViewsWithIds.put(R.id.ll_type_7, 7);
        sViewsWithIds.put(R.id.ll_type_8, 8);
        sViewsWithIds.put(R.id.ll_type_9, 9);
        sViewsWithIds.put(R.id.ll_type_all, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadHomeUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeadHomeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root's binding tag is cleared here and then replaced by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Even with no expressions this schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id is accepted and the value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flags only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
