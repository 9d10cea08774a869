/*
 * Holds typed references to the views of a report data layout: two tab labels, a time stamp,
 * weight value, unit and level texts, a face icon and its RelativeLayout, a CustomReportViewV3
 * level view, and two LinearLayout containers. bind looks up all eleven children in a fixed order,
 * stops at the first missing one and throws a NullPointerException carrying that ID's resource
 * name. Otherwise it passes the views, with the root cast to LinearLayout, to the private
 * constructor. The inflate overloads inflate the layout resource and feed its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewV3;

public final class BodymeasureReportDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is bound; nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout detailsIndicatorsList;

  @NonNull
  public final TextView reportTabBody;

  @NonNull
  public final TextView reportTabData;

  @NonNull
  public final TextView timeStampTv;

  @NonNull
  public final LinearLayout weightInfoView;

  @NonNull
  public final ImageView weightLevelFaceIcon;

  @NonNull
  public final RelativeLayout weightLevelFaceView;

  @NonNull
  public final TextView weightLevelTv;

  /**
   * Typed as CustomReportViewV3, so the generic lookup in bind is inferred to that type. A view of
   * another class under weight_level_view would fail with ClassCastException at the assignment
   * there.
   */
  @NonNull
  public final CustomReportViewV3 weightLevelView;

  @NonNull
  public final TextView weightUnitTv;

  @NonNull
  public final TextView weightValueTv;

  /**
   * Only bind calls this, and only after every argument has been checked non-null.
   */
  private BodymeasureReportDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsIndicatorsList, @NonNull TextView reportTabBody,
      @NonNull TextView reportTabData, @NonNull TextView timeStampTv,
      @NonNull LinearLayout weightInfoView, @NonNull ImageView weightLevelFaceIcon,
      @NonNull RelativeLayout weightLevelFaceView, @NonNull TextView weightLevelTv,
      @NonNull CustomReportViewV3 weightLevelView, @NonNull TextView weightUnitTv,
      @NonNull TextView weightValueTv) {
    this.rootView = rootView;
    this.detailsIndicatorsList = detailsIndicatorsList;
    this.reportTabBody = reportTabBody;
    this.reportTabData = reportTabData;
    this.timeStampTv = timeStampTv;
    this.weightInfoView = weightInfoView;
    this.weightLevelFaceIcon = weightLevelFaceIcon;
    this.weightLevelFaceView = weightLevelFaceView;
    this.weightLevelTv = weightLevelTv;
    this.weightLevelView = weightLevelView;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodymeasureReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodymeasureReportDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; adding to it happens just below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bodymeasure_report_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodymeasureReportDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. For example, if both time_stamp_tv and
    // weight_unit_tv are absent, the break happens at time_stamp_tv, and id holds
    // R.id.time_stamp_tv for the message.
    missingId: {
      id = R.id.details_indicators_list;
      LinearLayout detailsIndicatorsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsIndicatorsList == null) {
        break missingId;
      }

      // report_tab_body and report_tab_data also appear in the body layout's binding; each binding
      // searches only beneath its own root.
      id = R.id.report_tab_body;
      TextView reportTabBody = ViewBindings.findChildViewById(rootView, id);
      if (reportTabBody == null) {
        break missingId;
      }

      id = R.id.report_tab_data;
      TextView reportTabData = ViewBindings.findChildViewById(rootView, id);
      if (reportTabData == null) {
        break missingId;
      }

      id = R.id.time_stamp_tv;
      TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (timeStampTv == null) {
        break missingId;
      }

      id = R.id.weight_info_view;
      LinearLayout weightInfoView = ViewBindings.findChildViewById(rootView, id);
      if (weightInfoView == null) {
        break missingId;
      }

      id = R.id.weight_level_face_icon;
      ImageView weightLevelFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightLevelFaceIcon == null) {
        break missingId;
      }

      id = R.id.weight_level_face_view;
      RelativeLayout weightLevelFaceView = ViewBindings.findChildViewById(rootView, id);
      if (weightLevelFaceView == null) {
        break missingId;
      }

      id = R.id.weight_level_tv;
      TextView weightLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (weightLevelTv == null) {
        break missingId;
      }

      id = R.id.weight_level_view;
      CustomReportViewV3 weightLevelView = ViewBindings.findChildViewById(rootView, id);
      if (weightLevelView == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      TextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTv == null) {
        break missingId;
      }

      return new BodymeasureReportDataLayoutBinding((LinearLayout) rootView, detailsIndicatorsList,
          reportTabBody, reportTabData, timeStampTv, weightInfoView, weightLevelFaceIcon,
          weightLevelFaceView, weightLevelTv, weightLevelView, weightUnitTv, weightValueTv);
    }
    // This is reached only through a break, never after a successful lookup of all eleven views.
    // getResourceName turns the stored ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
