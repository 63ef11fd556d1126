/*
 * Turns an OrderItemBean into the order detail screen. setItem and setVariable store the bean and
 * set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the lock, reads every value from the bean once, and chooses the address-row visibility and
 * both button texts from the order status. It then writes all views in one pass. join merges the
 * four receiver address parts, and each button's visibility is derived from whether its text was
 * chosen.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.order.BR;
import com.zalritro.order.R;

/**
 * Binds an OrderItemBean into the order detail: receiver and address, goods picture and name,
 * shop, amount, order number and time, plus the two action buttons. The buttons follow the same
 * status rules as OrderDetailActivity.click: a button with no action for the status is GONE.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * No included layouts; only the three views listed below are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 15 are id-only views. Slots 1 to 12 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // These three views take part in no binding expression but are still passed to the
        // superclass constructor so its fields are filled.
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.rl_choose_address, 14);
        sViewsWithIds.put(R.id.ll_address, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, twelve bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A wrong index or type
        // here throws ClassCastException or puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zalritro.baselibrary.view.TitleLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ilvUpdateAddress.setTag(null);
        this.ivHead.setTag(null);
        // Slots 0, 3, 7, 9 and 10 have no superclass field, so this class keeps them in its own
        // fields to write them in executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.tvReceiveName.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        // Queues the first bind. With no item yet, every text is cleared, and the address row and
        // both buttons end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, and setItem adds 0x1. executeBindings acts on either
                // one through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction as well, because the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Passing a value of another type for BR.item throws ClassCastException.
            setItem((OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings holds while taking and clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The locked snapshot-and-clear means a setItem made during this pass schedules
            // another bind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemBean item = mItem;
        java.lang.String itemReceiverName = null;
        java.lang.String itemReceiverPhone = null;
        java.lang.String receiverAddress = null;
        java.lang.String itemPicture1 = null;
        java.lang.String itemProductName = null;
        java.lang.String itemCompanyName = null;
        java.lang.String amount = null;
        java.lang.String itemOrderSn = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemOrderStatus = null;
        // These defaults are what a null item produces: a hidden address row and null texts for
        // both buttons.
        int ilvUpdateAddressVisibility = View.GONE;
        java.lang.String tvCancelText = null;
        java.lang.String tvConfirmText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemReceiverName = item.getReceiverName();
                    itemReceiverPhone = item.getReceiverPhone();
                    // The receiver address parts are joined with no separator, as on the confirm
                    // screen. Missing parts are skipped rather than shown as "null".
                    receiverAddress = join(item.getReceiverProvince(), item.getReceiverCity(),
                            item.getReceiverRegion(), item.getReceiverDetailAddress());
                    itemPicture1 = item.getPicture1();
                    itemProductName = item.getProductName();
                    itemCompanyName = item.getCompanyName();
                    itemOrderSn = item.getOrderSn();
                    itemCreateTime = item.getCreateTime();
                    itemOrderStatus = item.getOrderStatus();
                    // read str_rmb + item.payAmount
                    if (item.getPayAmount() != null) {
                        // Reached only for a non-null payAmount, so a missing amount leaves
                        // tvAmount empty instead of showing the prefix alone. Example: a prefix of
                        // P and 99.90 give P99.90.
                        amount = tvAmount.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + item.getPayAmount().toString();
                    }
                }

                // Literal-side comparisons make a null status match nothing, which hides both
                // buttons. The address can be changed only while the order waits for payment.
                if ("waitPay".equals(itemOrderStatus)) {
                    // Only waitPay shows the address-change row; every other status keeps the GONE
                    // default.
                    ilvUpdateAddressVisibility = View.VISIBLE;
                    tvConfirmText = tvConfirm.getResources().getString(R.string.str_order_pay);
                    tvCancelText = tvCancel.getResources().getString(R.string.str_order_cancel);
                }
                else if ("going".equals(itemOrderStatus)) {
                    // For going, confirm completes the order and cancel requests a refund, so both
                    // buttons show.
                    tvConfirmText = tvConfirm.getResources().getString(R.string.str_order_order_completed);
                    tvCancelText = tvCancel.getResources().getString(R.string.str_order_request_refund);
                }
                else if ("afterSale".equals(itemOrderStatus)) {
                    // For afterSale, both buttons show: one for platform intervention and one for
                    // cancelling the refund.
                    tvConfirmText = tvConfirm.getResources().getString(R.string.str_order_platform_intervention);
                    tvCancelText = tvCancel.getResources().getString(R.string.str_order_cancel_refund);
                }
                else if ("refunding".equals(itemOrderStatus) || "finished".equals(itemOrderStatus)) {
                    // tvCancelText stays null here. Example: status finished gives tvConfirm the
                    // platform-intervention text and hides tvCancel.
                    tvConfirmText = tvConfirm.getResources().getString(R.string.str_order_platform_intervention);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written under the same 0x3 mask as the reads, so the whole screen changes in one
            // pass.
            this.ilvUpdateAddress.setVisibility(ilvUpdateAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, itemReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, receiverAddress);
            // The picture string and icon_default_pic go to the shared bindImage adapter together.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, itemPicture1, com.zalritro.commonlibrary.R.mipmap.icon_default_pic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, tvCancelText);
            // Visibility is derived from the chosen text, so an unmatched or null status hides the
            // button instead of leaving it blank.
            this.tvCancel.setVisibility(tvCancelText != null ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmText);
            this.tvConfirm.setVisibility(tvConfirmText != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Concatenates the non-null parts. Gives null when every part is null.
     */
    private static java.lang.String join(java.lang.String... parts) {
        // Created lazily so that all-null input returns null instead of an empty string.
        java.lang.StringBuilder sb = null;
        // Parts keep their argument order. Example: ("P", null, "R", "D") gives "PRD".
        for (java.lang.String part : parts) {
            if (part != null) {
                if (sb == null) {
                    sb = new java.lang.StringBuilder();
                }
                sb.append(part);
            }
        }
        return sb == null ? null : sb.toString();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
