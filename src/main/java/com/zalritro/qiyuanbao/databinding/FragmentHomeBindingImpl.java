/*
 * Concrete binding for fragment_home: it pulls views out of the inflated tree and copies the user
 * and order-count values into them. The constructor maps the tree into a 22-slot array, places the
 * 13 id'd views at slots 9 to 21 via sViewsWithIds, then clears the tags of the views at slots 0
 * to 8 and calls invalidateAll. Each setter stores a value, sets its bit in mDirtyFlags under the
 * object lock and requests a rebind. Later, executeBindings takes the flags and refreshes only the
 * views whose inputs changed. Bit 0x1 is the user, 0x2 is the order counts and 0x4 refreshes both.
 */
package com.zalritro.qiyuanbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.qiyuanbao.BR;
import com.zalritro.qiyuanbao.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Numbering starts at 9 because slots 0
        // to 8 hold the root and the views that display bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 9);
        sViewsWithIds.put(R.id.ll_order_5, 10);
        sViewsWithIds.put(R.id.ll_order_4, 11);
        sViewsWithIds.put(R.id.ll_order_1, 12);
        sViewsWithIds.put(R.id.ll_order_2, 13);
        sViewsWithIds.put(R.id.ll_order_3, 14);
        sViewsWithIds.put(R.id.ll_favorite, 15);
        sViewsWithIds.put(R.id.cv_invite, 16);
        sViewsWithIds.put(R.id.ll_goods_push, 17);
        sViewsWithIds.put(R.id.ll_goods_manager, 18);
        sViewsWithIds.put(R.id.ll_order_manager, 19);
        sViewsWithIds.put(R.id.ll_shop_manager, 20);
        sViewsWithIds.put(R.id.ll_wallet, 21);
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle. Arguments follow
        // the parent constructor's order: for example, bindings[16] is cv_invite and becomes
        // cvInvite, and bindings[9] is top_card and becomes topCard.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // The views with displayed values have their tags cleared once mapped. ivHead is slot 1,
        // and mboundView2 to mboundView8 are slots 2 to 8.
        this.ivHead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces the first pass to fill every view, even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 already matches both masks: 0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // at all ones and invalidateAll then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 34 = userInfo, 28 = orderCount
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.zalritro.commonlibrary.bean.UserBean) variable);
        }
        else if (BR.orderCount == variableId) {
            setOrderCount((com.zalritro.company.bean.OrderCountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * OR-ing the bit keeps a pending order-count change (0x2) alongside this one. Property
     * listeners hear of BR.userInfo before the rebind is requested.
     */
    public void setUserInfo(@Nullable com.zalritro.commonlibrary.bean.UserBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * Same pattern as setUserInfo, but with bit 0x2, so only the six count texts refresh unless
     * 0x4 is also set.
     */
    public void setOrderCount(@Nullable com.zalritro.company.bean.OrderCountBean orderCount) {
        this.mOrderCount = orderCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderCount);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String orderCountAllGetAll = null;
        int orderCountGetFavCount = 0;
        java.lang.String orderCountWaitPayGetWaitPay1 = null;
        java.lang.String orderCountFavCountGetFavCount1 = null;
        java.lang.String orderCountGoingGetGoing1 = null;
        int orderCountFinishedGetFinished = 0;
        int orderCountAfterSaleGetAfterSale = 0;
        java.lang.String orderCountFinishedGetFinished1 = null;
        java.lang.String orderCountAfterSaleGetAfterSale1 = null;
        int orderCountGoingGetGoing = 0;
        int orderCountAllGetAll1 = 0;
        int orderCountWaitPayGetWaitPay = 0;
        // Both fields are read once into locals, so the whole pass works from the same two values.
        com.zalritro.commonlibrary.bean.UserBean userInfo = mUserInfo;
        com.zalritro.company.bean.OrderCountBean orderCount = mOrderCount;

        // 0x5 matches the user bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user, both strings stay null, so the nickname is set to null and
                // bindImage gets a null avatar along with the default head image.
                if (userInfo != null) {
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        // 0x6 matches the order bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // The String.valueOf conversions below sit outside this null check. A null
                // orderCount leaves every counter at 0 and each view shows "0". For example,
                // getAll() returning 12 puts "12" in mboundView3.
                if (orderCount != null) {
                    // read orderCount.all
                    orderCountAllGetAll1 = orderCount.getAll();
                    // read orderCount.waitPay
                    orderCountWaitPayGetWaitPay = orderCount.getWaitPay();
                    // read orderCount.going
                    orderCountGoingGetGoing = orderCount.getGoing();
                    // read orderCount.finished
                    orderCountFinishedGetFinished = orderCount.getFinished();
                    // read orderCount.afterSale
                    orderCountAfterSaleGetAfterSale = orderCount.getAfterSale();
                    // read orderCount.favCount
                    orderCountGetFavCount = orderCount.getFavCount();
                }


                // read String.valueOf(orderCount.all)
                orderCountAllGetAll = java.lang.String.valueOf(orderCountAllGetAll1);
                // read String.valueOf(orderCount.waitPay)
                orderCountWaitPayGetWaitPay1 = java.lang.String.valueOf(orderCountWaitPayGetWaitPay);
                // read String.valueOf(orderCount.favCount)
                orderCountFavCountGetFavCount1 = java.lang.String.valueOf(orderCountGetFavCount);
                // read String.valueOf(orderCount.going)
                orderCountGoingGetGoing1 = java.lang.String.valueOf(orderCountGoingGetGoing);
                // read String.valueOf(orderCount.finished)
                orderCountFinishedGetFinished1 = java.lang.String.valueOf(orderCountFinishedGetFinished);
                // read String.valueOf(orderCount.afterSale)
                orderCountAfterSaleGetAfterSale1 = java.lang.String.valueOf(orderCountAfterSaleGetAfterSale);
        }
        // Worked case: after only setUserInfo, dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so this block
        // runs. 0x1 & 0x6 = 0, so the count texts keep their old values.
        if ((dirtyFlags & 0x5L) != 0) {
            // last argument is the default image resource
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, userInfoAvatar, com.zalritro.commonlibrary.R.mipmap.default_head);
            // Slot 2 shows the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Count-to-view order differs from the read order. Slot 3 is all, 4 going, 5 waitPay,
            // 6 finished, 7 afterSale and 8 favCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderCountAllGetAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderCountGoingGetGoing1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderCountWaitPayGetWaitPay1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderCountFinishedGetFinished1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderCountAfterSaleGetAfterSale1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderCountFavCountGetFavCount1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): orderCount
        flag 2 (0x4L): null
    flag mapping end*/
}
