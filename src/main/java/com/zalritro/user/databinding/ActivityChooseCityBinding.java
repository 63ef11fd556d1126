package com.zalritro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.commonlibrary.view.LetterSideBar;
import com.zalritro.user.R;

/**
 * Views of the city picker. The list, the letter side bar and the letter dialog are driven by
 * ChooseCityActivity; there are no bindable variables.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout currentCityLayout;

  @NonNull
  public final LetterSideBar letterLv;

  @NonNull
  public final RelativeLayout rlLetter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLetterDialog;

  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout currentCityLayout, LetterSideBar letterLv, RelativeLayout rlLetter,
      RecyclerView rvContent, TextView tvCurrentCity, TextView tvLetterDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCityLayout = currentCityLayout;
    this.letterLv = letterLv;
    this.rlLetter = rlLetter;
    this.rvContent = rvContent;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLetterDialog = tvLetterDialog;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_city, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_city, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  public static ActivityChooseCityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_choose_city layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
