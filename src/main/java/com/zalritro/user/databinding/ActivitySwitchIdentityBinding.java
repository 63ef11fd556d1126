/*
 * Holds the views of the identity-switch layout and the nullable Boolean isUser that drives them.
 * It also offers static ways to inflate the layout or attach to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which go through ViewDataBinding's internal inflation or binding with the layout
 * resource. setIsUser is left to the concrete subclass, which stores the value and schedules the
 * view update.
 */
package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;

public abstract class ActivitySwitchIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSwitch;

  /**
   * getIsUser reads this value back; null is allowed, and the subclass treats it as false.
   */
  @Bindable
  protected Boolean mIsUser;

  /**
   * The subclass supplies these views from fixed slots of its mapped bindings array, and the base
   * keeps them as public final fields.
   */
  protected ActivitySwitchIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llBottom, TextView tvBack, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llBottom = llBottom;
    this.tvBack = tvBack;
    this.tvSwitch = tvSwitch;
  }

  public abstract void setIsUser(@Nullable Boolean isUser);

  @Nullable
  public Boolean getIsUser() {
    return mIsUser;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_switch_identity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchIdentityBinding>inflateInternal(inflater, R.layout.activity_switch_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_switch_identity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchIdentityBinding>inflateInternal(inflater, R.layout.activity_switch_identity, null, false, component);
  }

  public static ActivitySwitchIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySwitchIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_switch_identity layout; the result of the
    // generic bind is cast to this type.
    return (ActivitySwitchIdentityBinding)bind(component, view, R.layout.activity_switch_identity);
  }
}
