/*
 * Binds the views of the activity_bodymeasure_report_share_layout layout: two included report
 * sections, user details and an image view. inflate creates the tree, then bind looks up each id
 * in order. The two included sections are wrapped in their own binding classes before the
 * constructor receives them. If any view is not found, the first missing id ends the lookups and
 * is reported in a NullPointerException. The root must be a FrameLayout for the cast in bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityBodymeasureReportShareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included body section as a BodymeasureReportBodyLayoutBinding built in bind. Callers
   * reach its views through that object.
   */
  @NonNull
  public final BodymeasureReportBodyLayoutBinding bodyMeasureReportBodyTab;

  @NonNull
  public final BodymeasureReportDataLayoutBinding bodyMeasureReportDataTab;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView okokQrcodeImg;

  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final TextView reportTimeTv;

  /**
   * Must be the app's CircleImageView in the layout. Any other view class under user_icon makes
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come from bind only, once all nine lookups have returned views.
   */
  private ActivityBodymeasureReportShareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BodymeasureReportBodyLayoutBinding bodyMeasureReportBodyTab,
      @NonNull BodymeasureReportDataLayoutBinding bodyMeasureReportDataTab,
      @NonNull FrameLayout contentLayout, @NonNull ImageView okokQrcodeImg,
      @NonNull ScrollView parentScrollview, @NonNull TextView reportTimeTv,
      @NonNull CircleImageView userIcon, @NonNull LinearLayout userInfo,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bodyMeasureReportBodyTab = bodyMeasureReportBodyTab;
    this.bodyMeasureReportDataTab = bodyMeasureReportDataTab;
    this.contentLayout = contentLayout;
    this.okokQrcodeImg = okokQrcodeImg;
    this.parentScrollview = parentScrollview;
    this.reportTimeTv = reportTimeTv;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodymeasureReportShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodymeasureReportShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is always the layout's own root. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_bodymeasure_report_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodymeasureReportShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a null result breaks out with id still naming that
    // view. For example, a missing user_icon leaves id at R.id.user_icon, and user_info and
    // user_name_tv are never searched.
    missingId: {
      id = R.id.body_measure_report_body_tab;
      View bodyMeasureReportBodyTab = ViewBindings.findChildViewById(rootView, id);
      if (bodyMeasureReportBodyTab == null) {
        break missingId;
      }
      // The included section's root is found as a plain View and handed to its binding's bind. The
      // field keeps that binding, not the view.
      BodymeasureReportBodyLayoutBinding binding_bodyMeasureReportBodyTab = BodymeasureReportBodyLayoutBinding.bind(bodyMeasureReportBodyTab);

      id = R.id.body_measure_report_data_tab;
      View bodyMeasureReportDataTab = ViewBindings.findChildViewById(rootView, id);
      if (bodyMeasureReportDataTab == null) {
        break missingId;
      }
      BodymeasureReportDataLayoutBinding binding_bodyMeasureReportDataTab = BodymeasureReportDataLayoutBinding.bind(bodyMeasureReportDataTab);

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.okok_qrcode_img;
      ImageView okokQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (okokQrcodeImg == null) {
        break missingId;
      }

      id = R.id.parentScrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.report_time_tv;
      TextView reportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Only reached after every check has passed. The cast requires the root passed to bind to be
      // a FrameLayout.
      return new ActivityBodymeasureReportShareLayoutBinding((FrameLayout) rootView,
          binding_bodyMeasureReportBodyTab, binding_bodyMeasureReportDataTab, contentLayout,
          okokQrcodeImg, parentScrollview, reportTimeTv, userIcon, userInfo, userNameTv);
    }
    // Looks up the resource name of the failing id, in package:id/entry form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
