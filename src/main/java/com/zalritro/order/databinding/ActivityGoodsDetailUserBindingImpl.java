/*
 * Binds a GoodsItemBean to the goods detail layout. The constructor takes the views out of the
 * array that mapBindings fills, clears their binding tags and asks for a first full bind. setItem
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads the item's fields once, and writes the text
 * and the head image to the views. The lock guards only mDirtyFlags; the item itself is read from
 * mItem at the start of each pass.
 */
package com.zalritro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalritro.order.BR;
import com.zalritro.order.R;

public class ActivityGoodsDetailUserBindingImpl extends ActivityGoodsDetailUserBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the id of each view that has no binding expression to its slot in the bindings
        // array, filling slots 11 to 23. Slots 0 to 10 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.iv_collection, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_layout, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.rl_security, 17);
        sViewsWithIds.put(R.id.rl_go_shop, 18);
        sViewsWithIds.put(R.id.tv_go_shop, 19);
        sViewsWithIds.put(R.id.rv_content, 20);
        sViewsWithIds.put(R.id.ll_go_shop, 21);
        sViewsWithIds.put(R.id.ll_service, 22);
        sViewsWithIds.put(R.id.tv_order_confrim, 23);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;

    public ActivityGoodsDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index from 0 to 23 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable local fields, which is why onFieldChange never has
        // anything to report. bindings[8] is the head image, which is bound like the numbered
        // views below.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that mapBindings used to find each view that carries an expression.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so that a later lookup on the same view returns it.
        setRootTag(root);
        // Schedules the first pass so the views are filled, from nulls if no item is set yet,
        // before any setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this bit
                // and the item bit 0x1 lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.item, so a caller can tell the value was
        // not applied. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalritro.commonlibrary.bean.GoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zalritro.commonlibrary.bean.GoodsItemBean Item) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new item.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setItem that arrives during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductName = null;
        java.lang.String itemProductTypeText = null;
        java.lang.String itemDistance = null;
        java.lang.String itemDescription = null;
        int defaultPic = 0;
        // Read once, so every view in this pass sees the same item.
        com.zalritro.commonlibrary.bean.GoodsItemBean item = mItem;
        java.lang.String itemShopHead = null;
        java.lang.String itemSales = null;
        java.lang.String mboundView1AndroidStringStrRmbItemPrice = null;
        java.lang.String itemPrice = null;
        java.lang.String itemCompanyName = null;
        java.lang.String androidStringStrDistance = null;

        // The mask 0x3 covers both the item bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder image for the shop head
                defaultPic = com.zalritro.commonlibrary.R.mipmap.icon_default_pic;

                // With a null item every field stays null. The two formatted strings below are
                // still built, and the views are set from these values.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.productTypeText
                    itemProductTypeText = item.getProductTypeText();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.sales
                    itemSales = item.getSales();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.shopHead
                    itemShopHead = item.getShopHead();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read @string/str_goods_distance_detail
                androidStringStrDistance = mboundView3.getResources().getString(com.zalritro.commonlibrary.R.string.str_goods_distance_detail, itemDistance);
                // read @string/str_rmb + item.price
                mboundView1AndroidStringStrRmbItemPrice = mboundView1.getResources().getString(com.zalritro.commonlibrary.R.string.str_rmb) + itemPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the shop head and the placeholder picture id to the project's bindImage
            // adapter. The placeholder is assigned in the same 0x3 branch that this block matches.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.ivHead, itemShopHead, defaultPic);
            // The price text is the str_rmb string with item.price appended by plain
            // concatenation. For a resource value X and a price of 12.50 it shows X12.50. A null
            // price appends the word null, since Java string concatenation renders a null
            // reference that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringStrRmbItemPrice);
            // The company name goes to three views: slots 10, 6 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductName);
            // The distance text is str_goods_distance_detail formatted with item.distance as its
            // single argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringStrDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemProductTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag mapping end*/
}
