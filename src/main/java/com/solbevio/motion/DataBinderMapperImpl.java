/*
 * Maps this module's eight data-binding layouts to their binding classes and back. getDataBinder
 * turns a layout resource id into a local code 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the inflated root view carries the matching "layout/<name>_0" tag, and builds that binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts
 * not listed here yield null or 0. collectDependencies names three further mappers. Both lookup
 * tables must list the same eight layouts to stay consistent.
 */
package com.solbevio.motion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.databinding.ActivityRankingBindingImpl;
import com.solbevio.motion.databinding.ActivityRunModeBindingImpl;
import com.solbevio.motion.databinding.ActivityRunV2BindingImpl;
import com.solbevio.motion.databinding.ActivityTestLocationBindingImpl;
import com.solbevio.motion.databinding.DialogStatisticTypeLayoutBindingImpl;
import com.solbevio.motion.databinding.MotionSportSetItemType1BindingImpl;
import com.solbevio.motion.databinding.RopeDeviceConnectingDialogLayoutBindingImpl;
import com.solbevio.motion.databinding.RopeDevoceModeSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYRANKING = 1;

  private static final int LAYOUT_ACTIVITYRUNMODE = 2;

  private static final int LAYOUT_ACTIVITYRUNV2 = 3;

  private static final int LAYOUT_ACTIVITYTESTLOCATION = 4;

  private static final int LAYOUT_DIALOGSTATISTICTYPELAYOUT = 5;

  private static final int LAYOUT_MOTIONSPORTSETITEMTYPE1 = 6;

  private static final int LAYOUT_ROPEDEVICECONNECTINGDIALOGLAYOUT = 7;

  private static final int LAYOUT_ROPEDEVOCEMODESELECTLAYOUT = 8;

  /**
   * Filled once in the static block below, from resource id to local code, and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.activity_run_mode, LAYOUT_ACTIVITYRUNMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.activity_run_v2, LAYOUT_ACTIVITYRUNV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.activity_test_location, LAYOUT_ACTIVITYTESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.dialog_statistic_type_layout, LAYOUT_DIALOGSTATISTICTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.motion_sport_set_item_type1, LAYOUT_MOTIONSPORTSETITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.rope_device_connecting_dialog_layout, LAYOUT_ROPEDEVICECONNECTINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.motion.R.layout.rope_devoce_mode_select_layout, LAYOUT_ROPEDEVOCEMODESELECTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_run_v2 gives 3, while a layout of another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag shows which layout file the view was inflated from; an untagged root of a known
      // layout throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRANKING: {
          // Only the _0 tag is accepted for each layout, so a root whose tag names another layout
          // or variant throws IllegalArgumentException quoting the tag received.
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNMODE: {
          if ("layout/activity_run_mode_0".equals(tag)) {
            return new ActivityRunModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNV2: {
          if ("layout/activity_run_v2_0".equals(tag)) {
            return new ActivityRunV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLOCATION: {
          if ("layout/activity_test_location_0".equals(tag)) {
            return new ActivityTestLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATISTICTYPELAYOUT: {
          if ("layout/dialog_statistic_type_layout_0".equals(tag)) {
            return new DialogStatisticTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_statistic_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOTIONSPORTSETITEMTYPE1: {
          if ("layout/motion_sport_set_item_type1_0".equals(tag)) {
            return new MotionSportSetItemType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motion_sport_set_item_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROPEDEVICECONNECTINGDIALOGLAYOUT: {
          if ("layout/rope_device_connecting_dialog_layout_0".equals(tag)) {
            return new RopeDeviceConnectingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_device_connecting_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROPEDEVOCEMODESELECTLAYOUT: {
          if ("layout/rope_devoce_mode_select_layout_0".equals(tag)) {
            return new RopeDevoceModeSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rope_devoce_mode_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; null means the id is not one of
    // this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array gives null at once, before any table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends in null;
      // only the missing-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, gives 0; for example,
    // "layout/activity_ranking_0" gives R.layout.activity_ranking.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is known, as "_all"; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the androidx base adapters mapper and the mappers
    // of the com.chad.library and com.solbevio.code packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solbevio.code.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built only when convertBrIdToString first touches
   * it, as Java initialises a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; it is loaded on the first getLayoutId
   * call with a non-null tag, since a null tag returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_ranking_0", com.solbevio.motion.R.layout.activity_ranking);
      sKeys.put("layout/activity_run_mode_0", com.solbevio.motion.R.layout.activity_run_mode);
      sKeys.put("layout/activity_run_v2_0", com.solbevio.motion.R.layout.activity_run_v2);
      sKeys.put("layout/activity_test_location_0", com.solbevio.motion.R.layout.activity_test_location);
      sKeys.put("layout/dialog_statistic_type_layout_0", com.solbevio.motion.R.layout.dialog_statistic_type_layout);
      sKeys.put("layout/motion_sport_set_item_type1_0", com.solbevio.motion.R.layout.motion_sport_set_item_type1);
      sKeys.put("layout/rope_device_connecting_dialog_layout_0", com.solbevio.motion.R.layout.rope_device_connecting_dialog_layout);
      sKeys.put("layout/rope_devoce_mode_select_layout_0", com.solbevio.motion.R.layout.rope_devoce_mode_select_layout);
    }
  }
}
