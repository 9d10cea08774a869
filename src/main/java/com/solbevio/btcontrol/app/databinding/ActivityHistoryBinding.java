/*
 * Holds typed references to the history screen's views under a LinearLayout root. inflate builds
 * the layout and passes the root to bind, which looks up each required child by id in a fixed
 * order and throws with the resource name of the first one absent, so a partly bound object is
 * never returned. The included time filter header is wrapped in its own
 * CommonTimeScaleSelectHeaderLayoutBinding, so its children are reached through that object rather
 * than through this one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solbevio.code.databinding.CommonTimeScaleSelectHeaderLayoutBinding;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axungeType;

  @NonNull
  public final TextView dataCompareBt;

  @NonNull
  public final TextView dataExportBt;

  @NonNull
  public final LinearLayout dataOpView;

  /**
   * Binding of the included header, not the raw header view.
   */
  @NonNull
  public final CommonTimeScaleSelectHeaderLayoutBinding headerTimeFilterView;

  @NonNull
  public final RelativeLayout homeDeviceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView timeTipsIcon;

  @NonNull
  public final TextView venueDeviceHisEmpty;

  @NonNull
  public final RecyclerView venueDeviceHisList;

  @NonNull
  public final RelativeLayout venueDeviceView;

  @NonNull
  public final TextView weightType;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView axungeType,
      @NonNull TextView dataCompareBt, @NonNull TextView dataExportBt,
      @NonNull LinearLayout dataOpView,
      @NonNull CommonTimeScaleSelectHeaderLayoutBinding headerTimeFilterView,
      @NonNull RelativeLayout homeDeviceView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView timeTipsIcon, @NonNull TextView venueDeviceHisEmpty,
      @NonNull RecyclerView venueDeviceHisList, @NonNull RelativeLayout venueDeviceView,
      @NonNull TextView weightType) {
    this.rootView = rootView;
    this.axungeType = axungeType;
    this.dataCompareBt = dataCompareBt;
    this.dataExportBt = dataExportBt;
    this.dataOpView = dataOpView;
    this.headerTimeFilterView = headerTimeFilterView;
    this.homeDeviceView = homeDeviceView;
    this.recyclerView = recyclerView;
    this.timeTipsIcon = timeTipsIcon;
    this.venueDeviceHisEmpty = venueDeviceHisEmpty;
    this.venueDeviceHisList = venueDeviceHisList;
    this.venueDeviceView = venueDeviceView;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, because inflating with
    // attach true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.axungeType;
      // findChildViewById returns the declared type, so a view of another type under this id fails
      // with ClassCastException here instead of the missing-view error.
      TextView axungeType = ViewBindings.findChildViewById(rootView, id);
      if (axungeType == null) {
        break missingId;
      }

      id = R.id.data_compare_bt;
      TextView dataCompareBt = ViewBindings.findChildViewById(rootView, id);
      if (dataCompareBt == null) {
        break missingId;
      }

      id = R.id.data_export_bt;
      TextView dataExportBt = ViewBindings.findChildViewById(rootView, id);
      if (dataExportBt == null) {
        break missingId;
      }

      id = R.id.data_op_view;
      LinearLayout dataOpView = ViewBindings.findChildViewById(rootView, id);
      if (dataOpView == null) {
        break missingId;
      }

      id = R.id.header_time_filter_view;
      // The header is fetched as a plain View and wrapped below; if its id is absent, the error
      // names header_time_filter_view.
      View headerTimeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (headerTimeFilterView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check so the constructor receives the header's
      // binding in place of the View.
      CommonTimeScaleSelectHeaderLayoutBinding binding_headerTimeFilterView = CommonTimeScaleSelectHeaderLayoutBinding.bind(headerTimeFilterView);

      id = R.id.home_device_view;
      RelativeLayout homeDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (homeDeviceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_tips_icon;
      ImageView timeTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeTipsIcon == null) {
        break missingId;
      }

      id = R.id.venue_device_his_empty;
      TextView venueDeviceHisEmpty = ViewBindings.findChildViewById(rootView, id);
      if (venueDeviceHisEmpty == null) {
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

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, axungeType, dataCompareBt,
          dataExportBt, dataOpView, binding_headerTimeFilterView, homeDeviceView, recyclerView,
          timeTipsIcon, venueDeviceHisEmpty, venueDeviceHisList, venueDeviceView, weightType);
    }
    // Reached only by break, so id still holds the first missing view's id, e.g. R.id.recyclerView
    // if every lookup before it succeeded; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
