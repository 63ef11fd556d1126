/*
 * Pushes one ReceiveAddressBean into an address row. setItem stores the bean, raises bit 0x1 in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the bean once, and writes the name, the phone, the default-mark visibility
 * and the joined address to the four bound views. The constructor calls invalidateAll, so the row
 * gets one full bind even before any item is set. mDirtyFlags, guarded by synchronized(this), is
 * the state shared between the setters and the bind pass.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.BR;
import com.zalritro.order.R;
import com.zalritro.order.bean.ReceiveAddressBean;

/**
 * Binds a ReceiveAddressBean into an address row: receiver name, phone, the default mark and the
 * full address.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_update has an id but no expression. It is mapped to slot 5 only so that the ivUpdate
        // field is filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 6-element array with the views it finds by
     * binding tag or through the id map, and that array feeds the private constructor.
     */
    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 to 4 are bound views and 5 is the edit icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, and slot 5 is
        // handed to the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidating last means the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. Bit 0x2 alone passes the 0x3
                // test in executeBindings and rebinds everything from mItem.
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
        // Any other variable id returns false and leaves the binding unchanged. A value that is
        // not a ReceiveAddressBean fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((ReceiveAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReceiveAddressBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidateAll bit, so both reasons survive until the next
            // bind.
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
            // The flags are copied and then zeroed under the lock, so a setItem that arrives
            // during the bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveAddressBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String fullAddress = null;
        boolean itemReceiveStatus = false;
        int mboundView3Visibility = 0;

        // Bit 0x1 (item) or bit 0x2 (full invalidate) triggers the reads. With a null item every
        // value keeps its default: the texts stay null and receiveStatus stays false, so the
        // default mark is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.receiveStatus
                    itemReceiveStatus = item.getReceiveStatus();
                    // Province, city, region and detail are joined with no separator, as on the
                    // order screens. Missing parts are skipped rather than shown as "null".
                    java.lang.StringBuilder sb = new java.lang.StringBuilder();
                    for (java.lang.String part : new java.lang.String[] {item.getProvince(), item.getCity(), item.getRegion(), item.getDetailAddress()}) {
                        if (part != null) {
                            sb.append(part);
                        }
                    }
                    // For example, province "A", city null, region "B" and detail "C" give "ABC".
                    // If all four parts are null, the result is an empty string rather than null.
                    fullAddress = sb.toString();
                }
                // read item.receiveStatus ? View.VISIBLE : View.GONE
                mboundView3Visibility = itemReceiveStatus ? View.VISIBLE : View.GONE;
        }
        // This uses the same mask as the read step, so the views are written only when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPhone);
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fullAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
