/*
 * Turns one OrderItemBean into a seller's order row. The row shows the creation time, the status
 * description, the product picture, the product name and the amount with a currency prefix. Three
 * buttons take their text, colour, background and visibility from the order status. setItem sets
 * bit 0x1 and invalidateAll sets 0x2; executeBindings copies and clears the flags under the lock
 * and, when either bit is set, recomputes every value and writes every view. No observed fields
 * exist, so edits inside the bean appear only after setItem or invalidateAll.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.commonlibrary.bean.OrderItemBean;
import com.zalritro.company.BR;
import com.zalritro.company.R;

import java.math.BigDecimal;

/**
 * Binds one OrderItemBean to a seller's order row. The status values "waitPay" and "refunding" pick
 * the button texts, the confirm colours and which buttons show; every other status keeps only the
 * platform-intervention button.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is looked up by id; all nine are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RoundedImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root, 1 to 5 are the row's text and image views, 6 is
        // confirm, 7 is cancel and 8 is the third button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 7 becomes tvCancel, slot 6
        // becomes tvConfirm and slot 8 becomes tvThree.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The public buttons are bound views too, so their mapping tags are cleared as well.
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with item's 0x1 it forms the mask 0x3 used
                // in executeBindings.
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
        if (BR.item == variableId) {
            setItem((OrderItemBean) variable);
        }
        else {
            // Ids this layout does not declare return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItemBean item) {
        this.mItem = item;
        synchronized(this) {
            // For example, setItem leaves 0x1, and 0x1 & 0x3 is 1. No narrower mask exists, so a
            // new item always rewrites the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Listeners for BR.item hear of the change now; the views change in the scheduled pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setItem that runs during this pass sets
            // a fresh bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.commonlibrary.bean.OrderItemBean item = mItem;
        String itemCreateTime = null;
        String itemOrderStatusDesc = null;
        String itemPicture1 = null;
        String itemProductName = null;
        String itemOrderStatus = null;
        BigDecimal itemPayAmount = null;
        String itemPayAmountString = null;
        String amountText = null;
        boolean itemOrderStatusEqualsWaitPay = false;
        boolean itemOrderStatusEqualsRefunding = false;
        String tvConfirmText = null;
        int tvConfirmTextColor = 0;
        Drawable tvConfirmBackground = null;
        String tvCancelText = null;
        int tvCancelVisibility = 0;
        int tvThreeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every field stays null and the status matches neither constant, so
            // the buttons take the layout for other statuses.
            if (item != null) {
                itemCreateTime = item.getCreateTime();
                itemOrderStatusDesc = item.getOrderStatusDesc();
                itemPicture1 = item.getPicture1();
                itemProductName = item.getProductName();
                itemOrderStatus = item.getOrderStatus();
                itemPayAmount = item.getPayAmount();
            }
            if (itemPayAmount != null) {
                itemPayAmountString = itemPayAmount.toString();
            }
            // The currency prefix is read from str_rmb through the amount view's resources.
            amountText = mboundView5.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + itemPayAmountString;
            // Constant first, so a null status is neither waitPay nor refunding.
            itemOrderStatusEqualsWaitPay = "waitPay".equals(itemOrderStatus);
            itemOrderStatusEqualsRefunding = "refunding".equals(itemOrderStatus);

            // Confirm: change the amount while unpaid, agree to a refund while refunding, otherwise
            // ask the platform to step in. Only the unpaid form is drawn in red.
            tvConfirmText = tvConfirm.getResources().getString(itemOrderStatusEqualsWaitPay ? R.string.str_order_company_update_amount : (itemOrderStatusEqualsRefunding ? R.string.str_order_company_agree_refund : R.string.str_order_platform_intervention));
            // For example, "waitPay" gives the update-amount text in color_E9474D on
            // background_red_25_line, shows cancel with the cancel text, and hides tvThree.
            // "refunding" gives the agree-refund text in color_999999 on background_grey_25_line
            // and shows cancel, with the refuse text, and tvThree.
            tvConfirmTextColor = getColorFromResource(tvConfirm, itemOrderStatusEqualsWaitPay ? com.zalritro.baselibrary.R.color.color_E9474D : com.zalritro.baselibrary.R.color.color_999999);
            // AppCompatResources loads the drawable through the button's context, which also
            // resolves vector drawables on older platform versions.
            tvConfirmBackground = AppCompatResources.getDrawable(tvConfirm.getContext(), itemOrderStatusEqualsWaitPay ? com.zalritro.commonlibrary.R.drawable.background_red_25_line : com.zalritro.commonlibrary.R.drawable.background_grey_25_line);
            // Cancel: cancel the order while unpaid, refuse the refund while refunding; gone
            // otherwise.
            tvCancelText = tvCancel.getResources().getString(itemOrderStatusEqualsWaitPay ? R.string.str_order_company_cancel : R.string.str_order_company_refused_refund);
            // For any other status the refuse text is still put on tvCancel, but the button is
            // GONE, so it is not seen.
            tvCancelVisibility = (itemOrderStatusEqualsWaitPay || itemOrderStatusEqualsRefunding) ? View.VISIBLE : View.GONE;
            // The third button (platform intervention) is offered only during a refund.
            tvThreeVisibility = itemOrderStatusEqualsRefunding ? View.VISIBLE : View.GONE;
        }
        // Every value has been computed before any view is touched; both blocks use the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, itemOrderStatusDesc);
            // bindImage receives the picture string and the mipmap resource icon_default_pic as
            // its third argument.
            BindingAdapters.bindImage(this.mboundView3, itemPicture1, com.zalritro.commonlibrary.R.mipmap.icon_default_pic);
            TextViewBindingAdapter.setText(this.mboundView4, itemProductName);
            TextViewBindingAdapter.setText(this.mboundView5, amountText);
            ViewBindingAdapter.setBackground(this.tvConfirm, tvConfirmBackground);
            TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmText);
            // The colour is applied directly, without a binding adapter, on every pass that
            // reaches this block.
            this.tvConfirm.setTextColor(tvConfirmTextColor);
            TextViewBindingAdapter.setText(this.tvCancel, tvCancelText);
            this.tvCancel.setVisibility(tvCancelVisibility);
            // Visibility is set again on every pass, so a binding reused for another order does
            // not keep the previous state of the buttons.
            this.tvThree.setVisibility(tvThreeVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
