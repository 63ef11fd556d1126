package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

/**
 * activity_edit_nickname has one id'd view, the nickname field, and no variables.
 */
public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  protected ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_nickname, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_edit_nickname layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNicknameBinding)bind(component, view, R.layout.activity_edit_nickname);
  }
}
