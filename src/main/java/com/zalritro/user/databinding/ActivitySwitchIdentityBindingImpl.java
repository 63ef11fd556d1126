/*
 * Implements the identity-switch binding, where one Boolean, isUser, picks the logo image, the
 * label naming the current identity and the switch text. The constructor maps six views into an
 * array, clears their tags and calls invalidateAll. setIsUser sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and when bit 0x1 or the
 * invalidation bit 0x2 is set it resolves two strings from resources, picks the image and pushes
 * all three values to the views.
 */
package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.BR;
import com.zalritro.user.R;

public class ActivitySwitchIdentityBindingImpl extends ActivitySwitchIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom bar and the back text are found by id, at slots 4 and 5; slots 0 to 3
        // come from binding tags on the root, image, label and switch text.
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySwitchIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5; mboundView0 and mboundView2 are kept as private fields
        // because the base class exposes no field for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the next executeBindings to refresh all three views even if isUser
                // was never set.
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
        // Returns false for any id other than isUser and leaves the state untouched.
        if (BR.isUser == variableId) {
            setIsUser((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUser(@Nullable Boolean IsUser) {
        this.mIsUser = IsUser;
        synchronized(this) {
            // Shares the lock with executeBindings, so a bit set here during a rebind is either
            // picked up by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUser);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUser = mIsUser;
        java.lang.String tvSwitchAndroidStringStrSwitchCompanyIdentityTvSwitchAndroidStringStrSwitchUserIdentity = null;
        java.lang.String mboundView2AndroidStringStrCurrentUserIdentityMboundView2AndroidStringStrCurrentCompanyIdentity = null;
        boolean isUser1 = false;
        int ivAndroidDrawableImageUserLogoutIvAndroidDrawableImageCompanyLogout = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read isUser
                    isUser1 = androidx.databinding.ViewDataBinding.safeUnbox(isUser);
            if((dirtyFlags & 0x3L) != 0) {
                if(isUser1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                    // read isUser ? str_switch_company_identity : str_switch_user_identity
                    tvSwitchAndroidStringStrSwitchCompanyIdentityTvSwitchAndroidStringStrSwitchUserIdentity = ((isUser1) ? (tvSwitch.getResources().getString(R.string.str_switch_company_identity)) : (tvSwitch.getResources().getString(R.string.str_switch_user_identity)));
                    // read isUser ? str_current_user_identity : str_current_company_identity
                    mboundView2AndroidStringStrCurrentUserIdentityMboundView2AndroidStringStrCurrentCompanyIdentity = ((isUser1) ? (mboundView2.getResources().getString(R.string.str_current_user_identity)) : (mboundView2.getResources().getString(R.string.str_current_company_identity)));

                // read isUser ? image_user_logout : image_company_logout
                ivAndroidDrawableImageUserLogoutIvAndroidDrawableImageCompanyLogout = ((isUser1) ? (R.mipmap.image_user_logout) : (R.mipmap.image_company_logout));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iv.setImageResource(ivAndroidDrawableImageUserLogoutIvAndroidDrawableImageCompanyLogout);
            // The adapter leaves the text alone when it has not changed, so unchanged text is not
            // set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringStrCurrentUserIdentityMboundView2AndroidStringStrCurrentCompanyIdentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, tvSwitchAndroidStringStrSwitchCompanyIdentityTvSwitchAndroidStringStrSwitchUserIdentity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, and the constructor's invalidateAll then narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
