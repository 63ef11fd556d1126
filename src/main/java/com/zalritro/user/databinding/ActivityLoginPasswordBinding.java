package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

/**
 * Exposes the id'd views of activity_login_password and the eyeStatus variable. The Impl
 * subclass supplies setEyeStatus and switches the eye icon.
 */
public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * 1 shows the password and the open eye; 0 or null keeps it masked with the closed eye.
   */
  @Bindable
  protected Integer mEyeStatus;

  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, ImageView ivCheck, ImageView ivEye,
      TextView tvForgetPassword, TextView tvLogin, TextView tvPrivacyProtocol, TextView tvRegister,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.ivEye = ivEye;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
    this.tvUserProtocol = tvUserProtocol;
  }

  public abstract void setEyeStatus(@Nullable Integer eyeStatus);

  @Nullable
  public Integer getEyeStatus() {
    return mEyeStatus;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_login_password layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
