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

import com.zalritro.user.R;

/**
 * Binding for one item_hot_city cell: the city name in tvCity, taken from the item variable.
 */
public abstract class ItemHotCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * The city name. A null item shows an empty cell.
   */
  @Bindable
  protected String mItem;

  protected ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hot_city, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hot_city, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, null, false, component);
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_hot_city layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotCityBinding)bind(component, view, R.layout.item_hot_city);
  }
}
