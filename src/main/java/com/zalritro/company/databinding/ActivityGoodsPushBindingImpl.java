/*
 * Copies four properties of the bound GoodsItemBean into the form. setGoodsBean and invalidateAll
 * only set dirty bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock, reads the bean once and writes name, type, price and description in that order. Seven
 * more views are mapped by id for the base fields, but no expression touches them.
 */
package com.zalritro.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.company.BR;
import com.zalritro.company.R;

/**
 * Fills the form from goodsBean: name, type, price and description. Texts typed later are read back
 * from the fields by GoodsPushActivity; nothing flows back into the bean.
 */
public class ActivityGoodsPushBindingImpl extends ActivityGoodsPushBinding {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 5 to 11, after the root and the four bound fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_picture_count, 7);
        sViewsWithIds.put(R.id.rv_picture, 8);
        sViewsWithIds.put(R.id.tv_detail_count, 9);
        sViewsWithIds.put(R.id.rv_detail, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0, the four bound views at 1 to 4 and the id views at
        // 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound views sit in slots etGoodsName 1, tvGoodsType 2, etPrice 3 and etDesc 4; the
        // base wants alphabetical order, so the indices look scattered.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        this.etDesc.setTag(null);
        this.etGoodsName.setTag(null);
        this.etPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsType.setTag(null);
        // After the tags of the bound views and the root are cleared, setRootTag records this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces any pending 0x1, and the 0x3 mask in
                // executeBindings accepts either bit.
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

    /**
     * Accepts only the goodsBean id; other ids return false. A value of another type fails the
     * cast with ClassCastException, while null empties the four texts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsBean == variableId) {
            setGoodsBean((GoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable GoodsItemBean goodsBean) {
        this.mGoodsBean = goodsBean;
        synchronized(this) {
            // 0x1 records that goodsBean changed; notifyPropertyChanged informs listeners of this
            // binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setGoodsBean during this pass sets a fresh
        // bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all four texts come from the same reference even
        // if setGoodsBean runs meanwhile.
        com.zalritro.commonlibrary.bean.GoodsItemBean goodsBean = mGoodsBean;
        String goodsBeanProductName = null;
        String goodsBeanProductTypeText = null;
        String goodsBeanPrice = null;
        String goodsBeanDescription = null;

        // 0x3 covers both the goodsBean bit and the full-rebind bit; for example, a pass after
        // invalidateAll has flags 0x2 and still reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean (a new product) every value stays null and the hints show.
            if (goodsBean != null) {
                goodsBeanProductName = goodsBean.getProductName();
                goodsBeanProductTypeText = goodsBean.getProductTypeText();
                goodsBeanPrice = goodsBean.getPrice();
                goodsBeanDescription = goodsBean.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips unchanged text, so the cursor is not reset needlessly. Setting etDesc
            // also runs the activity's counter watcher.
            TextViewBindingAdapter.setText(this.etGoodsName, goodsBeanProductName);
            TextViewBindingAdapter.setText(this.tvGoodsType, goodsBeanProductTypeText);
            TextViewBindingAdapter.setText(this.etPrice, goodsBeanPrice);
            TextViewBindingAdapter.setText(this.etDesc, goodsBeanDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
