/*
 * Binds one OrderItemBean to the company-side order detail screen. It fills in the receiver's
 * address and contact, the product, order number, company, creation time and amount. It also sets
 * up the two action buttons, whose text, colour, background and visibility depend on the order
 * status. setItem and invalidateAll set dirty bits and ask for a rebind; executeBindings later
 * copies and clears those bits under the instance lock, reads the item once and writes every view.
 * The status strings "waitPay" and "refunding" each pick a button setup, and every other status,
 * null included, falls into a third shared setup.
 */
package com.zalritro.company.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.commonlibrary.R;
import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.company.BR;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class ActivityOrderDetailCompanyBindingImpl extends ActivityOrderDetailCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout includes no other bound layouts and every tracked view
        // is reached through a binding expression rather than by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no named field; they are kept privately because only executeBindings writes
     * to them, through their index in the bindings array.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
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
    private final TextView mboundView8;
    // flag 0 (0x1L): item, flag 1 (0x2L): invalidateAll; higher flags track the order status branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, one slot per bound view,
     * which the private constructor then unpacks by index.
     */
    public ActivityOrderDetailCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 9, 10, 11, 13, 16, 17 and 18 become the named views held by the superclass, so
        // the argument order must match that constructor's parameter order.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            );
        // Clears the tag that marked each view for lookup, now that the view has been taken from
        // the array; setRootTag below links the root back to this binding.
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvName.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even if setItem is never called, in which case
        // all item-derived locals stay null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them: bit 0x2 alone is enough because
        // executeBindings tests the mask 0x3, which covers both this bit and the item bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable exists on this layout; any other id returns false and the value
        // is dropped.
        if (BR.item == variableId) {
            setItem((OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItemBean Item) {
        // The item is stored before bit 0x1 is set, so the pass triggered by requestRebind reads
        // the new value; a null item is accepted and leaves the directly shown fields empty.
        this.mItem = Item;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setItem arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemBean item = mItem;
        BigDecimal itemPayAmount = null;
        String itemPayAmountString = null;
        String itemReceiverProvince = null;
        String itemReceiverRegion = null;
        String itemOrderStatusDesc = null;
        String itemReceiverPhone = null;
        String itemReceiverDetailAddress = null;
        String itemPicture1 = null;
        String itemReceiverName = null;
        String itemReceiverCity = null;
        String itemProductName = null;
        String itemCreateTime = null;
        String itemCompanyName = null;
        String itemOrderStatus = null;
        String itemOrderSn = null;
        boolean itemOrderStatusEqualsWaitPay = false;
        boolean itemOrderStatusEqualsRefunding = false;
        String mboundView15StrRmbItemPayAmountString = null;
        String tvAmountStrRmbItemPayAmountString = null;
        int tvConfirmTextColor = 0;
        Drawable tvConfirmBackground = null;
        String tvThreeText = null;
        int tvThreeVisibility = 0;
        String tvCancelRefundingText = null;
        int tvCancelVisibility = 0;
        String tvConfirmRefundingText = null;
        String tvConfirmText = null;
        String tvCancelText = null;

        // Bit 0x1 (item) and bit 0x2 (invalidate) both lead to a full rebind; each property is
        // read once into a local, so the view writes below never touch the item again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.payAmount
                    itemPayAmount = item.getPayAmount();
                    // read item.receiverProvince
                    itemReceiverProvince = item.getReceiverProvince();
                    // read item.receiverRegion
                    itemReceiverRegion = item.getReceiverRegion();
                    // read item.orderStatusDesc
                    itemOrderStatusDesc = item.getOrderStatusDesc();
                    // read item.receiverPhone
                    itemReceiverPhone = item.getReceiverPhone();
                    // read item.receiverDetailAddress
                    itemReceiverDetailAddress = item.getReceiverDetailAddress();
                    // read item.picture1
                    itemPicture1 = item.getPicture1();
                    // read item.receiverName
                    itemReceiverName = item.getReceiverName();
                    // read item.receiverCity
                    itemReceiverCity = item.getReceiverCity();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.orderSn
                    itemOrderSn = item.getOrderSn();
                }


                // For a payAmount of 12.50 this gives "12.50", which both amount views then show
                // after the text of the str_rmb resource.
                if (itemPayAmount != null) {
                    // read (item.payAmount).toString()
                    itemPayAmountString = itemPayAmount.toString();
                }
                // equals is called on the literal, so a null status or a null item gives false for
                // both checks and selects the third setup.
                itemOrderStatusEqualsWaitPay = "waitPay".equals(itemOrderStatus);
                itemOrderStatusEqualsRefunding = "refunding".equals(itemOrderStatus);
            // The higher bits record which branch each status-dependent value took; of these, only
            // 0x10 and 0x100000 are tested again below, to decide whether the non-waitPay confirm
            // and cancel texts must be computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOrderStatusEqualsWaitPay) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                if((dirtyFlags & 0x100000L) != 0) {
                    if(itemOrderStatusEqualsRefunding) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemOrderStatusEqualsRefunding) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                if((dirtyFlags & 0x10L) != 0) {
                    if(itemOrderStatusEqualsRefunding) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            mboundView15StrRmbItemPayAmountString = mboundView15.getResources().getString(R.string.str_rmb) + itemPayAmountString;
            tvAmountStrRmbItemPayAmountString = tvAmount.getResources().getString(R.string.str_rmb) + itemPayAmountString;
            // For waitPay the confirm button gets the color_E9474D text colour and the red
            // outlined background; any other status gets color_999999 and the grey background.
            tvConfirmTextColor = getColorFromResource(tvConfirm, itemOrderStatusEqualsWaitPay ? com.zalritro.baselibrary.R.color.color_E9474D : com.zalritro.baselibrary.R.color.color_999999);
            tvConfirmBackground = AppCompatResources.getDrawable(tvConfirm.getContext(), itemOrderStatusEqualsWaitPay ? R.drawable.background_red_25_line : R.drawable.background_grey_25_line);
            // This view shows the platform intervention text only for refunding; for any other
            // status its text is empty and it is GONE, so it takes no space.
            tvThreeText = itemOrderStatusEqualsRefunding ? tvThree.getResources().getString(com.zalritro.company.R.string.str_order_company_platform_intervention) : "";
            tvThreeVisibility = itemOrderStatusEqualsRefunding ? View.VISIBLE : View.GONE;
        }
        // Bit 0x100000 is set only when the status is not waitPay: refunding then gives the
        // refused-refund text and any other status an empty string.
        if ((dirtyFlags & 0x100000L) != 0) {
            tvCancelRefundingText = itemOrderStatusEqualsRefunding ? tvCancel.getResources().getString(com.zalritro.company.R.string.str_order_company_refused_refund) : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Cancel is VISIBLE for waitPay and refunding and GONE otherwise; the confirm button's
            // visibility is never changed by this binding.
            boolean waitPayOrRefunding = itemOrderStatusEqualsWaitPay ? true : itemOrderStatusEqualsRefunding;
            if((dirtyFlags & 0x3L) != 0) {
                if(waitPayOrRefunding) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            tvCancelVisibility = waitPayOrRefunding ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 0x10 is set only when the status is not waitPay: refunding gives the
            // agree-refund text and any other status the platform-intervention text.
            tvConfirmRefundingText = itemOrderStatusEqualsRefunding ? tvConfirm.getResources().getString(com.zalritro.company.R.string.str_order_company_agree_refund) : tvConfirm.getResources().getString(com.zalritro.company.R.string.str_order_platform_intervention);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: "refunding" puts agree refund on confirm and refused refund on
            // cancel, both shown. "waitPay" puts update amount and cancel on the two buttons. A
            // status such as "finished" puts platform intervention on confirm and hides cancel,
            // whose text is empty.
            tvConfirmText = itemOrderStatusEqualsWaitPay ? tvConfirm.getResources().getString(com.zalritro.company.R.string.str_order_company_update_amount) : tvConfirmRefundingText;
            tvCancelText = itemOrderStatusEqualsWaitPay ? tvCancel.getResources().getString(com.zalritro.company.R.string.str_order_company_cancel) : tvCancelRefundingText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together in one pass, guarded by the same 0x3 mask that
            // decided whether the locals were filled.
            BindingAdapters.bindImage(this.ivHead, itemPicture1, R.mipmap.icon_default_pic);
            TextViewBindingAdapter.setText(this.mboundView1, itemReceiverProvince);
            TextViewBindingAdapter.setText(this.mboundView12, itemOrderStatusDesc);
            TextViewBindingAdapter.setText(this.mboundView14, itemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15StrRmbItemPayAmountString);
            TextViewBindingAdapter.setText(this.mboundView2, itemReceiverCity);
            TextViewBindingAdapter.setText(this.mboundView3, itemReceiverRegion);
            TextViewBindingAdapter.setText(this.mboundView4, itemReceiverDetailAddress);
            TextViewBindingAdapter.setText(this.mboundView5, itemReceiverName);
            TextViewBindingAdapter.setText(this.mboundView6, itemReceiverPhone);
            // Shows the same status description as mboundView12.
            TextViewBindingAdapter.setText(this.mboundView8, itemOrderStatusDesc);
            TextViewBindingAdapter.setText(this.tvAmount, tvAmountStrRmbItemPayAmountString);
            TextViewBindingAdapter.setText(this.tvCancel, tvCancelText);
            this.tvCancel.setVisibility(tvCancelVisibility);
            TextViewBindingAdapter.setText(this.tvCompanyName, itemCompanyName);
            ViewBindingAdapter.setBackground(this.tvConfirm, tvConfirmBackground);
            TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmText);
            this.tvConfirm.setTextColor(tvConfirmTextColor);
            TextViewBindingAdapter.setText(this.tvName, itemProductName);
            // Despite its name, tvReceiveName shows the order number.
            TextViewBindingAdapter.setText(this.tvReceiveName, itemOrderSn);
            TextViewBindingAdapter.setText(this.tvThree, tvThreeText);
            this.tvThree.setVisibility(tvThreeVisibility);
        }
    }
}
