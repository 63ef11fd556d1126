package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

/**
 * activity_login_auth_code has no bindable variables, so this class only gives typed access to
 * its seven id'd views.
 */
public abstract class ActivityLoginAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGetCheckCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The arguments follow the field order, not the slot order.
   */
  protected ActivityLoginAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAuthCode, EditText etPhone, ImageView ivCheck, TextView tvGetCheckCode,
      TextView tvPrivacyProtocol, TextView tvSubmit, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.tvGetCheckCode = tvGetCheckCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvSubmit = tvSubmit;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static ActivityLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_auth_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivityLoginAuthCodeBinding>inflateInternal(inflater, R.layout.activity_login_auth_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_auth_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityLoginAuthCodeBinding>inflateInternal(inflater, R.layout.activity_login_auth_code, null, false, component);
  }

  public static ActivityLoginAuthCodeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_login_auth_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginAuthCodeBinding)bind(component, view, R.layout.activity_login_auth_code);
  }
}
