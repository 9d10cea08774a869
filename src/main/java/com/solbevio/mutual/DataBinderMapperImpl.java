/*
 * Maps eight layout resources of this module to their binding classes for the data binding
 * library. getDataBinder first turns a layout resource id into a local id from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId runs the other
 * way, from that tag string back to the resource id, and convertBrIdToString names the variable
 * ids 0 to 6. Layouts not listed here are left to the three mappers returned by
 * collectDependencies.
 */
package com.solbevio.mutual;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.databinding.DialogCustomPlanShareBindingImpl;
import com.solbevio.mutual.databinding.DialogPlanShareBindingImpl;
import com.solbevio.mutual.databinding.DilogWeightCustomPlaningShareBindingImpl;
import com.solbevio.mutual.databinding.DilogWeightPlanShareBindingImpl;
import com.solbevio.mutual.databinding.DilogWeightPlaningShareBindingImpl;
import com.solbevio.mutual.databinding.ShareCommonViewBindingImpl;
import com.solbevio.mutual.databinding.ShareCommonViewItemBindingImpl;
import com.solbevio.mutual.databinding.ShareGridViewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not handle. Each constant must stay unique and positive.
   */
  private static final int LAYOUT_DIALOGCUSTOMPLANSHARE = 1;

  private static final int LAYOUT_DIALOGPLANSHARE = 2;

  private static final int LAYOUT_DILOGWEIGHTCUSTOMPLANINGSHARE = 3;

  private static final int LAYOUT_DILOGWEIGHTPLANSHARE = 4;

  private static final int LAYOUT_DILOGWEIGHTPLANINGSHARE = 5;

  private static final int LAYOUT_SHARECOMMONVIEW = 6;

  private static final int LAYOUT_SHARECOMMONVIEWITEM = 7;

  private static final int LAYOUT_SHAREGRIDVIEWITEM = 8;

  /**
   * Maps a resource id to a local id, with capacity 8 for the eight entries put below. It is
   * filled once, in the static block, when the class is initialized, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.dialog_custom_plan_share, LAYOUT_DIALOGCUSTOMPLANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.dialog_plan_share, LAYOUT_DIALOGPLANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.dilog_weight_custom_planing_share, LAYOUT_DILOGWEIGHTCUSTOMPLANINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.dilog_weight_plan_share, LAYOUT_DILOGWEIGHTPLANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.dilog_weight_planing_share, LAYOUT_DILOGWEIGHTPLANINGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.share_common_view, LAYOUT_SHARECOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.share_common_view_item, LAYOUT_SHARECOMMONVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solbevio.mutual.R.layout.share_grid_view_item, LAYOUT_SHAREGRIDVIEWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_plan_share gives 2. A layout id from another module gives the
    // default 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant the view was inflated from. A view without a tag
      // cannot be matched, so this path throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOMPLANSHARE: {
          // equals is called on the string literal, so the tag may be any Object. A tag from
          // another layout, such as "layout/dialog_plan_share_0" here, fails the check and throws
          // an IllegalArgumentException naming the tag received.
          if ("layout/dialog_custom_plan_share_0".equals(tag)) {
            return new DialogCustomPlanShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_plan_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANSHARE: {
          if ("layout/dialog_plan_share_0".equals(tag)) {
            return new DialogPlanShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGWEIGHTCUSTOMPLANINGSHARE: {
          if ("layout/dilog_weight_custom_planing_share_0".equals(tag)) {
            return new DilogWeightCustomPlaningShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_weight_custom_planing_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGWEIGHTPLANSHARE: {
          if ("layout/dilog_weight_plan_share_0".equals(tag)) {
            return new DilogWeightPlanShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_weight_plan_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGWEIGHTPLANINGSHARE: {
          if ("layout/dilog_weight_planing_share_0".equals(tag)) {
            return new DilogWeightPlaningShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_weight_planing_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECOMMONVIEW: {
          if ("layout/share_common_view_0".equals(tag)) {
            return new ShareCommonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_common_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARECOMMONVIEWITEM: {
          if ("layout/share_common_view_item_0".equals(tag)) {
            return new ShareCommonViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_common_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREGRIDVIEWITEM: {
          if ("layout/share_grid_view_item_0".equals(tag)) {
            return new ShareGridViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_grid_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case of
    // the switch either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/share_grid_view_item_0" gives R.layout.share_grid_view_item. Unboxing
    // happens only after the null check, so a miss returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6. For example, 6 gives "vm" and 0
    // gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and each call builds new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solbevio.code.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each variable id to its name. Being a nested static class, it is initialized only on its
   * first use, which comes from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "childclick");
      sKeys.put(2, "childmv");
      sKeys.put(3, "click");
      sKeys.put(4, "notify");
      sKeys.put(5, "viewModelChild");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key must be the exact string that method
   * compares against, or getLayoutId and getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_custom_plan_share_0", com.solbevio.mutual.R.layout.dialog_custom_plan_share);
      sKeys.put("layout/dialog_plan_share_0", com.solbevio.mutual.R.layout.dialog_plan_share);
      sKeys.put("layout/dilog_weight_custom_planing_share_0", com.solbevio.mutual.R.layout.dilog_weight_custom_planing_share);
      sKeys.put("layout/dilog_weight_plan_share_0", com.solbevio.mutual.R.layout.dilog_weight_plan_share);
      sKeys.put("layout/dilog_weight_planing_share_0", com.solbevio.mutual.R.layout.dilog_weight_planing_share);
      sKeys.put("layout/share_common_view_0", com.solbevio.mutual.R.layout.share_common_view);
      sKeys.put("layout/share_common_view_item_0", com.solbevio.mutual.R.layout.share_common_view_item);
      sKeys.put("layout/share_grid_view_item_0", com.solbevio.mutual.R.layout.share_grid_view_item);
    }
  }
}
