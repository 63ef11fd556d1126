/*
 * Gives typed access to the icon and name views and two bindable values of an item layout, plus
 * static factories that inflate or attach to that layout. Every factory ends in ViewDataBinding
 * with R.layout.item_user_goods_type_small_child. The overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the setters, while the
 * getters here return whatever those setters last stored.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.order.R;

public abstract class ItemUserGoodsTypeSmallChildBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass resolves and never reassigned, so
   * callers can keep the reference for the life of the binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Null until a subclass setter stores a value; getIsSelect returns it as is, so callers must
   * handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected GoodsTypeBean mItem;

  protected ItemUserGoodsTypeSmallChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(@Nullable GoodsTypeBean item);

  @Nullable
  public GoodsTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserGoodsTypeSmallChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGoodsTypeSmallChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGoodsTypeSmallChildBinding>inflateInternal(inflater, R.layout.item_user_goods_type_small_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGoodsTypeSmallChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGoodsTypeSmallChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemUserGoodsTypeSmallChildBinding>inflateInternal(inflater, R.layout.item_user_goods_type_small_child, null, false, component);
  }

  public static ItemUserGoodsTypeSmallChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsTypeSmallChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserGoodsTypeSmallChildBinding)bind(component, view, R.layout.item_user_goods_type_small_child);
  }
}
