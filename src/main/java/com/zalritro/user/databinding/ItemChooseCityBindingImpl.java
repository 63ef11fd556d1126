package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.R;
import com.zalritro.user.BR;

/**
 * The row is a single TextView: it shows item.city, on a grey background for letter title rows and
 * a white one for city rows.
 */
public class ItemChooseCityBindingImpl extends ItemChooseCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view is the root, and it is found by its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root TextView, which also carries the expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means item changed.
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
            setItem((com.zalritro.user.bean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalritro.user.bean.CityBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.user.bean.CityBean item = mItem;
        java.lang.String itemCity = null;
        boolean itemTitle = false;
        int itemTitleMboundView0AndroidColorColorF5f5f5MboundView0AndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the text null and is treated as a city row.
                if (item != null) {
                    // read item.city
                    itemCity = item.getCity();
                    // read item.title
                    itemTitle = item.isTitle();
                }
            // The 0x4 and 0x8 bits set below only record the chosen branch and are not read
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.title ? @color/color_f5f5f5 : @color/white
                itemTitleMboundView0AndroidColorColorF5f5f5MboundView0AndroidColorWhite = ((itemTitle) ? (getColorFromResource(mboundView0, R.color.color_f5f5f5)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemTitleMboundView0AndroidColorColorF5f5f5MboundView0AndroidColorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemCity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
