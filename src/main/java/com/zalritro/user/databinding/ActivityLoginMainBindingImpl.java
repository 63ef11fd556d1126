/*
 * Binds the activity_login_main layout. mapBindings fills a four-slot array using sViewsWithIds,
 * and the private constructor hands slots 1 to 3 to the parent's typed view fields and keeps slot
 * 0 as the root RelativeLayout. Because nothing is bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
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
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_login, 1);
        sViewsWithIds.put(R.id.tv_login_user, 2);
        sViewsWithIds.put(R.id.tv_login_seller, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three id-only views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivBackLogin, tvLoginSeller, tvLoginUser in that order, so the seller
        // view comes from slot 3 and the user view from slot 2; changing a slot number in the
        // static block changes which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId reports true and the value is dropped, since there is nothing to store it
     * in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings returns false afterwards; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so bindings count as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
