/*
 * Drives the goods search layout from a single Integer, clickPosition. The value picks which of
 * four text views, tvName0 to tvName3, is highlighted and which of the four marker views beside
 * them is shown. setClickPosition stores the value, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes the bits, unboxes the value and computes a text color and a
 * visibility for all eight views, so each pass rewrites every one of them. A value from 0 to 3
 * highlights exactly one name and one marker; any other value highlights none.
 */
package com.zalritro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalritro.order.BR;
import com.zalritro.order.R;

public class ActivityGoodsSearchBindingImpl extends ActivityGoodsSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are mapped by id to slots 9 to 19. Slots 0 to 8 hold the bound
        // views: the odd slots 1, 3, 5 and 7 are the names, and the even slots 2, 4, 6 and 8 are
        // the markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_no_data, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.et_keyword, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.iv_filter, 13);
        sViewsWithIds.put(R.id.ll_fragment_content, 14);
        sViewsWithIds.put(R.id.rl_distance, 15);
        sViewsWithIds.put(R.id.rl_sales, 16);
        sViewsWithIds.put(R.id.rl_comprehensive, 17);
        sViewsWithIds.put(R.id.rl_collect, 18);
        sViewsWithIds.put(R.id.rv_content, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Marker for position 0. mboundView4, mboundView6 and mboundView8 follow for positions 1, 2
     * and 3.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityGoodsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields (the count is 0). The four name views come from
        // slots 1, 3, 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // The name views carry expressions too, so their tags are cleared like those of the
        // markers.
        this.tvName0.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        setRootTag(root);
        // First pass: clickPosition is still null, so it is treated as 0 and tvName0 is
        // highlighted.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. 0x1 is the clickPosition bit, and executeBindings
                // tests both together.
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
        // Only BR.clickPosition is accepted. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.clickPosition == variableId) {
            setClickPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickPosition(@Nullable java.lang.Integer ClickPosition) {
        // The value is stored before the dirty bit is set, so the next pass reads it.
        this.mClickPosition = ClickPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a value set during this pass gets its own
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer clickPosition = mClickPosition;
        // safeUnbox maps a null clickPosition to 0, so null highlights the same views as 0.
        int safeUnboxClickPosition = 0;
        boolean clickPositionInt0 = false;
        boolean clickPositionInt1 = false;
        boolean clickPositionInt2 = false;
        boolean clickPositionInt3 = false;
        int tvName0TextColor = 0;
        int tvName1TextColor = 0;
        int tvName2TextColor = 0;
        int tvName3TextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        // Either dirty bit leads to the full recomputation below. A value such as 5 matches none
        // of the four comparisons, so every name gets color_333333 and every marker gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(clickPosition)
                safeUnboxClickPosition = ViewDataBinding.safeUnbox(clickPosition);
                // read clickPosition == 0
                clickPositionInt0 = safeUnboxClickPosition == 0;
                // read clickPosition == 3
                clickPositionInt3 = safeUnboxClickPosition == 3;
                // read clickPosition == 1
                clickPositionInt1 = safeUnboxClickPosition == 1;
                // read clickPosition == 2
                clickPositionInt2 = safeUnboxClickPosition == 2;
            // The bits added in these four blocks go only into the local dirtyFlags copy, and the
            // write-out below checks only the mask 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(clickPositionInt3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(clickPositionInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(clickPositionInt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(clickPositionInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read clickPosition == 0 ? @color/color_main : @color/color_333333
                tvName0TextColor = clickPositionInt0 ? getColorFromResource(tvName0, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName0, com.zalritro.baselibrary.R.color.color_333333);
                // read clickPosition == 0 ? View.VISIBLE : View.GONE
                mboundView2Visibility = clickPositionInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read clickPosition == 3 ? View.VISIBLE : View.GONE
                mboundView8Visibility = clickPositionInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read clickPosition == 3 ? @color/color_main : @color/color_333333
                tvName3TextColor = clickPositionInt3 ? getColorFromResource(tvName3, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName3, com.zalritro.baselibrary.R.color.color_333333);
                // read clickPosition == 1 ? @color/color_main : @color/color_333333
                tvName1TextColor = clickPositionInt1 ? getColorFromResource(tvName1, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName1, com.zalritro.baselibrary.R.color.color_333333);
                // read clickPosition == 1 ? View.VISIBLE : View.GONE
                mboundView4Visibility = clickPositionInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read clickPosition == 2 ? @color/color_main : @color/color_333333
                tvName2TextColor = clickPositionInt2 ? getColorFromResource(tvName2, com.zalritro.commonlibrary.R.color.color_main) : getColorFromResource(tvName2, com.zalritro.baselibrary.R.color.color_333333);
                // read clickPosition == 2 ? View.VISIBLE : View.GONE
                mboundView6Visibility = clickPositionInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example with clickPosition 2: mboundView6 is VISIBLE, while mboundView2, mboundView4
            // and mboundView8 are GONE, so the hidden markers take no layout space.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // Example with clickPosition 2: only tvName2 gets color_main and the other three get
            // color_333333. Each color is resolved through the resources of its own view.
            this.tvName0.setTextColor(tvName0TextColor);
            this.tvName1.setTextColor(tvName1TextColor);
            this.tvName2.setTextColor(tvName2TextColor);
            this.tvName3.setTextColor(tvName3TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickPosition
        flag mapping end*/
}
