/*
 * Binds the run_mode_map_layout view tree: text readouts, a close image, a MapView and two
 * included sub-layouts are resolved by ID beneath a FrameLayout root. inflate delegates to bind,
 * which looks up each ID in a fixed order. bind wraps each included layout's root with that
 * layout's own binding class before moving on, so two fields hold nested binding objects rather
 * than raw views. Only a fully resolved tree yields an instance; the first missing ID raises a
 * NullPointerException that names it.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

/**
 * 路径跑步
 */
public final class RunModeMapLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 消耗
   */
  @NonNull
  public final CustomTextView calorieTv;

  @NonNull
  public final TextView calorieUnitTipsTv;

  @NonNull
  public final ImageView closeBt;

  /**
   * 距离
   */
  @NonNull
  public final CustomTextView distanceTv;

  @NonNull
  public final TextView gpsSignalTips;

  /**
   * Holds the binding of the included layout rather than its root view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final GpsStatusLayoutBinding gpsStatusView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final CustomTextView speedTv;

  @NonNull
  public final StatusBarStubViewBinding statusBarStub;

  @NonNull
  public final CustomTextView timeTv;

  @NonNull
  public final TextView timeUnitTipsTv;

  @NonNull
  public final TextView valueUnitTv;

  /**
   * Receives the nested bindings that bind has already built, not the raw views they wrap.
   */
  private RunModeMapLayoutBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView calorieTv,
      @NonNull TextView calorieUnitTipsTv, @NonNull ImageView closeBt,
      @NonNull CustomTextView distanceTv, @NonNull TextView gpsSignalTips,
      @NonNull GpsStatusLayoutBinding gpsStatusView, @NonNull MapView mapView,
      @NonNull TextView speedLabel, @NonNull CustomTextView speedTv,
      @NonNull StatusBarStubViewBinding statusBarStub, @NonNull CustomTextView timeTv,
      @NonNull TextView timeUnitTipsTv, @NonNull TextView valueUnitTv) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.calorieUnitTipsTv = calorieUnitTipsTv;
    this.closeBt = closeBt;
    this.distanceTv = distanceTv;
    this.gpsSignalTips = gpsSignalTips;
    this.gpsStatusView = gpsStatusView;
    this.mapView = mapView;
    this.speedLabel = speedLabel;
    this.speedTv = speedTv;
    this.statusBarStub = statusBarStub;
    this.timeTv = timeTv;
    this.timeUnitTipsTv = timeUnitTipsTv;
    this.valueUnitTv = valueUnitTv;
  }

  /**
   * Typed as FrameLayout because bind casts the root to that class before storing it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunModeMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunModeMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and passed to bind. Attaching
    // happens below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.run_mode_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunModeMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calorie_tv;
      CustomTextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.calorie_unit_tips_tv;
      TextView calorieUnitTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieUnitTipsTv == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      CustomTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gps_signal_tips;
      TextView gpsSignalTips = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalTips == null) {
        break missingId;
      }

      id = R.id.gps_status_view;
      // The include is looked up as a plain View because only its presence is checked here. Its
      // inner views are resolved by GpsStatusLayoutBinding.bind, which runs at once, before
      // map_view is searched.
      View gpsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusView == null) {
        break missingId;
      }
      // This call sits outside the missingId error path, so any exception it throws propagates out
      // of this method unchanged instead of producing the message below.
      GpsStatusLayoutBinding binding_gpsStatusView = GpsStatusLayoutBinding.bind(gpsStatusView);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.speed_label;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      CustomTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.status_bar_stub;
      View statusBarStub = ViewBindings.findChildViewById(rootView, id);
      if (statusBarStub == null) {
        break missingId;
      }
      // Same pattern as the GPS include. Example: if status_bar_stub were missing, id would hold
      // that ID at the break and the exception would name it, while the GPS binding built earlier
      // would simply be discarded.
      StatusBarStubViewBinding binding_statusBarStub = StatusBarStubViewBinding.bind(statusBarStub);

      id = R.id.time_tv;
      CustomTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_unit_tips_tv;
      TextView timeUnitTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitTipsTv == null) {
        break missingId;
      }

      id = R.id.value_unit_tv;
      TextView valueUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (valueUnitTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout. The nested bindings, not the
      // raw include views, go in the constructor slots typed for them.
      return new RunModeMapLayoutBinding((FrameLayout) rootView, calorieTv, calorieUnitTipsTv,
          closeBt, distanceTv, gpsSignalTips, binding_gpsStatusView, mapView, speedLabel, speedTv,
          binding_statusBarStub, timeTv, timeUnitTipsTv, valueUnitTv);
    }
    // id still names the failing lookup, so the message reports the first missing view in lookup
    // order even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
