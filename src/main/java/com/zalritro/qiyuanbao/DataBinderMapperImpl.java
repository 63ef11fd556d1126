/*
 * Resolves this module's layouts to their binding classes and back. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and constructs the matching binding implementation. getLayoutId turns a tag string
 * into a resource id, and convertBrIdToString turns a BR id into its name. Both reverse lookups
 * live in nested holder classes whose tables are built on first use. collectDependencies lists
 * eight other mappers to be consulted alongside this one.
 */
package com.zalritro.qiyuanbao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.qiyuanbao.databinding.ActivityMainBindingImpl;
import com.zalritro.qiyuanbao.databinding.ActivityScanBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentConversationBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentHomeBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentHomeUserBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentMessageBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentMyBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentMyUserBindingImpl;
import com.zalritro.qiyuanbao.databinding.FragmentOrderTabBindingImpl;
import com.zalritro.qiyuanbao.databinding.HeadHomeUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSCAN = 2;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTHOMEUSER = 5;

  private static final int LAYOUT_FRAGMENTMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTMY = 7;

  private static final int LAYOUT_FRAGMENTMYUSER = 8;

  private static final int LAYOUT_FRAGMENTORDERTAB = 9;

  private static final int LAYOUT_HEADHOMEUSER = 10;

  /**
   * Capacity 10 matches the ten layouts put in the static block; each entry maps an R.layout id to
   * one of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_home_user, LAYOUT_FRAGMENTHOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_my_user, LAYOUT_FRAGMENTMYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.fragment_order_tab, LAYOUT_FRAGMENTORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalritro.qiyuanbao.R.layout.head_home_user, LAYOUT_HEADHOMEUSER);
  }

  /**
   * Handles a single root view: the layout id selects the case, and the tag confirms the view
   * matches it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from another module the lookup yields 0, the check below fails, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag-less view cannot be matched to a layout variant, so a null tag is treated as an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this string exactly; a view with the right layout id but any other
          // tag throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEUSER: {
          if ("layout/fragment_home_user_0".equals(tag)) {
            return new FragmentHomeUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYUSER: {
          if ("layout/fragment_my_user_0".equals(tag)) {
            return new FragmentMyUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERTAB: {
          if ("layout/fragment_order_tab_0".equals(tag)) {
            return new FragmentOrderTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADHOMEUSER: {
          if ("layout/head_home_user_0".equals(tag)) {
            return new HeadHomeUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_home_user is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below: null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; unknown layouts skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout with a tag-less first view throws,
      // otherwise the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" maps to R.layout.fragment_home; the null check on tmpVal
    // keeps an unknown tag from unboxing null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 23 yields "isSelect" while 36
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // These mappers answer for layouts and BR ids of other libraries and modules; this class's own
    // tables cover only the ten layouts above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalritro.baselibrary.DataBinderMapperImpl());
    result.add(new com.zalritro.commonlibrary.DataBinderMapperImpl());
    result.add(new com.zalritro.company.DataBinderMapperImpl());
    result.add(new com.zalritro.order.DataBinderMapperImpl());
    result.add(new com.zalritro.splash.DataBinderMapperImpl());
    result.add(new com.zalritro.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialized on first access to sKeys, so the name table is built only
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 covers ids 0 through 35, one entry per BR constant, and the names must stay
     * aligned with BR's numbers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "allAddress");
      sKeys.put(3, "allSelect");
      sKeys.put(4, "business_license");
      sKeys.put(5, "cashInfo");
      sKeys.put(6, "clickPosition");
      sKeys.put(7, "com_environment");
      sKeys.put(8, "com_inner");
      sKeys.put(9, "companyInfo");
      sKeys.put(10, "companyName");
      sKeys.put(11, "companyUrl");
      sKeys.put(12, "count");
      sKeys.put(13, "desc");
      sKeys.put(14, "detail");
      sKeys.put(15, "eyeStatus");
      sKeys.put(16, "goodsBean");
      sKeys.put(17, "headUrl");
      sKeys.put(18, "hint");
      sKeys.put(19, "image");
      sKeys.put(20, "imageUrl");
      sKeys.put(21, "isDefault");
      sKeys.put(22, "isFlashOpen");
      sKeys.put(23, "isSelect");
      sKeys.put(24, "isUser");
      sKeys.put(25, "item");
      sKeys.put(26, "legal_id_no_back");
      sKeys.put(27, "legal_id_no_front");
      sKeys.put(28, "orderCount");
      sKeys.put(29, "price");
      sKeys.put(30, "qrCodeUrl");
      sKeys.put(31, "shop_head");
      sKeys.put(32, "status");
      sKeys.put(33, "title");
      sKeys.put(34, "userInfo");
      sKeys.put(35, "userType");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys are the same tag strings getDataBinder compares against, so adding a layout means
      // updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
      sKeys.put("layout/activity_main_0", com.zalritro.qiyuanbao.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.zalritro.qiyuanbao.R.layout.activity_scan);
      sKeys.put("layout/fragment_conversation_0", com.zalritro.qiyuanbao.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_home_0", com.zalritro.qiyuanbao.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_user_0", com.zalritro.qiyuanbao.R.layout.fragment_home_user);
      sKeys.put("layout/fragment_message_0", com.zalritro.qiyuanbao.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.zalritro.qiyuanbao.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_user_0", com.zalritro.qiyuanbao.R.layout.fragment_my_user);
      sKeys.put("layout/fragment_order_tab_0", com.zalritro.qiyuanbao.R.layout.fragment_order_tab);
      sKeys.put("layout/head_home_user_0", com.zalritro.qiyuanbao.R.layout.head_home_user);
    }
  }
}
