/*
 * Wraps an inflated city picker: the static id table tells mapBindings which array slot each view
 * lands in, and the private constructor casts those slots into the superclass fields. With no
 * expressions, the dirty-flag methods only track whether a rebind is pending: invalidateAll marks
 * it and executeBindings clears it.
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
 * The city picker has no expressions; the bindings array only hands the id'd views to the
 * superclass.
 */
public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; an index here must
        // match its cast in the private constructor, or a view lands in the wrong field or the
        // cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_city_layout, 1);
        sViewsWithIds.put(R.id.tv_current_city, 2);
        sViewsWithIds.put(R.id.rl_letter, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.letter_lv, 5);
        sViewsWithIds.put(R.id.tv_letter_dialog, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six id-only views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: letterLv is second but
        // comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalritro.commonlibrary.view.LetterSideBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then stores this binding on
        // the root so bind(view) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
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
        // Any variable id is accepted and the value ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
