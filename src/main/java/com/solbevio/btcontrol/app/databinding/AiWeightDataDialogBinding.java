/*
 * Binds the ai_weight_data_dialog layout, a FrameLayout root, to twelve typed fields. One of them,
 * deviceTypeTab, is itself a binding object for a nested header layout rather than a view. inflate
 * leads into bind, which looks up each child by id and builds the nested binding from the view it
 * finds. Only a complete set reaches the private constructor, after which callers work through
 * getRoot and the fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommonDeviceTypeSelectHeaderLayoutBinding;
import com.solbevio.code.view.MTextView;

public final class AiWeightDataDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView axungeType;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed LinearLayout, so bind requires a LinearLayout at data_scroll_view.
   */
  @NonNull
  public final LinearLayout dataScrollView;

  @NonNull
  public final LinearLayout dateSelectView;

  /**
   * Holds the CommonDeviceTypeSelectHeaderLayoutBinding built in bind, so the header's children
   * are reached through deviceTypeTab rather than directly on this class.
   */
  @NonNull
  public final CommonDeviceTypeSelectHeaderLayoutBinding deviceTypeTab;

  @NonNull
  public final RelativeLayout emptyDataView;

  @NonNull
  public final RelativeLayout homeDeviceView;

  /**
   * An MTextView from the shared code module; bind needs that class at ok_bt, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MTextView okBt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView with its own id, distinct from recyclerView, so both lists must exist in
   * the layout.
   */
  @NonNull
  public final RecyclerView venueDeviceHisList;

  @NonNull
  public final RelativeLayout venueDeviceView;

  @NonNull
  public final TextView weightType;

  private AiWeightDataDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView axungeType,
      @NonNull ImageView closeIcon, @NonNull LinearLayout dataScrollView,
      @NonNull LinearLayout dateSelectView,
      @NonNull CommonDeviceTypeSelectHeaderLayoutBinding deviceTypeTab,
      @NonNull RelativeLayout emptyDataView, @NonNull RelativeLayout homeDeviceView,
      @NonNull MTextView okBt, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView venueDeviceHisList, @NonNull RelativeLayout venueDeviceView,
      @NonNull TextView weightType) {
    this.rootView = rootView;
    this.axungeType = axungeType;
    this.closeIcon = closeIcon;
    this.dataScrollView = dataScrollView;
    this.dateSelectView = dateSelectView;
    this.deviceTypeTab = deviceTypeTab;
    this.emptyDataView = emptyDataView;
    this.homeDeviceView = homeDeviceView;
    this.okBt = okBt;
    this.recyclerView = recyclerView;
    this.venueDeviceHisList = venueDeviceHisList;
    this.venueDeviceView = venueDeviceView;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiWeightDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiWeightDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens by hand
    // below, so bind gets the layout's root, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ai_weight_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiWeightDataDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id records the last id tried, so after a break it identifies the missing view for the
    // message built below.
    missingId: {
      id = R.id.axungeType;
      TextView axungeType = ViewBindings.findChildViewById(rootView, id);
      if (axungeType == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.data_scroll_view;
      LinearLayout dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.date_select_view;
      LinearLayout dateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.device_type_tab;
      // Looked up as a plain View because only its presence is checked here; typed access to the
      // header comes from the nested binding on the next line.
      View deviceTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTab == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens before empty_data_view is
      // checked. The constructor receives this binding object, not the raw view.
      CommonDeviceTypeSelectHeaderLayoutBinding binddeviceTypeTab = CommonDeviceTypeSelectHeaderLayoutBinding.bind(deviceTypeTab);

      id = R.id.empty_data_view;
      RelativeLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.home_device_view;
      RelativeLayout homeDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceView == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      MTextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.venue_device_his_list;
      RecyclerView venueDeviceHisList = ViewBindings.findChildViewById(rootView, id);
      if (venueDeviceHisList == null) {
        break missingId;
      }

      id = R.id.venue_device_view;
      RelativeLayout venueDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (venueDeviceView == null) {
        break missingId;
      }

      id = R.id.weightType;
      TextView weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // rather than a missing-view error.
      return new AiWeightDataDialogBinding((FrameLayout) rootView, axungeType, closeIcon,
          dataScrollView, dateSelectView, binddeviceTypeTab, emptyDataView, homeDeviceView, okBt,
          recyclerView, venueDeviceHisList, venueDeviceView, weightType);
    }
    // Runs only after a break; getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
