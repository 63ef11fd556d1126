package com.zalritro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.BR;
import com.zalritro.user.R;

/**
 * eyeStatus only picks the eye icon; the password masking itself is switched by the
 * activity.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_auth_code, 3);
        sViewsWithIds.put(R.id.tv_get_check_code, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the eye icon (the only bound view) at 1, and the five id-only
        // views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivEye.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means eyeStatus changed. The mask
                // 0x3 covers both.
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
        if (BR.eyeStatus == variableId) {
            setEyeStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEyeStatus(@Nullable java.lang.Integer EyeStatus) {
        this.mEyeStatus = EyeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eyeStatus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer eyeStatus = mEyeStatus;
        boolean eyeStatusInt1 = false;
        int ivEyeEyeStatusInt1IvEyeAndroidDrawableIconEyeOpenIvEyeAndroidDrawableIconEyeClose = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read eyeStatus == 1
                // safeUnbox turns a null eyeStatus into 0, so null shows the closed eye.
                eyeStatusInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(eyeStatus)) == (1);
            // The 0x4 and 0x8 bits set below only record the chosen branch and are not read
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(eyeStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read eyeStatus == 1 ? icon_eye_open : icon_eye_close
                ivEyeEyeStatusInt1IvEyeAndroidDrawableIconEyeOpenIvEyeAndroidDrawableIconEyeClose = ((eyeStatusInt1) ? (R.mipmap.icon_eye_open) : (R.mipmap.icon_eye_close));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEye.setImageResource(ivEyeEyeStatusInt1IvEyeAndroidDrawableIconEyeOpenIvEyeAndroidDrawableIconEyeClose);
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
