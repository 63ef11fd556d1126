/*
 * Gives typed access to the name text view and two bindable values of the
 * item_user_goods_type_small_head layout, with static factories that inflate or attach to that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * sibling, so every path ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * The setters are abstract and implemented by a subclass; the getters return the stored fields,
 * which may be null.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.bean.GoodsTypeBean;
import com.zalritro.order.R;

public abstract class ItemUserGoodsTypeSmallHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected GoodsTypeBean mItem;

  protected ItemUserGoodsTypeSmallHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view reference is fixed at construction and exposed directly; it is not swapped when the
    // binding is rebound.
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
  public static ItemUserGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root right away; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserGoodsTypeSmallHeadBinding>inflateInternal(inflater, R.layout.item_user_goods_type_small_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGoodsTypeSmallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserGoodsTypeSmallHeadBinding>inflateInternal(inflater, R.layout.item_user_goods_type_small_head, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the view's tag is what lets bind build
   * the matching binding.
   */
  public static ItemUserGoodsTypeSmallHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGoodsTypeSmallHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserGoodsTypeSmallHeadBinding)bind(component, view, R.layout.item_user_goods_type_small_head);
  }
}
