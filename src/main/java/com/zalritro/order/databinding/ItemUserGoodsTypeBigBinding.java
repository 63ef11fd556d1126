/*
 * Declares the two bindable variables of the item_user_goods_type_big layout, a selection flag and
 * a GoodsTypeBean, with getters, abstract setters and static inflate and bind factories. No view
 * fields are exposed, so callers reach the views only through getRoot.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.order.R;

public abstract class ItemUserGoodsTypeBigBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the subclass unboxes null as not selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected GoodsTypeBean mItem;

  protected ItemUserGoodsTypeBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can record its own dirty bit and schedule a rebind.
   */
  public abstract void setIsSelect(Boolean isSelect);

  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setItem(GoodsTypeBean item);

  public GoodsTypeBean getItem() {
    return mItem;
  }

  public static ItemUserGoodsTypeBigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsTypeBigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return ViewDataBinding.<ItemUserGoodsTypeBigBinding>inflateInternal(inflater, R.layout.item_user_goods_type_big, root, attachToRoot, component);
  }

  public static ItemUserGoodsTypeBigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsTypeBigBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemUserGoodsTypeBigBinding>inflateInternal(inflater, R.layout.item_user_goods_type_big, null, false, component);
  }

  /**
   * The view must be the root of an item_user_goods_type_big layout, since the result is cast to
   * this binding.
   */
  public static ItemUserGoodsTypeBigBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsTypeBigBinding bind(View view, Object component) {
    return (ItemUserGoodsTypeBigBinding)bind(component, view, R.layout.item_user_goods_type_big);
  }
}
