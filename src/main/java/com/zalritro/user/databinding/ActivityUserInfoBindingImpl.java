/*
 * Fills the user-info screen from one UserBean. The nickname and phone go to two item rows through
 * a shared adapter, and the avatar string goes to the rounded image along with a default head
 * drawable. The constructor maps four views found by binding tags, clears their tags and
 * invalidates. setUserInfo sets bit 0x1 and schedules a rebind. executeBindings reads the three
 * getters only when bit 0x1 or 0x2 is set, then passes the values to the adapters.
 */
package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.R;
import com.zalritro.user.BR;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all four slots, 0 to 3, come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zalritro.baselibrary.view.ItemLayoutView mboundView2;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the nickname row and slot 1 the avatar; slot 2, the phone row, is kept private
        // below.
        super(bindingComponent, root, 0
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.ilvNickname.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zalritro.baselibrary.view.ItemLayoutView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first executeBindings push values even before setUserInfo, using a
                // null user.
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
        // Unknown ids are rejected with false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.zalritro.commonlibrary.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zalritro.commonlibrary.bean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // No fields of the bean are observed (local field count 0), so changes inside it reach
            // the views only after another setUserInfo or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.commonlibrary.bean.UserBean userInfo = mUserInfo;
        int defaultHead = 0;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves nickname, avatar and phone null, and those nulls are still
                // passed on to the adapters.
                if(userInfo != null) {
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.phone
                    userInfoPhone = userInfo.getPhone();
                }


                // read @mipmap/default_head
                defaultHead = R.mipmap.default_head;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalritro.baselibrary.utils.BindingAdapters.bindRightTextForItemLayout(this.ilvNickname, userInfoNickName);
            // The default head resource goes along with the avatar value on every rebind.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, userInfoAvatar, defaultHead);
            com.zalritro.baselibrary.utils.BindingAdapters.bindRightTextForItemLayout(this.mboundView2, userInfoPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
