package com.zalritro.company.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalritro.company.BR;
import com.zalritro.company.R;

/**
 * Shows the company review state. "refuse" picks the fail picture, the failed title, the review
 * message and the edit-info button; any other status shows the auditing picture, the waiting hint
 * and the refresh button.
 */
public class ActivityCompanyStatusBindingImpl extends ActivityCompanyStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityCompanyStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough: every check in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable String status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String status = mStatus;
        String hint = mHint;
        boolean statusRefuse = false;
        Drawable statusImage = null;
        String statusText = null;
        String refreshText = null;
        String hintText = null;

        // Picture, title and button follow status alone (0x1, or 0x4 for everything).
        if ((dirtyFlags & 0x5L) != 0) {
            // Constant first: a null status reads as "not refused" and shows the auditing look.
            statusRefuse = "refuse".equals(status);
            statusImage = AppCompatResources.getDrawable(mboundView1.getContext(), statusRefuse ? R.mipmap.image_company_audit_fail : R.mipmap.image_company_auditing);
            statusText = mboundView2.getResources().getString(statusRefuse ? R.string.str_company_review_failed : R.string.str_company_review_ing);
            refreshText = tvRefresh.getResources().getString(statusRefuse ? R.string.str_company_review_update_info : R.string.str_company_review_refresh);
        }
        // The hint line depends on both variables: the review message is shown only when refused,
        // otherwise the standard waiting hint.
        if ((dirtyFlags & 0x7L) != 0) {
            hintText = "refuse".equals(status) ? hint : mboundView3.getResources().getString(R.string.str_company_review_ing_hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, statusImage);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            TextViewBindingAdapter.setText(this.tvRefresh, refreshText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hintText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): hint
        flag 2 (0x4L): null
    flag mapping end*/
}
