/*
 * Resolves data-binding objects for this module's layouts. Given a layout resource id and an
 * inflated root view, getDataBinder checks the root's tag and constructs the matching binding
 * class. Two static tables drive this: INTERNAL_LAYOUT_ID_LOOKUP turns resource ids into the codes
 * 1 to 26 used by the switch, and InnerLayoutIdLookup maps tag strings back to resource ids for
 * getLayoutId. InnerBrLookup names the 23 bindable property ids for convertBrIdToString. A
 * resource id that is not in these tables yields null or 0, and collectDependencies returns four
 * other mappers alongside this one.
 */
package com.zalritro.company;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.company.R;
import com.zalritro.company.databinding.ActivityCompanyInfoBindingImpl;
import com.zalritro.company.databinding.ActivityCompanyPicBindingImpl;
import com.zalritro.company.databinding.ActivityCompanyStatusBindingImpl;
import com.zalritro.company.databinding.ActivityGoodsDetailBindingImpl;
import com.zalritro.company.databinding.ActivityGoodsManagerBindingImpl;
import com.zalritro.company.databinding.ActivityGoodsPushBindingImpl;
import com.zalritro.company.databinding.ActivityGoodsStatusBindingImpl;
import com.zalritro.company.databinding.ActivityOrderDetailCompanyBindingImpl;
import com.zalritro.company.databinding.ActivityOrderManagerBindingImpl;
import com.zalritro.company.databinding.ActivityOrderManagerNewBindingImpl;
import com.zalritro.company.databinding.ActivityShopManagerBindingImpl;
import com.zalritro.company.databinding.ActivityWithdrawBindingImpl;
import com.zalritro.company.databinding.DialogGoodsTypeBindingImpl;
import com.zalritro.company.databinding.DialogUpdateAmountBindingImpl;
import com.zalritro.company.databinding.ItemCollectionUserBindingImpl;
import com.zalritro.company.databinding.ItemGoodsBindingImpl;
import com.zalritro.company.databinding.ItemGoodsDetailBindingImpl;
import com.zalritro.company.databinding.ItemGoodsFilterMenuBindingImpl;
import com.zalritro.company.databinding.ItemGoodsPushPictureBindingImpl;
import com.zalritro.company.databinding.ItemGoodsTypeBigBindingImpl;
import com.zalritro.company.databinding.ItemGoodsTypeSmallChildBindingImpl;
import com.zalritro.company.databinding.ItemGoodsTypeSmallHeadBindingImpl;
import com.zalritro.company.databinding.ItemOrderBindingImpl;
import com.zalritro.company.databinding.ItemOrderStatusBindingImpl;
import com.zalritro.company.databinding.ItemSecurityDepositBindingImpl;
import com.zalritro.company.databinding.ItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and read-only once the static initializers have run, so every instance
 * behaves the same and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 so that 0 can mean the layout does not belong here, because
   * SparseIntArray.get returns 0 for a missing key. Each code must stay unique and match exactly
   * one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 1;

  private static final int LAYOUT_ACTIVITYCOMPANYPIC = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYSTATUS = 3;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGOODSMANAGER = 5;

  private static final int LAYOUT_ACTIVITYGOODSPUSH = 6;

  private static final int LAYOUT_ACTIVITYGOODSSTATUS = 7;

  private static final int LAYOUT_ACTIVITYORDERDETAILCOMPANY = 8;

  private static final int LAYOUT_ACTIVITYORDERMANAGER = 9;

  private static final int LAYOUT_ACTIVITYORDERMANAGERNEW = 10;

  private static final int LAYOUT_ACTIVITYSHOPMANAGER = 11;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 12;

  private static final int LAYOUT_DIALOGGOODSTYPE = 13;

  private static final int LAYOUT_DIALOGUPDATEAMOUNT = 14;

  private static final int LAYOUT_ITEMCOLLECTIONUSER = 15;

  private static final int LAYOUT_ITEMGOODS = 16;

  private static final int LAYOUT_ITEMGOODSDETAIL = 17;

  private static final int LAYOUT_ITEMGOODSFILTERMENU = 18;

  private static final int LAYOUT_ITEMGOODSPUSHPICTURE = 19;

  private static final int LAYOUT_ITEMGOODSTYPEBIG = 20;

  private static final int LAYOUT_ITEMGOODSTYPESMALLCHILD = 21;

  private static final int LAYOUT_ITEMGOODSTYPESMALLHEAD = 22;

  private static final int LAYOUT_ITEMORDER = 23;

  private static final int LAYOUT_ITEMORDERSTATUS = 24;

  private static final int LAYOUT_ITEMSECURITYDEPOSIT = 25;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 26;

  /**
   * The capacity of 26 matches the number of put calls below. The table is filled once when the
   * class is initialized and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are R.layout resource ids and values are the internal codes. A new layout needs an
    // entry here, a constant, a switch case and a key in InnerLayoutIdLookup. With an entry here
    // but no case, getDataBinder passes the tag check and then returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_pic, LAYOUT_ACTIVITYCOMPANYPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_status, LAYOUT_ACTIVITYCOMPANYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_manager, LAYOUT_ACTIVITYGOODSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_push, LAYOUT_ACTIVITYGOODSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_status, LAYOUT_ACTIVITYGOODSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_company, LAYOUT_ACTIVITYORDERDETAILCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager_new, LAYOUT_ACTIVITYORDERMANAGERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_manager, LAYOUT_ACTIVITYSHOPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_type, LAYOUT_DIALOGGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_amount, LAYOUT_DIALOGUPDATEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_user, LAYOUT_ITEMCOLLECTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_detail, LAYOUT_ITEMGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_filter_menu, LAYOUT_ITEMGOODSFILTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_push_picture, LAYOUT_ITEMGOODSPUSHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_big, LAYOUT_ITEMGOODSTYPEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_small_child, LAYOUT_ITEMGOODSTYPESMALLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_type_small_head, LAYOUT_ITEMGOODSTYPESMALLHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_deposit, LAYOUT_ITEMSECURITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, with layoutId equal to
   * R.layout.item_goods, the lookup gives 16, the root's tag must equal layout/item_goods_0, and a
   * new ItemGoodsBindingImpl is returned. Any other non-null tag throws IllegalArgumentException
   * with the received tag in its message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this module comes back as 0, which skips the tag check and
    // reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and every case compares it with a string ending
      // in _0.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail each equals test, but it would surface as
      // IllegalArgumentException reading "Received: null" instead of this distinct
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          // equals is called on the string literal, so a tag of any other type, or a string with a
          // different suffix, simply fails the test and leads to the throw below.
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPIC: {
          if ("layout/activity_company_pic_0".equals(tag)) {
            return new ActivityCompanyPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYSTATUS: {
          if ("layout/activity_company_status_0".equals(tag)) {
            return new ActivityCompanyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMANAGER: {
          if ("layout/activity_goods_manager_0".equals(tag)) {
            return new ActivityGoodsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSPUSH: {
          if ("layout/activity_goods_push_0".equals(tag)) {
            return new ActivityGoodsPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSSTATUS: {
          if ("layout/activity_goods_status_0".equals(tag)) {
            return new ActivityGoodsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILCOMPANY: {
          if ("layout/activity_order_detail_company_0".equals(tag)) {
            return new ActivityOrderDetailCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGER: {
          if ("layout/activity_order_manager_0".equals(tag)) {
            return new ActivityOrderManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGERNEW: {
          if ("layout/activity_order_manager_new_0".equals(tag)) {
            return new ActivityOrderManagerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_manager_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMANAGER: {
          if ("layout/activity_shop_manager_0".equals(tag)) {
            return new ActivityShopManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSTYPE: {
          if ("layout/dialog_goods_type_0".equals(tag)) {
            return new DialogGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAMOUNT: {
          if ("layout/dialog_update_amount_0".equals(tag)) {
            return new DialogUpdateAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_amount is invalid. Received: " + tag);
        }
        // Item layouts follow the same pattern as the activity and dialog layouts above. Each gets
        // a new binding instance per call, and nothing is cached between calls.
        case  LAYOUT_ITEMCOLLECTIONUSER: {
          if ("layout/item_collection_user_0".equals(tag)) {
            return new ItemCollectionUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDETAIL: {
          if ("layout/item_goods_detail_0".equals(tag)) {
            return new ItemGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSFILTERMENU: {
          if ("layout/item_goods_filter_menu_0".equals(tag)) {
            return new ItemGoodsFilterMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_filter_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPUSHPICTURE: {
          if ("layout/item_goods_push_picture_0".equals(tag)) {
            return new ItemGoodsPushPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_push_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPEBIG: {
          if ("layout/item_goods_type_big_0".equals(tag)) {
            return new ItemGoodsTypeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPESMALLCHILD: {
          if ("layout/item_goods_type_small_child_0".equals(tag)) {
            return new ItemGoodsTypeSmallChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_small_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTYPESMALLHEAD: {
          if ("layout/item_goods_type_small_head_0".equals(tag)) {
            return new ItemGoodsTypeSmallHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type_small_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUS: {
          if ("layout/item_order_status_0".equals(tag)) {
            return new ItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITYDEPOSIT: {
          if ("layout/item_security_deposit_0".equals(tag)) {
            return new ItemSecurityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId maps to code 0, or when a code above 0 has no matching case.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. Only views[0] supplies the tag, and no
   * branch of this method builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup runs, so views[0] is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same mapping as the single-view method, so an id from outside this module gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this module's layouts, a missing tag on the first view throws RuntimeException.
      // When a tag is present, execution continues to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag comparison in getDataBinder: it turns a tag string into the resource id of
   * the layout it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // For example, layout/item_order_0 maps to R.layout.item_order. A string that is not one of
    // the 26 keys, including a right name with a different suffix, gets null from the HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before auto-unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a bindable property id into its name by lookup in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 22 have names. Any other id returns null, because SparseArray.get gives null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call creates four new mapper instances and returns them in a fresh list. This mapper is
   * not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a DataBinderMapperImpl from another package, referenced by its fully qualified
    // name because its simple name matches this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalritro.baselibrary.DataBinderMapperImpl());
    result.add(new com.zalritro.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first use, which happens inside
   * convertBrIdToString, so its table is not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 23 ids put below, 0 through 22 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is _all. The entries are listed in ascending order of name, so each number is that
      // name's position in the sorted list, and adding a name would move the ids of every name
      // after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "business_license");
      sKeys.put(2, "cashInfo");
      sKeys.put(3, "com_environment");
      sKeys.put(4, "com_inner");
      sKeys.put(5, "companyInfo");
      sKeys.put(6, "companyName");
      sKeys.put(7, "companyUrl");
      sKeys.put(8, "desc");
      sKeys.put(9, "detail");
      sKeys.put(10, "goodsBean");
      sKeys.put(11, "hint");
      sKeys.put(12, "image");
      sKeys.put(13, "imageUrl");
      sKeys.put(14, "isSelect");
      sKeys.put(15, "item");
      sKeys.put(16, "legal_id_no_back");
      sKeys.put(17, "legal_id_no_front");
      sKeys.put(18, "price");
      sKeys.put(19, "qrCodeUrl");
      sKeys.put(20, "shop_head");
      sKeys.put(21, "status");
      sKeys.put(22, "title");
    }
  }

  /**
   * Nested holder for getLayoutId's table. It is built on first access in the same lazy way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one key per layout, the same 26 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is the exact tag string that getDataBinder accepts for the same layout, so a tag
      // renamed there must be renamed here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_company_pic_0", R.layout.activity_company_pic);
      sKeys.put("layout/activity_company_status_0", R.layout.activity_company_status);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_manager_0", R.layout.activity_goods_manager);
      sKeys.put("layout/activity_goods_push_0", R.layout.activity_goods_push);
      sKeys.put("layout/activity_goods_status_0", R.layout.activity_goods_status);
      sKeys.put("layout/activity_order_detail_company_0", R.layout.activity_order_detail_company);
      sKeys.put("layout/activity_order_manager_0", R.layout.activity_order_manager);
      sKeys.put("layout/activity_order_manager_new_0", R.layout.activity_order_manager_new);
      sKeys.put("layout/activity_shop_manager_0", R.layout.activity_shop_manager);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_goods_type_0", R.layout.dialog_goods_type);
      sKeys.put("layout/dialog_update_amount_0", R.layout.dialog_update_amount);
      sKeys.put("layout/item_collection_user_0", R.layout.item_collection_user);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_goods_detail_0", R.layout.item_goods_detail);
      sKeys.put("layout/item_goods_filter_menu_0", R.layout.item_goods_filter_menu);
      sKeys.put("layout/item_goods_push_picture_0", R.layout.item_goods_push_picture);
      sKeys.put("layout/item_goods_type_big_0", R.layout.item_goods_type_big);
      sKeys.put("layout/item_goods_type_small_child_0", R.layout.item_goods_type_small_child);
      sKeys.put("layout/item_goods_type_small_head_0", R.layout.item_goods_type_small_head);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_status_0", R.layout.item_order_status);
      sKeys.put("layout/item_security_deposit_0", R.layout.item_security_deposit);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
    }
  }
}
