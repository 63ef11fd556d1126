/*
 * Resolves this module's layout resource ids to the binding classes that drive them. getDataBinder
 * turns a layout resource id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the root view's tag names the same layout, and builds the matching binding; unknown layouts
 * yield null. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies lists the mappers of
 * other packages. Every table is static, filled once during class initialization and only read
 * afterwards.
 */
package com.zalritro.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 with no gaps; 0 stays unused because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYADDRECEIVEADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYGOODSDETAILUSER = 3;

  private static final int LAYOUT_ACTIVITYGOODSSEARCH = 4;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 6;

  private static final int LAYOUT_ACTIVITYORDERLIST = 7;

  private static final int LAYOUT_ACTIVITYSHOPGOODS = 8;

  private static final int LAYOUT_ACTIVITYUSERGOODSTYPE = 9;

  private static final int LAYOUT_DIALOGSECURITY = 10;

  private static final int LAYOUT_DIALOGUSERGOODSTYPE = 11;

  private static final int LAYOUT_FRAGMENTHISTORY = 12;

  private static final int LAYOUT_ITEMADDRESS = 13;

  private static final int LAYOUT_ITEMFAVORITESGOODS = 14;

  private static final int LAYOUT_ITEMGOODSDETAILUSER = 15;

  private static final int LAYOUT_ITEMORDERUSER = 16;

  private static final int LAYOUT_ITEMUSERGOODS = 17;

  private static final int LAYOUT_ITEMUSERGOODSTYPEBIG = 18;

  private static final int LAYOUT_ITEMUSERGOODSTYPESMALLCHILD = 19;

  private static final int LAYOUT_ITEMUSERGOODSTYPESMALLHEAD = 20;

  /**
   * Keyed by R.layout resource id, valued by local id; the capacity of 20 matches the 20 entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Filled in the outer class's static block, so the table is complete before either
    // getDataBinder overload can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receive_address, LAYOUT_ACTIVITYADDRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail_user, LAYOUT_ACTIVITYGOODSDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_search, LAYOUT_ACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods, LAYOUT_ACTIVITYSHOPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_goods_type, LAYOUT_ACTIVITYUSERGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_security, LAYOUT_DIALOGSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_goods_type, LAYOUT_DIALOGUSERGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_goods, LAYOUT_ITEMFAVORITESGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail_user, LAYOUT_ITEMGOODSDETAILUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_user, LAYOUT_ITEMORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_goods, LAYOUT_ITEMUSERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_goods_type_big, LAYOUT_ITEMUSERGOODSTYPEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_goods_type_small_child, LAYOUT_ITEMUSERGOODSTYPESMALLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_goods_type_small_head, LAYOUT_ITEMUSERGOODSTYPESMALLHEAD);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * 20 layouts. Example: R.layout.item_address maps to 13; with the tag "layout/item_address_0"
   * the result is an ItemAddressBindingImpl on that view, while any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys and returns 0 when the resource
    // id is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id counts as a match; a foreign layout skips the tag checks and goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string, so
      // this is an error rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<layout name>_0", compared
      // with equals, so a tag that is not a String also fails; on a match it constructs the
      // binding with the given component and view, otherwise it throws with the received tag in
      // the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECEIVEADDRESS: {
          if("layout/activity_add_receive_address_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityAddReceiveAddressBindingImpl(component, view);
          }
          // No case falls through to the next, because every branch either returns or throws.
          throw new IllegalArgumentException("The tag for activity_add_receive_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if("layout/activity_address_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILUSER: {
          if("layout/activity_goods_detail_user_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityGoodsDetailUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSSEARCH: {
          if("layout/activity_goods_search_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if("layout/activity_order_confirm_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if("layout/activity_order_detail_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if("layout/activity_order_list_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPGOODS: {
          if("layout/activity_shop_goods_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityShopGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGOODSTYPE: {
          if("layout/activity_user_goods_type_0".equals(tag)) {
            return new com.zalritro.order.databinding.ActivityUserGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSECURITY: {
          if("layout/dialog_security_0".equals(tag)) {
            return new com.zalritro.order.databinding.DialogSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_security is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERGOODSTYPE: {
          if("layout/dialog_user_goods_type_0".equals(tag)) {
            return new com.zalritro.order.databinding.DialogUserGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new com.zalritro.order.databinding.FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if("layout/item_address_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITESGOODS: {
          if("layout/item_favorites_goods_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemFavoritesGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorites_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAILUSER: {
          if("layout/item_goods_detail_user_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemGoodsDetailUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUSER: {
          if("layout/item_order_user_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemOrderUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGOODS: {
          if("layout/item_user_goods_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemUserGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGOODSTYPEBIG: {
          if("layout/item_user_goods_type_big_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemUserGoodsTypeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_goods_type_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGOODSTYPESMALLCHILD: {
          if("layout/item_user_goods_type_small_child_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemUserGoodsTypeSmallChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_goods_type_small_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGOODSTYPESMALLHEAD: {
          if("layout/item_user_goods_type_small_head_0".equals(tag)) {
            return new com.zalritro.order.databinding.ItemUserGoodsTypeSmallHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_goods_type_small_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 20 has a case above that returns or throws.
    return null;
  }

  /**
   * Multi-root overload: it returns null at once for a null or empty array, and for a known layout
   * only checks that the first view carries a tag. No case here builds a binding from several
   * views, so every input that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, e.g. "layout/dialog_security_0" gives
   * R.layout.dialog_security; a null tag or one missing from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that class and runs its static block, so the
    // map is built on the first call, not when the mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap, which becomes 0 here instead of failing on
    // unboxing with NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from 0 to 16, e.g. 13 gives "item"; any other id has
   * no entry and gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new instances of four other packages' mappers on every call; the
   * capacity of 4 fits them without growth.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalritro.baselibrary.DataBinderMapperImpl());
    result.add(new com.zalritro.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is created on the first access to sKeys through convertBrIdToString,
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 16 with no gaps, one name each; the capacity of 17 equals that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Names follow alphabetical order with _all at 0, matching the rising ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "allAddress");
      sKeys.put(3, "clickPosition");
      sKeys.put(4, "companyName");
      sKeys.put(5, "companyUrl");
      sKeys.put(6, "count");
      sKeys.put(7, "desc");
      sKeys.put(8, "headUrl");
      sKeys.put(9, "image");
      sKeys.put(10, "imageUrl");
      sKeys.put(11, "isDefault");
      sKeys.put(12, "isSelect");
      sKeys.put(13, "item");
      sKeys.put(14, "price");
      sKeys.put(15, "qrCodeUrl");
      sKeys.put(16, "title");
    }
  }

  /**
   * Second holder class, loaded on the first call to getLayoutId, so the tag strings are only
   * hashed once a tag lookup is needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same 20 tag strings getDataBinder compares against and values the R.layout ids,
     * so getLayoutId inverts the check that getDataBinder performs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_add_receive_address_0", com.zalritro.order.R.layout.activity_add_receive_address);
      sKeys.put("layout/activity_address_0", com.zalritro.order.R.layout.activity_address);
      sKeys.put("layout/activity_goods_detail_user_0", com.zalritro.order.R.layout.activity_goods_detail_user);
      sKeys.put("layout/activity_goods_search_0", com.zalritro.order.R.layout.activity_goods_search);
      sKeys.put("layout/activity_order_confirm_0", com.zalritro.order.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", com.zalritro.order.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.zalritro.order.R.layout.activity_order_list);
      sKeys.put("layout/activity_shop_goods_0", com.zalritro.order.R.layout.activity_shop_goods);
      sKeys.put("layout/activity_user_goods_type_0", com.zalritro.order.R.layout.activity_user_goods_type);
      sKeys.put("layout/dialog_security_0", com.zalritro.order.R.layout.dialog_security);
      sKeys.put("layout/dialog_user_goods_type_0", com.zalritro.order.R.layout.dialog_user_goods_type);
      sKeys.put("layout/fragment_history_0", com.zalritro.order.R.layout.fragment_history);
      sKeys.put("layout/item_address_0", com.zalritro.order.R.layout.item_address);
      sKeys.put("layout/item_favorites_goods_0", com.zalritro.order.R.layout.item_favorites_goods);
      sKeys.put("layout/item_goods_detail_user_0", com.zalritro.order.R.layout.item_goods_detail_user);
      sKeys.put("layout/item_order_user_0", com.zalritro.order.R.layout.item_order_user);
      sKeys.put("layout/item_user_goods_0", com.zalritro.order.R.layout.item_user_goods);
      sKeys.put("layout/item_user_goods_type_big_0", com.zalritro.order.R.layout.item_user_goods_type_big);
      sKeys.put("layout/item_user_goods_type_small_child_0", com.zalritro.order.R.layout.item_user_goods_type_small_child);
      sKeys.put("layout/item_user_goods_type_small_head_0", com.zalritro.order.R.layout.item_user_goods_type_small_head);
    }
  }
}
