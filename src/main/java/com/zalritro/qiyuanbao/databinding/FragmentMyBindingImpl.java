/*
 * Binds a profile header and three balance figures from a user bean and a cash-info bean. Each
 * setter stores its bean, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock. It then rewrites only the views whose
 * bit, or the full-invalidate bit, is set. All views are located once, in the constructor, by
 * mapBindings, which fills a twelve-slot array from binding tags and from the ids in
 * sViewsWithIds.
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

import com.zalritro.qiyuanbao.BR;
import com.zalritro.qiyuanbao.R;

/**
 * Applies userInfo (bit 0x1: avatar, nickname) and cashInfo (bit 0x2: total, withdrawable and
 * frozen amounts). Bit 0x4 marks a full invalidate.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 carry expressions and are found by tag (ivHead also has an id, but its tag
        // is what maps it). Slots 6 to 11 are the plain id'd views.
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to a slot in the bindings array, and the number must match the index
        // the private constructor casts. For example, top_card at 6 is read back as the CardView
        // in bindings[6].
        sViewsWithIds.put(R.id.top_card, 6);
        sViewsWithIds.put(R.id.iv_settings, 7);
        sViewsWithIds.put(R.id.cv_invite, 8);
        sViewsWithIds.put(R.id.iv_record, 9);
        sViewsWithIds.put(R.id.tv_withdraw, 10);
        sViewsWithIds.put(R.id.tv_security_deposit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count, 0 to 11: the root, the five tagged views and the six id'd
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must match the view class at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags the layout gave these views. The root's tag is set again by
        // setRootTag so the binding can be found from the root view.
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 or 0x2 bit is replaced. Nothing is lost,
                // because 0x4 passes both masks in executeBindings.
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
        // A known id casts the value to its bean type, so a value of the wrong class throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.userInfo == variableId) {
            setUserInfo((com.zalritro.commonlibrary.bean.UserBean) variable);
        }
        else if (BR.cashInfo == variableId) {
            setCashInfo((com.zalritro.company.bean.CashInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.zalritro.commonlibrary.bean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told first; the rebind request then schedules the pass
        // that updates the views.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setCashInfo(@Nullable com.zalritro.company.bean.CashInfoBean CashInfo) {
        this.mCashInfo = CashInfo;
        synchronized(this) {
            // Example: if only setCashInfo ran since the last pass, the flags are 0x2. 0x2 & 0x5
            // is 0, so avatar and nickname are untouched, while 0x2 & 0x6 is 2, so all three
            // amounts are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cashInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step. A setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickName = null;
        java.math.BigDecimal cashInfoSumAmount = null;
        java.math.BigDecimal cashInfoAvailableAmount = null;
        java.math.BigDecimal cashInfoFrozenAmount = null;
        java.lang.String cashInfoSumAmountToString = null;
        java.lang.String cashInfoAvailableAmountToString = null;
        java.lang.String cashInfoFrozenAmountToString = null;
        com.zalritro.commonlibrary.bean.UserBean userInfo = mUserInfo;
        com.zalritro.company.bean.CashInfoBean cashInfo = mCashInfo;

        // 0x5 is the userInfo bit or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
        }
        // 0x6 is the cashInfo bit or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
                if (cashInfo != null) {
                    // read cashInfo.sumAmount
                    cashInfoSumAmount = cashInfo.getSumAmount();
                    // read cashInfo.availableAmount
                    cashInfoAvailableAmount = cashInfo.getAvailableAmount();
                    // read cashInfo.frozenAmount
                    cashInfoFrozenAmount = cashInfo.getFrozenAmount();
                }
                // A missing amount leaves its text empty. BigDecimal.toString keeps the scale, so
                // 12.50 shows as "12.50".
                if (cashInfoSumAmount != null) {
                    // read cashInfo.sumAmount.toString()
                    cashInfoSumAmountToString = cashInfoSumAmount.toString();
                }
                if (cashInfoAvailableAmount != null) {
                    // read cashInfo.availableAmount.toString()
                    cashInfoAvailableAmountToString = cashInfoAvailableAmount.toString();
                }
                if (cashInfoFrozenAmount != null) {
                    // read cashInfo.frozenAmount.toString()
                    cashInfoFrozenAmountToString = cashInfoFrozenAmount.toString();
                }
        }
        // Avatar and nickname are written together. With a null userInfo both values stay null, so
        // the nickname text is emptied.
        if ((dirtyFlags & 0x5L) != 0) {
            // last argument is the default image resource
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, userInfoAvatar, com.zalritro.commonlibrary.R.mipmap.default_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashInfoSumAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashInfoAvailableAmountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cashInfoFrozenAmountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): cashInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
