/*
 * Binds the goods share poster's picture, title, description, price and shop row from plain String
 * variables. Each setter stores its value, sets its dirty bit under the object lock, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears all pending bits at once
 * and touches only the views whose bits are set; bit 0x40 passes every check. The constructor
 * finds the views, then calls invalidateAll, so the first pass fills every view.
 */
package com.zalritro.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalritro.commonlibrary.BR;
import com.zalritro.commonlibrary.R;

/**
 * Fills the share poster. Bits: companyUrl 0x1, companyName 0x2, imageUrl 0x4, title 0x8, desc 0x10,
 * price 0x20, full invalidate 0x40. qrCodeUrl is stored only: no expression reads it.
 */
public class DialogGoodsShareBindingImpl extends DialogGoodsShareBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, mapBindings treats the whole layout as this binding's own views.
        sIncludes = null;
        // Slots 1 to 7 are the poster views with expressions, found by their binding tags. The
        // id'd views follow, so the array holds 13.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor, for example 8
        // is cast to LinearLayout for llContent.
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_share_qr_code, 9);
        sViewsWithIds.put(R.id.ll_share_wechat, 10);
        sViewsWithIds.put(R.id.ll_share_wechat_circle, 11);
        sViewsWithIds.put(R.id.ll_share_qq, 12);
    }

    /**
     * Root of the poster layout, slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // picture, title, description, price
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // shop row, shop head, shop name
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RoundedImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Public entry point: mapBindings walks the view tree once and returns the 13 views, by tag or
     * by id, for the private constructor.
     */
    public DialogGoodsShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped views; casts fail with ClassCastException if the layout's view types
     * differ from these.
     */
    private DialogGoodsShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: ivShareQrCode(9), llContent(8), qq(12), wechat(10), wechat circle(11).
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
        );
        // The binding tag has served to find the view, so it is cleared once the field holds it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so that later lookups from the view find it.
        setRootTag(root);
        // Schedules the first full bind; until then the views show only what the layout XML sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x40 already passes every mask in executeBindings, so
            // other pending bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout has no variable for, so the caller can try
        // elsewhere; a value that is not a String throws ClassCastException.
        boolean variableSet = true;
        if (BR.companyUrl == variableId) {
            setCompanyUrl((String) variable);
        } else if (BR.companyName == variableId) {
            setCompanyName((String) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.desc == variableId) {
            setDesc((String) variable);
        } else if (BR.price == variableId) {
            setPrice((String) variable);
        } else if (BR.qrCodeUrl == variableId) {
            setQrCodeUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is the same in each setter: store the field, mark the bit, notify, then request
     * the rebind that will read the stored field.
     */
    public void setCompanyUrl(@Nullable String CompanyUrl) {
        this.mCompanyUrl = CompanyUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyUrl);
        super.requestRebind();
    }

    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.companyName);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    /**
     * Only stores the value: the QR bitmap is drawn by GoodsShareDialog, not by the layout.
     */
    public void setQrCodeUrl(@Nullable String QrCodeUrl) {
        // No dirty bit or notification, so a rebind never follows from this call.
        this.mQrCodeUrl = QrCodeUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound here, so field changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock, so a setter that runs during this pass
        // sets its bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String companyUrl = mCompanyUrl;
        String companyName = mCompanyName;
        String imageUrl = mImageUrl;
        String title = mTitle;
        String desc = mDesc;
        String price = mPrice;
        // The defaults 0 and null are never applied: each value is set only under the same mask
        // that later writes it to a view.
        int companyUrlVisibility = 0;
        int priceVisibility = 0;
        String priceText = null;

        // 0x41 is companyUrl's bit or a full invalidate.
        if ((dirtyFlags & 0x41L) != 0) {
            // read TextUtils.isEmpty(companyUrl) ? View.GONE : View.VISIBLE
            companyUrlVisibility = android.text.TextUtils.isEmpty(companyUrl) ? View.GONE : View.VISIBLE;
        }
        // Example: setPrice("9.9") sets 0x20; 0x60 matches, so the text becomes the rmb string
        // followed by "9.9" and the view is shown; setPrice("") hides it.
        if ((dirtyFlags & 0x60L) != 0) {
            // read @string/str_rmb + price; a null price reads "null", but the text is hidden then
            priceText = mboundView4.getResources().getString(R.string.str_rmb) + price;
            // read TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE
            priceVisibility = android.text.TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE;
        }
        // Runs on an imageUrl change (0x4) or a full pass.
        if ((dirtyFlags & 0x44L) != 0) {
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView1, imageUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            this.mboundView4.setVisibility(priceVisibility);
        }
        // One companyUrl change updates both the shop row's visibility and the shop head, so an
        // empty URL hides the whole row.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView5.setVisibility(companyUrlVisibility);
            // last argument is the default image resource
            com.zalritro.baselibrary.utils.BindingAdapters.bindImage(this.mboundView6, companyUrl, R.mipmap.default_head);
        }
        // The shop name is set even while the row is hidden.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, companyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyUrl
        flag 1 (0x2L): companyName
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): title
        flag 4 (0x10L): desc
        flag 5 (0x20L): price
        flag 6 (0x40L): null
    flag mapping end*/
}
