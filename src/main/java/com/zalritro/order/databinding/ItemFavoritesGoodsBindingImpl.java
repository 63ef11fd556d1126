/*
 * Pushes one FavoritesItemBean into a favourite row: selection icon, picture, product name, price,
 * shop name and distance. setItem stores the bean and marks bit 0x1, and invalidateAll, run from
 * the constructor, marks bit 0x2. executeBindings takes and clears those bits under the lock,
 * derives the icon drawable and the two formatted strings from the bean, and writes all six views.
 * The selection icon lives in the base class's ivSelect field, while the other views are private
 * fields of this class.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.BR;
import com.zalritro.order.bean.FavoritesItemBean;

/**
 * Binds a FavoritesItemBean into a favourite row: selection icon, picture, name, price, shop and
 * distance. The selection icon follows item.select, which FavoritesFragment flips before it asks
 * for the row to be redrawn.
 */
public class ItemFavoritesGoodsBindingImpl extends ItemFavoritesGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag. iv_select also carries an id, used as the child
        // click id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * With sViewsWithIds null, mapBindings fills the 7-element array by binding tag alone, and
     * slot 1 becomes ivSelect.
     */
    public ItemFavoritesGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root and 1 to 6 are bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavoritesGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0. The cast of bindings[1] must match
        // the ImageView that the layout places in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // ivSelect is assigned inside the super constructor, so its tag can only be cleared after
        // super returns.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This runs last, so the first bind sees every final view field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than OR-ing it replaces the all-ones start value. That bit
                // alone passes the 0x3 test and forces a full bind.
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
        // Other ids return false and change nothing. A value that is not a FavoritesItemBean fails
        // the cast.
        if (BR.item == variableId) {
            setItem((FavoritesItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FavoritesItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidate bit until the bind runs.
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
            // The flags are snapshotted and then zeroed under the lock, so a setItem during the
            // bind marks a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesItemBean item = mItem;
        boolean itemSelect = false;
        android.graphics.drawable.Drawable ivSelectSrc = null;
        java.lang.String itemProductPicture = null;
        java.lang.String itemProductName = null;
        java.math.BigDecimal itemPrice = null;
        java.lang.String priceText = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemDistance = null;
        java.lang.String distanceText = null;

        // Both bits lead here: 0x1 from setItem and 0x2 from invalidateAll. The drawable is looked
        // up through ivSelect's context on every bind, using round_select_main when select is true
        // and round_unselect otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the strings and the price null and itemSelect false, so the
                // unselected icon is shown. With a price of 12.50, the price text is the str_rmb
                // string followed by "12.50".
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.productPicture
                    itemProductPicture = item.getProductPicture();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.distance
                    itemDistance = item.getDistance();
                }
                // read item.select ? @mipmap/round_select_main : @mipmap/round_unselect
                ivSelectSrc = AppCompatResources.getDrawable(ivSelect.getContext(), itemSelect ? com.zalritro.commonlibrary.R.mipmap.round_select_main : com.zalritro.commonlibrary.R.mipmap.round_unselect);
                // The price is appended to the currency prefix. A null price leaves the text
                // empty.
                priceText = itemPrice != null ? mboundView4.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + itemPrice.toString() : null;
                // Distance is passed as the format argument of its string resource.
                distanceText = mboundView6.getResources().getString(com.zalritro.commonlibrary.R.string.str_distance, itemDistance);
        }
        // The writes mirror the reads under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectSrc);
            // bindImage receives icon_default_pic as the fallback resource for the product
            // picture.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView2, itemProductPicture, com.zalritro.commonlibrary.R.mipmap.icon_default_pic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, distanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
