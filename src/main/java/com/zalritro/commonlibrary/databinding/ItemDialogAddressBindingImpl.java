/*
 * Implements the address-row binding, which writes the bound AddressBean's name into tvContent.
 * setItem stores the bean, sets bit 0x1 in mDirtyFlags, notifies observers of BR.item and requests
 * a rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags under the
 * lock, clears them, and sets the text when either bit was set.
 */
package com.zalritro.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.BR;
import com.zalritro.commonlibrary.R;

public class ItemDialogAddressBindingImpl extends ItemDialogAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvContent has no id entry, so slot 1 is filled from the layout's binding tags. Only the
        // divider is found by id, at slot 2.
        sViewsWithIds.put(R.id.line, 2);
    }

    private final LinearLayout mboundView0;

    public ItemDialogAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDialogAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags left on the bound views once they have been mapped.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It is kept separate from the 0x1 item bit so that
            // both fall inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zalritro.commonlibrary.dialog.address.AddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.zalritro.commonlibrary.dialog.address.AddressBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set before the rebind is requested, so the next executeBindings sees the
            // change. For example, flags of 0x0 become 0x1, and 0x1 & 0x3 is nonzero.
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
        synchronized (this) {
            // Copies and then clears the flags inside the lock. A setItem that arrives during
            // binding then sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // A null item leaves itemName null, and TextViewBindingAdapter.setText writes that null to
        // tvContent. Right after construction the flags are 0x2, so the text is set from whatever
        // item is present, or null if there is none.
        com.zalritro.commonlibrary.dialog.address.AddressBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
