/*
 * Binds the settings screen to one string variable, userType, and uses it to show or hide three
 * item rows. The constructor maps the inflated views into an array by index, clears their tags and
 * marks everything dirty. setUserType sets a dirty bit and asks for a rebind. executeBindings
 * later copies and clears the bits under the lock, and when bit 0x1 (userType changed) or 0x2
 * (full invalidation) is set it recomputes the visibilities. Binding touches only ilvAddress,
 * ilvMyShop and ilvUpdatePassword; the other rows go to the base class as plain view references.
 */
package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.BR;
import com.zalritro.user.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land in slots 4 to 10 of the bindings array; slots 0 to 3 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ilv_user_info, 4);
        sViewsWithIds.put(R.id.ilv_clean_cache, 5);
        sViewsWithIds.put(R.id.ilv_about_us, 6);
        sViewsWithIds.put(R.id.ilv_custom_service, 7);
        sViewsWithIds.put(R.id.ilv_switch_identity, 8);
        sViewsWithIds.put(R.id.ilv_logout_account, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one per index used below, so any index above 10 needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not the slot order;
        // localFieldCount 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[6]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[2]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[5]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[7]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[9]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[3]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[8]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[1]
            , (com.zalritro.baselibrary.view.ItemLayoutView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.ilvAddress.setTag(null);
        this.ilvMyShop.setTag(null);
        this.ilvUpdatePassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 0x2 and the first rebind
        // applies the null default of userType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests it together with 0x1, so
                // a full invalidation recomputes the rows even if userType never changed.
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
        // Any other variable id is ignored and reported with false.
        if (BR.userType == variableId) {
            setUserType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserType(@Nullable String UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            // Shares the lock with executeBindings, so a bit set from another thread is not lost
            // between its read and reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userType);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userType = mUserType;
        int ilvAddressVisibility = 0;
        int ilvMyShopVisibility = 0;
        boolean typeU = false;

        // The comparison is exact and case-sensitive. For "U" the address row is VISIBLE and the
        // shop and password rows are GONE; for null, "u" or any other value the address row is
        // GONE and the other two are VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read userType == "U"
                    typeU = (userType) != null ? "U".equals(userType) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeU) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read userType == "U" ? VISIBLE : GONE
                ilvAddressVisibility = ((typeU) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userType == "U" ? GONE : VISIBLE
                ilvMyShopVisibility = ((typeU) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ilvAddress.setVisibility(ilvAddressVisibility);
            this.ilvMyShop.setVisibility(ilvMyShopVisibility);
            // The password row reuses the shop row's visibility, so the two always show or hide
            // together.
            this.ilvUpdatePassword.setVisibility(ilvMyShopVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
