/*
 * Binds three variables of the shop goods screen to its views: the header image, the header name,
 * and which sort tab is highlighted. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the view groups whose bits are set. The constructor maps
 * the views first and then calls invalidateAll, so the first pass updates every group.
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

/**
 * Shows the shop head picture (headUrl) and name (title) in the header, and highlights one of the
 * three sort tabs from clickPosition: the matching tvNameN gets color_main and its indicator view
 * (4, 6 or 8) is VISIBLE, the others get color_333333 and a GONE indicator.
 */
public class ActivityShopGoodsBindingImpl extends ActivityShopGoodsBinding {

    /**
     * The layout includes no other layouts, so there is nothing for mapBindings to map as an
     * include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 are id-only views. Slots 1 to 8 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.et_keyword, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.rl_sales, 13);
        sViewsWithIds.put(R.id.rl_comprehensive, 14);
        sViewsWithIds.put(R.id.rl_collect, 15);
    }
    /**
     * The private mboundView fields hold views that have expressions but that the base class does
     * not expose, found at slots 0, 1, 2, 4, 6 and 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityShopGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must stay one above the highest slot, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShopGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tab texts are slots 3, 5 and 7, and their indicators are slots 4, 6 and 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Each view found by its binding tag has that tag cleared once it is stored in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // The three tab texts are declared in the base class but are also found by binding tags
        // (slots 3, 5 and 7), so their tags are cleared here as well.
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        // The call to invalidateAll comes last because the pass it schedules reads the fields
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 replaces any earlier bits, which is harmless because 0x8 falls inside
        // every mask in executeBindings and so forces all three groups.
        synchronized(this) {
                // Bit layout: 0x1 clickPosition, 0x2 title, 0x4 headUrl, 0x8 full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * This stays true from any setter or invalidateAll until executeBindings takes and clears the
     * flags.
     */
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
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickPosition == variableId) {
            setClickPosition((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.headUrl == variableId) {
            setHeadUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass the bit triggers always reads the
     * new value.
     */
    @Override
    public void setClickPosition(@Nullable java.lang.Integer ClickPosition) {
        this.mClickPosition = ClickPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickPosition);
        super.requestRebind();
    }
    /**
     * For example, setTitle("A") sets 0x2. On the next pass 0x2 & 0xa is nonzero, so the name text
     * is set, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the tabs and the image are left
     * untouched.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHeadUrl(@Nullable java.lang.String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headUrl);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so no change ever asks for a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. If a setter runs while the views are
        // being updated, its bit survives for the following pass instead of being cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer clickPosition = mClickPosition;
        java.lang.String title = mTitle;
        java.lang.String headUrl = mHeadUrl;
        int safeUnboxClickPosition = 0;
        boolean clickPositionInt1 = false;
        boolean clickPositionInt2 = false;
        boolean clickPositionInt3 = false;
        int tvName1TextColor = 0;
        int tvName2TextColor = 0;
        int tvName3TextColor = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        // Mask 0x9: clickPosition changed or full rebind. A null position highlights no tab.
        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox turns null into 0, and 0 matches none of 1, 2 or 3. For example, a
                // clickPosition of 2 gives tvName2 color_main and makes mboundView6 VISIBLE, while
                // tabs 1 and 3 get color_333333 and GONE indicators.
                safeUnboxClickPosition = ViewDataBinding.safeUnbox(clickPosition);
                clickPositionInt1 = safeUnboxClickPosition == 1;
                clickPositionInt2 = safeUnboxClickPosition == 2;
                clickPositionInt3 = safeUnboxClickPosition == 3;

                // read clickPosition == N ? @color/color_main : @color/color_333333
                tvName1TextColor = clickPositionInt1 ? getColorFromResource(tvName1, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName1, com.zalritro.baselibrary.R.color.color_333333);
                tvName2TextColor = clickPositionInt2 ? getColorFromResource(tvName2, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName2, com.zalritro.baselibrary.R.color.color_333333);
                tvName3TextColor = clickPositionInt3 ? getColorFromResource(tvName3, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName3, com.zalritro.baselibrary.R.color.color_333333);
                // read clickPosition == N ? View.VISIBLE : View.GONE
                mboundView4Visibility = clickPositionInt1 ? View.VISIBLE : View.GONE;
                mboundView6Visibility = clickPositionInt2 ? View.VISIBLE : View.GONE;
                mboundView8Visibility = clickPositionInt3 ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc: headUrl changed or full rebind. A null URL shows the default head.
        if ((dirtyFlags & 0xcL) != 0) {
            // The image group reruns whenever headUrl is dirty, even if the new URL equals the old
            // one.
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView1, headUrl, com.zalritro.commonlibrary.R.mipmap.default_head);
        }
        // Mask 0xa: title changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // This repeats the first 0x9 check, so the computed colours and visibilities are only
        // applied when they were computed. Otherwise their zero defaults would be written to the
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.tvName1.setTextColor(tvName1TextColor);
            this.tvName2.setTextColor(tvName2TextColor);
            this.tvName3.setTextColor(tvName3TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickPosition
        flag 1 (0x2L): title
        flag 2 (0x4L): headUrl
        flag 3 (0x8L): null
        flag mapping end*/
}
