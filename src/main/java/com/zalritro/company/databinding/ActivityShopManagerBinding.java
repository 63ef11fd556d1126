/*
 * Holds typed references to the views of the activity_shop_manager layout (round head image, title
 * bar and update button) along with a CompanyInfoBean detail property. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, while bind attaches to a view that is
 * already inflated. The forms without a component argument pass DataBindingUtil's default
 * component. Reading the detail is handled here, while storing it and pushing it to the views is
 * left to the implementing subclass through the abstract setDetail.
 */
package com.zalritro.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.view.TitleLayout;
import com.zalritro.commonlibrary.bean.CompanyInfoBean;
import com.zalritro.company.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShopManagerBinding extends ViewDataBinding {

    public final RoundedImageView ivHead;
    public final TitleLayout titleLayout;
    public final TextView tvUpdate;
    @Bindable
    protected CompanyInfoBean mDetail;

    protected ActivityShopManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RoundedImageView ivHead
         , TitleLayout titleLayout
         , TextView tvUpdate) {
        // _localFieldCount is the number of observable fields the subclass tracks; the three views
        // go into final fields and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.titleLayout = titleLayout;
        this.tvUpdate = tvUpdate;
    }
    /**
     * Gets the mDetail property.
     * @return mDetail
     */
    public @Nullable CompanyInfoBean getDetail() {
        // Returns the field as it stands, which is null until a subclass assigns it.
        return mDetail;
    }
    /**
     * Abstract so the layout-specific subclass decides how a new bean reaches the views; the
     * annotation allows null.
     */
    public abstract void setDetail(@Nullable CompanyInfoBean detail);

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityShopManagerBinding>inflateInternal(inflater, R.layout.activity_shop_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityShopManagerBinding>inflateInternal(inflater, R.layout.activity_shop_manager, null, false, component);
    }

    @NonNull
    public static ActivityShopManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build; the cast relies on the view
        // having been inflated from activity_shop_manager.
        return (ActivityShopManagerBinding)bind(component, view, R.layout.activity_shop_manager);
    }

}
