/*
 * Declares the view references and the clickPosition variable for the goods search layout, along
 * with static factories that inflate or bind that layout and return the concrete binding. The
 * views arrive through the constructor from the subclass that maps them. setClickPosition is left
 * to that subclass, which stores the value and schedules a rebind. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalritro.order.R;

public abstract class ActivityGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout llFragmentContent;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComprehensive;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final View rlNoData;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected Integer mClickPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored as passed in the matching public field.
   */
  protected ActivityGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, ImageView ivBack, ImageView ivFilter, FrameLayout llFragmentContent,
      RelativeLayout rlCollect, RelativeLayout rlComprehensive, RelativeLayout rlDistance,
      View rlNoData, RelativeLayout rlSales, RecyclerView rvContent, TextView tvName0,
      TextView tvName1, TextView tvName2, TextView tvName3, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.llFragmentContent = llFragmentContent;
    this.rlCollect = rlCollect;
    this.rlComprehensive = rlComprehensive;
    this.rlDistance = rlDistance;
    this.rlNoData = rlNoData;
    this.rlSales = rlSales;
    this.rvContent = rvContent;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the concrete binding, which also sets the dirty bit and requests a rebind.
   */
  public abstract void setClickPosition(@Nullable Integer ClickPosition);

  @Nullable
  public Integer getClickPosition() {
    return mClickPosition;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_goods_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * activity_goods_search.
   */
  public static ActivityGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsSearchBinding)bind(component, view, R.layout.activity_goods_search);
  }
}
