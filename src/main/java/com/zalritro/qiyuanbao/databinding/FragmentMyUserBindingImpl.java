/*
 * Binds a header from a user bean: the avatar goes to a private rounded image view and the
 * nickname to a text view. The settings icon and order shortcuts are only stored in the base class
 * fields. setUserInfo sets bit 0x1 and schedules a rebind. executeBindings clears the flags under
 * the lock and rewrites both header views when 0x1 or the invalidate bit 0x2 is set.
 */
package com.zalritro.qiyuanbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.qiyuanbao.BR;
import com.zalritro.qiyuanbao.R;

/**
 * Applies userInfo (bit 0x1) to the header avatar (slot 1) and nickname (slot 2). Bit 0x2 marks a
 * full invalidate.
 */
public class FragmentMyUserBindingImpl extends FragmentMyUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are found by tag; the id'd views follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 must agree with the casts in the private constructor; for example,
        // ll_fragmentcontent at 9 becomes llFragmentcontent.
        sViewsWithIds.put(R.id.iv_settings, 3);
        sViewsWithIds.put(R.id.ll_all_order, 4);
        sViewsWithIds.put(R.id.ll_pending_payment, 5);
        sViewsWithIds.put(R.id.ll_in_progress, 6);
        sViewsWithIds.put(R.id.ll_completed, 7);
        sViewsWithIds.put(R.id.ll_after_sale, 8);
        sViewsWithIds.put(R.id.ll_fragmentcontent, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentMyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root, the two tagged header views and the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. So llAfterSale,
        // the second argument, is slot 8, and llAllOrder, the third, is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar view stays private to this class; the base class has no field for it.
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, but the 0x3 mask still rebinds the header.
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
        if (BR.userInfo == variableId) {
            // A value that is not a UserBean throws ClassCastException here; any other id returns
            // false.
            setUserInfo((com.zalritro.commonlibrary.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.zalritro.commonlibrary.bean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // The setter does not compare with the old value, so setting the same bean again still
            // sets the bit and rewrites the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            // Read and zeroed under the lock, so a change arriving mid-pass schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickName = null;
        com.zalritro.commonlibrary.bean.UserBean userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null userInfo (not logged in) shows the default head and no name.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
        }
        // Uses the same mask as the read above, so the views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // last argument is the default image resource
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView1, userInfoAvatar, com.zalritro.commonlibrary.R.mipmap.default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
