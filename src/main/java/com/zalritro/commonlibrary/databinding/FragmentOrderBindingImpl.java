/*
 * Implements the order-screen binding, which has no variables. The constructor fills the two view
 * fields from mapBindings. The dirty flag only records that an initial or requested rebind is
 * pending, until executeBindings clears it. Access to mDirtyFlags is synchronized on the instance.
 */
package com.zalritro.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalritro.commonlibrary.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry. Slot 0 is the root, which is the
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.rv_content, 1);
    }

    public FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 2 slots: one for the root and one for rv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this binding uses, which makes hasPendingBindings return true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
