package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.BR;
import com.zalritro.order.R;
import com.zalritro.order.bean.ReceiveAddressBean;

/**
 * Fills the address form from item (name, phone, detail address), shows allAddress as the chosen
 * region and switches the default icon with isDefault. Each variable rebinds only its own views,
 * so toggling the default flag never overwrites what the user typed.
 */
public class ActivityAddReceiveAddressBindingImpl extends ActivityAddReceiveAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 are id-only views. Slots 1 to 5 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_address, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddReceiveAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five bound views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceiveAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.etDetailAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.ivDefault.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChooseAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 item, 0x2 allAddress, 0x4 isDefault, 0x8 full rebind.
                mDirtyFlags = 0x8L;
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
            setItem((ReceiveAddressBean) variable);
        }
        else if (BR.allAddress == variableId) {
            setAllAddress((java.lang.String) variable);
        }
        else if (BR.isDefault == variableId) {
            setIsDefault((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAllAddress(@Nullable java.lang.String AllAddress) {
        this.mAllAddress = AllAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.allAddress);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDefault);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveAddressBean item = mItem;
        java.lang.String allAddress = mAllAddress;
        java.lang.Boolean isDefault = mIsDefault;
        java.lang.String itemName = null;
        java.lang.String itemPhone = null;
        java.lang.String itemDetailAddress = null;
        boolean isDefaultUnboxed = false;
        android.graphics.drawable.Drawable ivDefaultSrc = null;

        // Mask 0x9: item changed or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.detailAddress
                    itemDetailAddress = item.getDetailAddress();
                }
        }
        // Mask 0xc: isDefault changed or full rebind. A null flag shows the switch off.
        if ((dirtyFlags & 0xcL) != 0) {
                isDefaultUnboxed = ViewDataBinding.safeUnbox(isDefault);
                // read isDefault ? @mipmap/icon_switch_open : @mipmap/icon_switch_close
                ivDefaultSrc = AppCompatResources.getDrawable(ivDefault.getContext(), isDefaultUnboxed ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, itemDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, itemPhone);
        }
        // Mask 0xa: allAddress changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseAddress, allAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDefault, ivDefaultSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): allAddress
        flag 2 (0x4L): isDefault
        flag 3 (0x8L): null
        flag mapping end*/
}
