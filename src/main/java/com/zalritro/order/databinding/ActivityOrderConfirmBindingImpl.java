/*
 * Binds an order-confirmation screen to three inputs: a goods item, a receive address and a count.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the flags under the object's lock, then pushes only the values whose
 * bits are set into the views. The constructor calls invalidateAll, whose 0x8 bit makes the first
 * pass fill every view.
 */
package com.zalritro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.BR;
import com.zalritro.order.R;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 11 to 16 of the bindings array; the lower slots hold the other
     * views that the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.ilv_update_address, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        sViewsWithIds.put(R.id.tv_sub, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.tv_submit_order, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view into an array of 17 slots, indices 0 to 16, matching the
     * highest index used; the private constructor then casts each slot to its view type.
     */
    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[1]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalritro.baselibrary.view.TitleLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is cleared once it has been mapped. setRootTag then records this
        // binding on the root, and invalidateAll schedules the first full bind.
        this.ilvChooseAddress.setTag(null);
        this.ivHead.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAmount.setTag(null);
        this.tvName.setTag(null);
        this.tvReceiveName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which replaces any pending bits. Every check in
     * executeBindings includes 0x8, so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BR id to the matching setter. An unlisted id returns false. A value
     * of the wrong type fails the cast with ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalritro.commonlibrary.bean.GoodsItemBean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.zalritro.order.bean.ReceiveAddressBean) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each value is stored before its bit is marked, so the pass triggered by the request reads
     * the new value. The bits are item 0x1, address 0x2 and count 0x4.
     */
    public void setItem(@Nullable com.zalritro.commonlibrary.bean.GoodsItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setAddress(@Nullable com.zalritro.order.bean.ReceiveAddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    /**
     * The super call passes a local field count of 0, so nothing is observed and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed inside the lock, so a setter that runs during this pass
     * marks bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.commonlibrary.bean.GoodsItemBean item = mItem;
        com.zalritro.order.bean.ReceiveAddressBean address = mAddress;
        java.lang.String countString = null;
        java.lang.String itemPrice = null;
        java.lang.Integer count = mCount;
        java.lang.String itemProductName = null;
        int addressNullVisible = 0;
        java.lang.String addressName = null;
        java.lang.String itemPicture1 = null;
        java.lang.String amount = null;
        boolean addressNull = false;
        java.lang.String addressPhone = null;
        java.lang.String itemCompanyName = null;
        int addressNullGone = 0;

        // 0xd covers a change to the item or count, or full invalidation. For example, after only
        // setCount(3) the flags are 0x4. The 0xd and 0xc blocks run, giving countString "3" and a
        // new amount, while the 0x9 image and text block and the 0xa address block are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            // Name, company and picture are read only when the item itself changed. A count-only
            // change leaves them null here, which is harmless because they are written to views
            // only under 0x9.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.picture1
                    itemPicture1 = item.getPicture1();
                }
            }
                // read item.price
                itemPrice = (item != null) ? item.getPrice() : null;


                // A null count leaves countString null, and that null reaches both the count text
                // and the amount calculation.
                if (count != null) {
                    // read count.toString()
                    countString = count.toString();
                }

                // price multiplied by count
                amount = com.zalritro.baselibrary.utils.BigDecimalUtils.INSTANCE.mul(itemPrice, countString);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read address == null
                addressNull = (address) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(addressNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // With a null address, the name and phone views receive null text, ilvChooseAddress is
            // shown and llAddress is hidden. A non-null address reverses both visibilities.
            if (address != null) {
                // read address.getName()
                addressName = address.getName();
                // read address.getPhone()
                addressPhone = address.getPhone();
            }

            // read address == null ? View.VISIBLE : View.GONE
            addressNullVisible = ((addressNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read address == null ? View.GONE : View.VISIBLE
            addressNullGone = ((addressNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, itemPicture1, com.zalritro.commonlibrary.R.mipmap.icon_default_pic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemProductName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, countString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ilvChooseAddress.setVisibility(addressNullVisible);
            this.llAddress.setVisibility(addressNullGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, addressName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
