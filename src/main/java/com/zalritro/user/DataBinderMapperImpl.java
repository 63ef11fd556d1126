/*
 * Maps this module's layout resource ids and root-view tags to their generated binding classes,
 * and names property ids, for the androidx data binding runtime. getDataBinder translates a layout
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag matches the expected string and constructs the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id. Both return null or 0 for layouts not
 * listed here, and collectDependencies gives the runtime four further mappers to consult.
 */
package com.zalritro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.user.databinding.ActivityAboutUsBindingImpl;
import com.zalritro.user.databinding.ActivityChooseCityBindingImpl;
import com.zalritro.user.databinding.ActivityEditNicknameBindingImpl;
import com.zalritro.user.databinding.ActivityForgetPasswordBindingImpl;
import com.zalritro.user.databinding.ActivityLoginAuthCodeBindingImpl;
import com.zalritro.user.databinding.ActivityLoginMainBindingImpl;
import com.zalritro.user.databinding.ActivityLoginPasswordBindingImpl;
import com.zalritro.user.databinding.ActivityRegisterBindingImpl;
import com.zalritro.user.databinding.ActivitySettingsBindingImpl;
import com.zalritro.user.databinding.ActivitySwitchIdentityBindingImpl;
import com.zalritro.user.databinding.ActivityUpdatePasswordBindingImpl;
import com.zalritro.user.databinding.ActivityUserInfoBindingImpl;
import com.zalritro.user.databinding.ItemChooseCityBindingImpl;
import com.zalritro.user.databinding.ItemHotCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of this module's. Each value must stay distinct and
   * match exactly one case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 2;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 3;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYLOGINAUTHCODE = 5;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 10;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYUSERINFO = 12;

  private static final int LAYOUT_ITEMCHOOSECITY = 13;

  private static final int LAYOUT_ITEMHOTCITY = 14;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. The initial capacity 14
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // All fourteen layouts are registered here. A layout that exists in R but is not put here,
    // like head_choose_city, gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_auth_code, LAYOUT_ACTIVITYLOGINAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_identity, LAYOUT_ACTIVITYSWITCHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
  }

  /**
   * Example: layoutId R.layout.activity_settings (2131492932) maps to 9, the tag must be exactly
   * "layout/activity_settings_0", and an ActivitySettingsBindingImpl is returned.
   * R.layout.head_choose_city is absent, so get yields 0 and the method returns null without
   * reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // carries no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Uses an exact string match with equals, so a tag of another type or spelling falls
          // through to the IllegalArgumentException below, which reports the tag it received.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECITY: {
          if ("layout/activity_choose_city_0".equals(tag)) {
            return new ActivityChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINAUTHCODE: {
          if ("layout/activity_login_auth_code_0".equals(tag)) {
            return new ActivityLoginAuthCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_auth_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHIDENTITY: {
          if ("layout/activity_switch_identity_0".equals(tag)) {
            return new ActivitySwitchIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECITY: {
          if ("layout/item_choose_city_0".equals(tag)) {
            return new ItemChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fourteen local ids has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array yields null, and only views[0] supplies the tag.
   */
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
      // No case is listed, so even a known layout with a tagged first view ends at the final
      // return null. A missing tag on views[0] still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses getDataBinder's tag check: "layout/item_hot_city_0" gives R.layout.item_hot_city
   * (2131493062). A null or unlisted tag gives 0, the same "not found" value the local ids avoid.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, because HashMap.get returns null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the name up in InnerBrLookup's own table, not in the BR constants. An id with no entry,
   * such as 14 or -1, yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on each call. The list capacity 4 matches the four
   * mappers added.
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
   * Holder class: its static block fills sKeys the first time convertBrIdToString touches it, not
   * when DataBinderMapperImpl loads, because Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "companyName");
      sKeys.put(2, "companyUrl");
      sKeys.put(3, "desc");
      sKeys.put(4, "eyeStatus");
      sKeys.put(5, "image");
      sKeys.put(6, "imageUrl");
      sKeys.put(7, "isUser");
      sKeys.put(8, "item");
      sKeys.put(9, "price");
      sKeys.put(10, "qrCodeUrl");
      sKeys.put(11, "title");
      sKeys.put(12, "userInfo");
      sKeys.put(13, "userType");
    }
  }

  /**
   * Holds the tag-to-layout pairs used by getLayoutId. Its keys are the same strings getDataBinder
   * compares root tags against, so this table and INTERNAL_LAYOUT_ID_LOOKUP have to list the same
   * layouts for the two directions to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_us_0", com.zalritro.user.R.layout.activity_about_us);
      sKeys.put("layout/activity_choose_city_0", com.zalritro.user.R.layout.activity_choose_city);
      sKeys.put("layout/activity_edit_nickname_0", com.zalritro.user.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_forget_password_0", com.zalritro.user.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_auth_code_0", com.zalritro.user.R.layout.activity_login_auth_code);
      sKeys.put("layout/activity_login_main_0", com.zalritro.user.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_password_0", com.zalritro.user.R.layout.activity_login_password);
      sKeys.put("layout/activity_register_0", com.zalritro.user.R.layout.activity_register);
      sKeys.put("layout/activity_settings_0", com.zalritro.user.R.layout.activity_settings);
      sKeys.put("layout/activity_switch_identity_0", com.zalritro.user.R.layout.activity_switch_identity);
      sKeys.put("layout/activity_update_password_0", com.zalritro.user.R.layout.activity_update_password);
      sKeys.put("layout/activity_user_info_0", com.zalritro.user.R.layout.activity_user_info);
      sKeys.put("layout/item_choose_city_0", com.zalritro.user.R.layout.item_choose_city);
      sKeys.put("layout/item_hot_city_0", com.zalritro.user.R.layout.item_hot_city);
    }
  }
}
