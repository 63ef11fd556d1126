/*
 * Fills a goods row from a GoodsItemBean: picture with a default placeholder, product name,
 * company name, and distance, sales and price text built from string resources. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2; either makes executeBindings, run later by the data binding
 * base class, read every field of the bean and rewrite all six bound views in one pass. The chat
 * icon is held as a view reference but receives no values here.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.order.BR;
import com.zalritro.order.R;

public class ItemUserGoodsBindingImpl extends ItemUserGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_chat has an id but no expression, so it is placed in slot 7 by that id.
        sViewsWithIds.put(R.id.iv_chat, 7);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView5;

    public ItemUserGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, head image 1, name 2, price 3, sales 4, company name 5, distance 6,
        // chat icon 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow the base constructor's order ivChat, ivHead, tvDistance, tvName,
        // tvPrice, tvSales; a mismatch would put text on the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows data only after executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value or a pending 0x1; 0x2 alone is enough
                // because executeBindings has only one branch, guarded by 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setItem or invalidateAll has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((GoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GoodsItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so executeBindings, which clears it under the same
            // lock, cannot miss it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean do not refresh the row
        // until setItem or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one block means a later setItem sets a fresh bit and gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDistance = null;
        java.lang.String localizedString$com$zalritro$commonlibrary$R$string$str_goods_sales_countMItemSales = null;
        int ItemPlaceholder = 0;
        java.lang.String ItemPicture1 = null;
        java.lang.String localizedString$com$zalritro$commonlibrary$R$string$str_rmbMItemPrice = null;
        java.lang.String localizedString$com$zalritro$commonlibrary$R$string$str_distanceMItemDistance = null;
        java.lang.String ItemCompanyName = null;
        java.lang.String ItemSales = null;
        java.lang.String ItemProductName = null;
        java.lang.String ItemPrice = null;
        GoodsItemBean Item = mItem;

        // Both 0x1 and 0x2 lead to the same full rebind; there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @com.zalritro.commonlibrary:mipmap/icon_default_pic
                ItemPlaceholder = com.zalritro.commonlibrary.R.mipmap.icon_default_pic;

                // For a null item every field stays null while the placeholder is still passed to
                // the image binder.
                if (Item != null) {
                    // read Item.companyName
                    ItemCompanyName = Item.getCompanyName();
                    // read Item.picture1
                    ItemPicture1 = Item.getPicture1();
                    // read Item.productName
                    ItemProductName = Item.getProductName();
                    // read Item.distance
                    ItemDistance = Item.getDistance();
                    // read Item.sales
                    ItemSales = Item.getSales();
                    // read Item.price
                    ItemPrice = Item.getPrice();
                }
                // Distance and sales are passed as format arguments to str_distance and
                // str_goods_sales_count, so each template decides where the value sits among its
                // words.
                localizedString$com$zalritro$commonlibrary$R$string$str_distanceMItemDistance = tvDistance.getResources().getString(com.zalritro.commonlibrary.R.string.str_distance, ItemDistance);
                localizedString$com$zalritro$commonlibrary$R$string$str_goods_sales_countMItemSales = tvSales.getResources().getString(com.zalritro.commonlibrary.R.string.str_goods_sales_count, ItemSales);
                // Price is not formatted: the str_rmb string is concatenated in front of the raw
                // price, so a price "9.90" yields the str_rmb text followed directly by "9.90".
                localizedString$com$zalritro$commonlibrary$R$string$str_rmbMItemPrice = tvPrice.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + ItemPrice;


                // read binding.ivHead.placeholderRes = ItemPlaceholder
                com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, ItemPicture1, ItemPlaceholder);
                // read binding.mboundView5.setText(Item.companyName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemCompanyName);
                // Each text view receives its finished string here; all writes share the 0x3 guard
                // above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, localizedString$com$zalritro$commonlibrary$R$string$str_distanceMItemDistance);
                // read binding.tvName.setText(Item.productName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, localizedString$com$zalritro$commonlibrary$R$string$str_rmbMItemPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, localizedString$com$zalritro$commonlibrary$R$string$str_goods_sales_countMItemSales);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
