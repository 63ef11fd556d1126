/*
 * Binds activity_about_us, a layout with a LinearLayout root and five id'd views and no
 * expressions. mapBindings places the root in slot 0 and the views in slots 1 to 5. The private
 * constructor passes them to the superclass and then schedules one rebind. Every variable and
 * field-change call is a no-op, so the dirty flags only record whether that first empty pass has
 * run.
 */
package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

/**
 * No expressions in this layout, so the dirty state only tracks the single rebind-everything
 * bit.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which index each view gets in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.ilv_about, 2);
        sViewsWithIds.put(R.id.ilv_platform, 3);
        sViewsWithIds.put(R.id.ilv_agreement, 4);
        sViewsWithIds.put(R.id.ilv_privacy_policy, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five id-only views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in field order, not slot order. about is slot 2,
        // agreement 4, platform 3, privacy policy 5 and the version text 1.
        super(bindingComponent, root, 0
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[4]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has been read by the time this runs, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Sets the single dirty bit and asks for the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the flags written by invalidateAll and executeBindings on
        // other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change report never leads to a rebind.
        return false;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
