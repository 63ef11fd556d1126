/*
 * Fills the shop-manager layout from one CompanyInfoBean, detail. setDetail stores the bean, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, and the constructor calls it so
 * the views are filled even if detail is never set. executeBindings later takes and clears the
 * flags under the lock, reads four strings from the bean and writes them to ivHead and three
 * TextViews. Views are looked up once, in the constructor, from the array that mapBindings
 * returns.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.baselibrary.view.TitleLayout;
import com.zalritro.commonlibrary.bean.CompanyInfoBean;
import com.zalritro.company.BR;
import com.zalritro.company.R;

/**
 * Shows one company as a shop: head picture, name, address and description of detail. The title bar
 * and the update button are only looked up by id.
 */
public class ActivityShopManagerBindingImpl extends ActivityShopManagerBinding {

    /**
     * The layout has no included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by their binding tags, the two id-only views come after them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityShopManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 4 are the tagged views, and 5 and 6 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TitleLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing the tags that mapBindings matched frees View.setTag for other code; setRootTag
        // then stores this binding on the root so DataBindingUtil.getBinding can find it.
        this.ivHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes bit 0x2 alone;
                // executeBindings treats it like a new detail.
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
        // Any other id returns false, telling the caller that this layout has no such variable; a
        // value of another type here fails the cast.
        if (BR.detail == variableId) {
            setDetail((CompanyInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable CompanyInfoBean detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks added with addOnPropertyChangedCallback; the views themselves change
        // only in the later executeBindings pass.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the super call passed 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setDetail that arrives during this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so all four getters see the same bean.
        com.zalritro.commonlibrary.bean.CompanyInfoBean detail = mDetail;
        String detailShopHead = null;
        String detailComName = null;
        String detailComAddress = null;
        String detailDescription = null;

        // Mask 0x3 covers both bits: after setDetail the flags are 0x1 and after invalidateAll
        // they are 0x2, and either gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves every value null, so the texts are cleared and the default head
            // is shown.
            if (detail != null) {
                detailShopHead = detail.getShopHead();
                detailComName = detail.getComName();
                detailComAddress = detail.getComAddress();
                detailDescription = detail.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The head string and the default_head mipmap go to BindingAdapters.bindImage; the
            // three texts are set through TextViewBindingAdapter.
            BindingAdapters.bindImage(this.ivHead, detailShopHead, com.zalritro.commonlibrary.R.mipmap.default_head);
            TextViewBindingAdapter.setText(this.mboundView2, detailComName);
            TextViewBindingAdapter.setText(this.mboundView3, detailComAddress);
            TextViewBindingAdapter.setText(this.mboundView4, detailDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
