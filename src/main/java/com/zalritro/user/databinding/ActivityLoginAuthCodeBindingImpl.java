/*
 * Binds the auth-code login layout to typed view fields. The public constructor has mapBindings
 * walk the inflated tree into an eight-slot array, guided by the id table built in the static
 * block. The private constructor then casts those slots into the parent's fields, tags the root,
 * and calls invalidateAll. That call sets one dirty bit and requests a rebind, and executeBindings
 * just clears it. No variable or observable field is tracked.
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
 * No expressions in this layout; the agreement tick's selected state is set by the
 * activity.
 */
public class ActivityLoginAuthCodeBindingImpl extends ActivityLoginAuthCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included sublayouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes the private constructor reads; for
        // example, tv_user_protocol at 5 becomes tvUserProtocol.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_auth_code, 2);
        sViewsWithIds.put(R.id.tv_get_check_code, 3);
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.tv_user_protocol, 5);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginAuthCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven id-only views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAuthCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slots are reordered to the parent's
        // argument order, so etAuthCode gets slot 2 and etPhone slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll runs.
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
        // With no observed fields, no change here ever triggers a rebind.
        return false;
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
