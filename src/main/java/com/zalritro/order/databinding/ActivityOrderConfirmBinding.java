/*
 * Declares the view references and three bindable values for the order confirmation layout: the
 * goods item, the receive address and a count. Each value has a getter that returns the stored
 * field and an abstract setter left to the concrete binding. Static inflate and bind methods
 * create the binding from activity_order_confirm, and they use DataBindingUtil's default component
 * when none is passed.
 */
package com.zalritro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.view.ItemLayoutView;
import com.zalritro.baselibrary.view.TitleLayout;
import com.zalritro.commonlibrary.bean.GoodsItemBean;
import com.zalritro.order.R;
import com.zalritro.order.bean.ReceiveAddressBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvChooseAddress;

  @NonNull
  public final ItemLayoutView ilvUpdateAddress;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubmitOrder;

  @Bindable
  protected GoodsItemBean mItem;

  @Bindable
  protected ReceiveAddressBean mAddress;

  @Bindable
  protected Integer mCount;

  /**
   * Each view is stored as passed. _localFieldCount tells the base class how many observable
   * fields the concrete binding watches.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutView ilvChooseAddress, ItemLayoutView ilvUpdateAddress, RoundedImageView ivHead,
      LinearLayout llAddress, TitleLayout titleLayout, TextView tvAdd, TextView tvAmount,
      TextView tvDetail, TextView tvName, TextView tvReceiveName, TextView tvSub,
      TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvChooseAddress = ilvChooseAddress;
    this.ilvUpdateAddress = ilvUpdateAddress;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.titleLayout = titleLayout;
    this.tvAdd = tvAdd;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvReceiveName = tvReceiveName;
    this.tvSub = tvSub;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  /**
   * This setter and the other two are implemented by the concrete binding for this layout.
   */
  public abstract void setItem(@Nullable GoodsItemBean Item);

  @Nullable
  public GoodsItemBean getItem() {
    return mItem;
  }

  public abstract void setAddress(@Nullable ReceiveAddressBean Address);

  @Nullable
  public ReceiveAddressBean getAddress() {
    return mAddress;
  }

  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_confirm. When attachToRoot is false and root is not null, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view, so the view must come from
    // activity_order_confirm.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
