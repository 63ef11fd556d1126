/*
 * Declares the typed view references and the item variable for the item_user_goods layout, and
 * offers static factories that inflate that layout or bind an existing view of it. Each factory
 * ends in the data binding library, which returns the concrete subclass; setItem is left to that
 * subclass, which stores the bean and schedules a rebind.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.order.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserGoodsBinding extends ViewDataBinding {
  public final ImageView ivChat;

  public final RoundedImageView ivHead;

  public final TextView tvDistance;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvSales;

  @Bindable
  protected GoodsItemBean mItem;

  protected ItemUserGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, RoundedImageView ivHead, TextView tvDistance, TextView tvName,
      TextView tvPrice, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  public abstract void setItem(GoodsItemBean item);

  public GoodsItemBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view is not yet
   * added to it.
   */
  public static ItemUserGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemUserGoodsBinding>inflateInternal(inflater, R.layout.item_user_goods, root, attachToRoot, component);
  }

  public static ItemUserGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemUserGoodsBinding>inflateInternal(inflater, R.layout.item_user_goods, null, false, component);
  }

  /**
   * The view must be the root of an item_user_goods layout, since the result is cast to this
   * binding.
   */
  public static ItemUserGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsBinding bind(View view, Object component) {
    return (ItemUserGoodsBinding)bind(component, view, R.layout.item_user_goods);
  }
}
