/*
 * Fills an order row from an OrderItemBean: product name, picture, pay amount and status
 * description, plus a confirm button and a cancel button whose text, colours, background and
 * visibility depend on the order status string. setItem records dirty bit 0x1 and invalidateAll
 * records 0x2, and each then asks for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, reads the bean once and writes every view. Inside that pass, higher
 * bits are added to a local copy only to steer which status tests and string lookups run, so
 * "waitPay", "going" and "afterSale" are checked one after another.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.order.BR;
import com.zalritro.order.R;

public class ItemOrderUserBindingImpl extends ItemOrderUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_price has an id but no expression, so it is placed in slot 7 by its id; the other views
     * are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_price, 7);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;

    public ItemOrderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the bound views at 1 to 6, and ll_price at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the array slots are passed
        // in the base constructor's parameter order, so reordering these casts would attach values
        // to the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker used to find the view during mapping; the root then
        // receives the binding's own tag so the binding can be looked up from its view.
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value or a pending 0x1;
                // both bits fall under the same 0x3 test in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setItem or invalidateAll has not yet been applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(OrderItemBean Item) {
        // The dirty bit set under the lock is what tells executeBindings to re-read this field.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled, not run, so the views update on the next pending-binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so editing the bean in place does not refresh the
        // row; call setItem again after changing it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a setItem arriving
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so the whole pass works on one object.
        OrderItemBean Item = mItem;
        int ItemPlaceholder = 0;
        java.lang.String ItemOrderStatus = null;
        java.lang.String ItemOrderStatusDesc = null;
        java.lang.String ItemPicture1 = null;
        java.lang.String ItemProductName = null;
        java.lang.String itemPayAmountToString = null;
        boolean ItemOrderStatusEqualsWaitPay = false;
        int tvStatusTextColor = 0;
        int tvConfirmTextColor = 0;
        android.graphics.drawable.Drawable tvConfirmBackground = null;
        java.math.BigDecimal ItemPayAmount = null;
        boolean ItemOrderStatusEqualsGoing = false;
        boolean ItemOrderStatusEqualsAfterSale = false;
        boolean ItemOrderStatusEqualsWaitPayOrGoing = false;
        boolean tvCancelShown = false;
        int tvCancelVisibility = 0;
        java.lang.String tvConfirmText = null;
        java.lang.String tvCancelStatusText = null;
        java.lang.String tvCancelText = null;

        // 0x3 means the item changed or a full rebind was requested; every status-dependent value
        // is derived only in that case.
        if ((dirtyFlags & 0x3L) != 0) {

                // The placeholder is set even for a null item, so the image always has a fallback.
                ItemPlaceholder = com.zalritro.commonlibrary.R.mipmap.icon_default_pic;

                // A null item leaves every field null, so the status matches no case: the confirm
                // text comes from str_order_platform_intervention, the cancel button is gone and
                // the pay amount text is null.
                if (Item != null) {
                    // read Item
                    ItemPayAmount = Item.getPayAmount();
                    ItemOrderStatusDesc = Item.getOrderStatusDesc();
                    ItemPicture1 = Item.getPicture1();
                    ItemProductName = Item.getProductName();
                    ItemOrderStatus = Item.getOrderStatus();
                }

                // read Item.payAmount != null ? Item.payAmount.toString() : null
                itemPayAmountToString = (ItemPayAmount) != null ? (ItemPayAmount).toString() : null;
                // Calling equals on the constant keeps a null status from throwing.
                ItemOrderStatusEqualsWaitPay = "waitPay".equals(ItemOrderStatus);
            if((dirtyFlags & 0x3L) != 0) {
                // The waitPay branch marks the 0x8 group; the other branch marks 0x10, 0x100 and
                // 0x100000, which the next block uses to run the "going" test and the confirm-text
                // lookup only for statuses other than waitPay.
                if(ItemOrderStatusEqualsWaitPay) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // waitPay gives status colour color_999999 and confirm colour color_E9474D on
                // background_red_25_line; any other status gives status colour color_DF564E and
                // confirm colour color_999999 on background_grey_25_line.
                tvStatusTextColor = getColorFromResource(tvStatus, ItemOrderStatusEqualsWaitPay ? com.zalritro.baselibrary.R.color.color_999999 : com.zalritro.commonlibrary.R.color.color_DF564E);
                tvConfirmTextColor = getColorFromResource(tvConfirm, ItemOrderStatusEqualsWaitPay ? com.zalritro.baselibrary.R.color.color_E9474D : com.zalritro.baselibrary.R.color.color_999999);
                tvConfirmBackground = AppCompatResources.getDrawable(tvConfirm.getContext(), ItemOrderStatusEqualsWaitPay ? com.zalritro.commonlibrary.R.drawable.background_red_25_line : com.zalritro.commonlibrary.R.drawable.background_grey_25_line);
        }

        // Runs only for statuses other than waitPay; for waitPay the going flag keeps its default
        // false, which matches because one string cannot equal both.
        if ((dirtyFlags & 0x100110L) != 0) {

                if (Item != null) {
                    ItemOrderStatus = Item.getOrderStatus();
                }
                ItemOrderStatusEqualsGoing = "going".equals(ItemOrderStatus);
            // 0x4000 (not going) later enables the afterSale test and the cancel status text;
            // 0x8000 (going) skips them.
            if((dirtyFlags & 0x10L) != 0) {
                if(ItemOrderStatusEqualsGoing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(ItemOrderStatusEqualsGoing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // Example: "going" gives str_order_order_completed; "afterSale", any other value
                // or null gives str_order_platform_intervention.
                tvConfirmText = tvConfirm.getResources().getString(ItemOrderStatusEqualsGoing ? R.string.str_order_order_completed : R.string.str_order_platform_intervention);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // waitPay takes str_order_pay instead; other statuses keep the text chosen above.
            if(ItemOrderStatusEqualsWaitPay) {
                    tvConfirmText = tvConfirm.getResources().getString(R.string.str_order_pay);
            }
            // The going flag is only computed outside waitPay, but the OR still holds because a
            // waitPay status already makes the first operand true.
            ItemOrderStatusEqualsWaitPayOrGoing = ItemOrderStatusEqualsWaitPay || ItemOrderStatusEqualsGoing;
            if(ItemOrderStatusEqualsWaitPayOrGoing) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            // With no item change pending, the confirm text stays null, and the final write block,
            // guarded by the same 0x3 test, does not apply it.
            tvConfirmText = null;
        }

        // 0x1000 (neither waitPay nor going) or 0x4000 (not going, outside waitPay) runs the
        // afterSale test; for waitPay or going it stays false.
        if ((dirtyFlags & 0x5000L) != 0) {

                ItemOrderStatusEqualsAfterSale = "afterSale".equals(ItemOrderStatus);
            if((dirtyFlags & 0x4000L) != 0) {
                if(ItemOrderStatusEqualsAfterSale) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // An afterSale order gets str_order_cancel_refund; any other status reaching here
                // gets an empty string.
                tvCancelStatusText = ItemOrderStatusEqualsAfterSale ? tvCancel.getResources().getString(R.string.str_order_cancel_refund) : "";
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // the cancel button shows for orders waiting for payment, going or in after-sale
            tvCancelShown = ItemOrderStatusEqualsWaitPayOrGoing || ItemOrderStatusEqualsAfterSale;
            // Example: waitPay, going and afterSale all show the cancel button; any other status
            // hides it with GONE, so it takes no space.
            if(tvCancelShown) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            tvCancelVisibility = tvCancelShown ? View.VISIBLE : View.GONE;
        }

        // 0x10 is set only outside waitPay; a going order then gets str_order_request_refund. When
        // 0x10 is clear the text is reset to null, and the waitPay choice below does not read it.
        if ((dirtyFlags & 0x10L) != 0) {

            if(ItemOrderStatusEqualsGoing) {
                    tvCancelStatusText = tvCancel.getResources().getString(R.string.str_order_request_refund);
            }
        }
        else {
            tvCancelStatusText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Final cancel text: waitPay gives str_order_cancel, going gives
            // str_order_request_refund, afterSale gives str_order_cancel_refund, and any other
            // status gives an empty string on a hidden button.
            tvCancelText = ItemOrderStatusEqualsWaitPay ? tvCancel.getResources().getString(R.string.str_order_cancel) : tvCancelStatusText;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivPicture, ItemPicture1, ItemPlaceholder);
                // The pay amount comes from BigDecimal.toString, so a value 12.50 with scale 2
                // shows as "12.50".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPayAmountToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, tvCancelText);
                this.tvCancel.setVisibility(tvCancelVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirm, tvConfirmBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmText);
                this.tvConfirm.setTextColor(tvConfirmTextColor);
                // read binding.tvStatus.setText(ItemOrderStatusDesc)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, ItemOrderStatusDesc);
                this.tvStatus.setTextColor(tvStatusTextColor);
                // read binding.tvTitle.setText(ItemProductName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ItemProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
