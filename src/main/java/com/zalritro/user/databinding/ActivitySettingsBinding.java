package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.view.ItemLayoutView;
import com.zalritro.user.R;

/**
 * Exposes the settings rows, the logout button and the userType variable. The Impl subclass
 * supplies setUserType and shows or hides the type-dependent rows.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvAboutUs;

  @NonNull
  public final ItemLayoutView ilvAddress;

  @NonNull
  public final ItemLayoutView ilvCleanCache;

  @NonNull
  public final ItemLayoutView ilvCustomService;

  @NonNull
  public final ItemLayoutView ilvLogoutAccount;

  @NonNull
  public final ItemLayoutView ilvMyShop;

  @NonNull
  public final ItemLayoutView ilvSwitchIdentity;

  @NonNull
  public final ItemLayoutView ilvUpdatePassword;

  @NonNull
  public final ItemLayoutView ilvUserInfo;

  @NonNull
  public final TextView tvLogout;

  /**
   * The stored user type. "U" shows the address row; any other value, null included, shows the
   * shop and password rows instead.
   */
  @Bindable
  protected String mUserType;

  /**
   * The arguments follow the field order, not the slot order. The Impl passes slots 6, 2, 5, 7,
   * 9, 3, 8, 1, 4 and 10 to match.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutView ilvAboutUs, ItemLayoutView ilvAddress, ItemLayoutView ilvCleanCache,
      ItemLayoutView ilvCustomService, ItemLayoutView ilvLogoutAccount, ItemLayoutView ilvMyShop,
      ItemLayoutView ilvSwitchIdentity, ItemLayoutView ilvUpdatePassword,
      ItemLayoutView ilvUserInfo, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvAboutUs = ilvAboutUs;
    this.ilvAddress = ilvAddress;
    this.ilvCleanCache = ilvCleanCache;
    this.ilvCustomService = ilvCustomService;
    this.ilvLogoutAccount = ilvLogoutAccount;
    this.ilvMyShop = ilvMyShop;
    this.ilvSwitchIdentity = ilvSwitchIdentity;
    this.ilvUpdatePassword = ilvUpdatePassword;
    this.ilvUserInfo = ilvUserInfo;
    this.tvLogout = tvLogout;
  }

  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
