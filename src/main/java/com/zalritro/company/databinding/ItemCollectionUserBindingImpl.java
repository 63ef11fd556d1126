/*
 * Binds a CollectionUserBean to a favourites row through the dirty-flag cycle of ViewDataBinding.
 * The constructor maps the layout into a six-slot view array and keeps the five bound views. It
 * hands the chat icon in slot 5 to the base class, then calls invalidateAll to schedule the first
 * pass. setItem, or setVariable with BR.item, stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings later copies and clears mDirtyFlags under the instance lock and writes the
 * bean's four strings into the views.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.baselibrary.utils.BindingAdapters;
import com.zalritro.company.BR;
import com.zalritro.company.R;
import com.zalritro.company.bean.CollectionUserBean;

/**
 * Binds one CollectionUserBean to a row: avatar, nickname, product name and time of the favourite.
 */
public class ItemCollectionUserBindingImpl extends ItemCollectionUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_chat is the one view reached by id rather than by a binding tag, so it takes slot 5,
        // after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.iv_chat, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCollectionUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so a bind pass never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 already means rebind everything, so any item
                // bit is redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setItem((CollectionUserBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CollectionUserBean item) {
        // The field is written before the flag, so a pass scheduled by requestRebind reads the new
        // bean.
        this.mItem = item;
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
        // Copying and clearing under the lock means a setItem that arrives mid-pass sets a fresh
        // bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalritro.company.bean.CollectionUserBean item = mItem;
        String itemAvatar = null;
        String itemNickName = null;
        String itemProductName = null;
        String itemFavoriteTime = null;

        // 0x3 covers the item bit (0x1) and the rebind-all bit (0x2). After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, and those nulls are bound as they are.
            if (item != null) {
                itemAvatar = item.getAvatar();
                itemNickName = item.getNickName();
                itemProductName = item.getProductName();
                itemFavoriteTime = item.getFavoriteTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // default_head stands in while loading and when the user has no avatar.
            BindingAdapters.bindImage(this.mboundView1, itemAvatar, com.zalritro.commonlibrary.R.mipmap.default_head);
            TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
            TextViewBindingAdapter.setText(this.mboundView3, itemProductName);
            TextViewBindingAdapter.setText(this.mboundView4, itemFavoriteTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
