package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.R;
import com.zalritro.user.bean.CityBean;

/**
 * Binding for the item_choose_city row. It has no view fields, only the item variable.
 */
public abstract class ItemChooseCityBinding extends ViewDataBinding {
  /**
   * A CityBean that may be null. The concrete subclass implements setItem.
   */
  @Bindable
  protected CityBean mItem;

  /**
   * No views are passed in, because none in the row layout has an id.
   */
  protected ItemChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CityBean item);

  @Nullable
  public CityBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_choose_city, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemChooseCityBinding>inflateInternal(inflater, R.layout.item_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_choose_city, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemChooseCityBinding>inflateInternal(inflater, R.layout.item_choose_city, null, false, component);
  }

  public static ItemChooseCityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_choose_city layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseCityBinding)bind(component, view, R.layout.item_choose_city);
  }
}
