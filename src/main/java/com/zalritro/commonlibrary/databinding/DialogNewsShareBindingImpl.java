/*
 * Implements the share-dialog binding. The constructor finds the root and the four share rows
 * through mapBindings. setVariable routes variable ids from BR to the typed setters, and each
 * setter stores its value in the inherited field. Pending work is tracked in mDirtyFlags, guarded
 * by synchronized(this): invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports whether any flag is set, and executeBindings clears them.
 */
package com.zalritro.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.BR;
import com.zalritro.commonlibrary.R;

public class DialogNewsShareBindingImpl extends DialogNewsShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 4 are the
     * share rows.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_wechat, 1);
        sViewsWithIds.put(R.id.ll_share_wechat_circle, 2);
        sViewsWithIds.put(R.id.ll_share_qq, 3);
        sViewsWithIds.put(R.id.ll_share_qzone, 4);
    }

    private final LinearLayout mboundView0;

    public DialogNewsShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for an array of 5 slots, one per entry in sViewsWithIds plus the root, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNewsShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the super constructor's parameters, not in index order.
        // For example, llShareQq comes from slot 3 because R.id.ll_share_qq was put at 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer, so the all-ones start value of mDirtyFlags
        // is replaced by the single 0x80 flag that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.companyUrl == variableId) {
            setCompanyUrl((String) variable);
        } else if (BR.qrCodeUrl == variableId) {
            setQrCodeUrl((String) variable);
        } else if (BR.desc == variableId) {
            setDesc((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.companyName == variableId) {
            setCompanyName((String) variable);
        } else if (BR.price == variableId) {
            setPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    public void setCompanyUrl(String CompanyUrl) {
        this.mCompanyUrl = CompanyUrl;
    }
    public void setCompanyName(String CompanyName) {
        this.mCompanyName = CompanyName;


    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }
    public void setDesc(String desc) {
        this.mDesc = desc;
    }
    public void setPrice(String price) {
        this.mPrice = price;
    }
    public void setQrCodeUrl(String qrCodeUrl) {
        this.mQrCodeUrl = qrCodeUrl;
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change requests a
     * rebind.
     */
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
