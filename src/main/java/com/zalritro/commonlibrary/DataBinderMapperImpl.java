/*
 * Turns an inflated layout root into its generated binding class for this module's seven
 * data-binding layouts. A layout resource id is first mapped to a small local number. The root
 * view's tag, a string of the form "layout/<name>_0", must then match before the binding
 * implementation is built. Reverse lookups go from a tag back to a resource id and from a local
 * variable id to its name. The mappers of three other modules are returned as dependencies, so the
 * framework can also consult them.
 */
package com.zalritro.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.commonlibrary.databinding.ActivityChatBindingImpl;
import com.zalritro.commonlibrary.databinding.ActivityImReportBindingImpl;
import com.zalritro.commonlibrary.databinding.DialogAddressBindingImpl;
import com.zalritro.commonlibrary.databinding.DialogGoodsShareBindingImpl;
import com.zalritro.commonlibrary.databinding.DialogNewsShareBindingImpl;
import com.zalritro.commonlibrary.databinding.FragmentOrderBindingImpl;
import com.zalritro.commonlibrary.databinding.ItemDialogAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0
   * from the lookup below means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYIMREPORT = 2;

  private static final int LAYOUT_DIALOGADDRESS = 3;

  private static final int LAYOUT_DIALOGGOODSSHARE = 4;

  private static final int LAYOUT_DIALOGNEWSSHARE = 5;

  private static final int LAYOUT_FRAGMENTORDER = 6;

  private static final int LAYOUT_ITEMDIALOGADDRESS = 7;

  /**
   * Filled once in the static initializer, and the capacity of 7 matches the seven entries put
   * into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_report, LAYOUT_ACTIVITYIMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_share, LAYOUT_DIALOGGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_share, LAYOUT_DIALOGNEWSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_address, LAYOUT_ITEMDIALOGADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The tag must match exactly, including the "_0" suffix. Any other value, even one
          // naming a different layout in this table, falls through to the throw.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMREPORT: {
          if ("layout/activity_im_report_0".equals(tag)) {
            return new ActivityImReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESS: {
          if ("layout/dialog_address_0".equals(tag)) {
            return new DialogAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSSHARE: {
          if ("layout/dialog_goods_share_0".equals(tag)) {
            return new DialogGoodsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSSHARE: {
          if ("layout/dialog_news_share_0".equals(tag)) {
            return new DialogNewsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_news_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGADDRESS: {
          if ("layout/item_dialog_address_0".equals(tag)) {
            return new ItemDialogAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_address is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalritro.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built only when the class is first used, on the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys run from 0 to 9 with no gaps, and a key outside that range has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "companyName");
      sKeys.put(2, "companyUrl");
      sKeys.put(3, "desc");
      sKeys.put(4, "image");
      sKeys.put(5, "imageUrl");
      sKeys.put(6, "item");
      sKeys.put(7, "price");
      sKeys.put(8, "qrCodeUrl");
      sKeys.put(9, "title");
    }
  }

  /**
   * Nested for the same lazy setup and first built by getLayoutId. Each key is the exact tag
   * string that getDataBinder accepts for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_im_report_0", R.layout.activity_im_report);
      sKeys.put("layout/dialog_address_0", R.layout.dialog_address);
      sKeys.put("layout/dialog_goods_share_0", R.layout.dialog_goods_share);
      sKeys.put("layout/dialog_news_share_0", R.layout.dialog_news_share);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/item_dialog_address_0", R.layout.item_dialog_address);
    }
  }
}
