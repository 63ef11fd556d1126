package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

/**
 * The login start page: a back button and the buyer / seller login choices. No variables.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackLogin;

  @NonNull
  public final TextView tvLoginSeller;

  @NonNull
  public final TextView tvLoginUser;

  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLogin, TextView tvLoginSeller, TextView tvLoginUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLogin = ivBackLogin;
    this.tvLoginSeller = tvLoginSeller;
    this.tvLoginUser = tvLoginUser;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_login_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
