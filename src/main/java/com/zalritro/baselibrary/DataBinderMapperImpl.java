/*
 * Resolves this module's data binding classes from inflated layouts. getDataBinder turns an
 * R.layout id into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, then requires the
 * root view's tag to equal that layout's "layout/<name>_0" string before it constructs the
 * matching binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString maps binding ids to names through InnerBrLookup.
 * collectDependencies supplies two further mappers for the data binding framework to consult
 * alongside this one.
 */
package com.zalritro.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalritro.baselibrary.databinding.ActivityBaseListBindingImpl;
import com.zalritro.baselibrary.databinding.ActivityBaseViewpagerBindingImpl;
import com.zalritro.baselibrary.databinding.ActivityPhotoViewBindingImpl;
import com.zalritro.baselibrary.databinding.BaseActivityAgentwebBindingImpl;
import com.zalritro.baselibrary.databinding.BaseFragmentAgentwebBindingImpl;
import com.zalritro.baselibrary.databinding.CommonDialogBindingImpl;
import com.zalritro.baselibrary.databinding.CommonDialogListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves
   * 0 free to mean a layout from another module.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYBASEVIEWPAGER = 2;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 3;

  private static final int LAYOUT_BASEACTIVITYAGENTWEB = 4;

  private static final int LAYOUT_BASEFRAGMENTAGENTWEB = 5;

  private static final int LAYOUT_COMMONDIALOG = 6;

  private static final int LAYOUT_COMMONDIALOGLIST = 7;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the static block fills
   * all seven entries before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_viewpager, LAYOUT_ACTIVITYBASEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_agentweb, LAYOUT_BASEACTIVITYAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_agentweb, LAYOUT_BASEFRAGMENTAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_list, LAYOUT_COMMONDIALOGLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_photo_view yields 3 and reaches that case, while a resource
    // id not registered here yields 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout without a tag is an error rather than a null result, because in this
      // method null is returned only for layouts not registered here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // Each case accepts exactly one tag string; any other tag, such as one from a different
          // layout, throws instead of falling back to null.
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVIEWPAGER: {
          if ("layout/activity_base_viewpager_0".equals(tag)) {
            return new ActivityBaseViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYAGENTWEB: {
          if ("layout/base_activity_agentweb_0".equals(tag)) {
            return new BaseActivityAgentwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_agentweb is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTAGENTWEB: {
          if ("layout/base_fragment_agentweb_0".equals(tag)) {
            return new BaseFragmentAgentwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_agentweb is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLIST: {
          if ("layout/common_dialog_list_0".equals(tag)) {
            return new CommonDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above either returns or throws.
    return null;
  }

  /**
   * Variant that takes several root views. Its switch has no cases, so it never builds a binding
   * and returns null, though a registered layout id whose first view lacks a tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers get a single not-found
    // result.
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so it is built on the first call here rather than
    // when this mapper loads; for example, "layout/common_dialog_0" returns
    // R.layout.common_dialog.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered; any other id yields null because SparseArray.get returns
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New instances are created on every call and listed in this order; the capacity of 2 matches
    // the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_base_list_0", com.zalritro.baselibrary.R.layout.activity_base_list);
      sKeys.put("layout/activity_base_viewpager_0", com.zalritro.baselibrary.R.layout.activity_base_viewpager);
      sKeys.put("layout/activity_photo_view_0", com.zalritro.baselibrary.R.layout.activity_photo_view);
      sKeys.put("layout/base_activity_agentweb_0", com.zalritro.baselibrary.R.layout.base_activity_agentweb);
      sKeys.put("layout/base_fragment_agentweb_0", com.zalritro.baselibrary.R.layout.base_fragment_agentweb);
      sKeys.put("layout/common_dialog_0", com.zalritro.baselibrary.R.layout.common_dialog);
      sKeys.put("layout/common_dialog_list_0", com.zalritro.baselibrary.R.layout.common_dialog_list);
    }
  }
}
