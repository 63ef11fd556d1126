/*
 * Writes the text of a GoodsTypeBean into the name view of the item_user_goods_type_small_head
 * layout. setItem stores the bean, sets flag 0x1, notifies BR.item listeners and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the text only
 * when the item or invalidate-all bit is set. setIsSelect only stores its value.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.order.BR;

public class ItemUserGoodsTypeSmallHeadBindingImpl extends ItemUserGoodsTypeSmallHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemUserGoodsTypeSmallHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With sViewsWithIds null, both slots come from the layout's binding tags: the root at 0 and
    // the name view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemUserGoodsTypeSmallHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that mapBindings read, so the view's tag is free for other uses.
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setItem((GoodsTypeBean) variable);
    }
    else if (BR.isSelect == variableId) {
      setIsSelect((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GoodsTypeBean Item) {
    this.mItem = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      super.requestRebind();
  }

  @Override
  public void setIsSelect(@Nullable Boolean IsSelect) {
    this.mIsSelect = IsSelect;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter that fires during the rebind sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalritro.commonlibrary.bean.GoodsTypeBean item = mItem;
    java.lang.String itemText = null;
    // Mask 0x5 joins item (0x1) and invalidate all (0x4): after setItem the flags are 0x1 and 0x1
    // & 0x5 = 1, so the text is written; a lone 0x2 gives 0 and is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves itemText null, and null is then passed to setText.
        if (item != null) {
          // read item.text
          itemText = item.getText();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isSelect
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
