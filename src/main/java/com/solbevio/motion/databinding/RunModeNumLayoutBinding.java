/*
 * Holds typed references to the views of the run_mode_num_layout resource, so callers can reach
 * each control and text view without looking them up themselves. Both inflate overloads end in
 * bind. bind looks up every required id under the root, wraps the two nested layouts in their own
 * binding classes, and only then calls the private constructor. A missing id stops binding with an
 * exception that names that id, so a returned object has every public field set. The instance
 * keeps no other state, and its fields never change after construction.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.RectBorderProgressBar;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root type is
 * narrowed to LinearLayout, which matches the cast made in bind.
 */
public final class RunModeNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomControlOptions;

  @NonNull
  public final CustomTextView calorieTv;

  @NonNull
  public final TextView calorieUnitTipsTv;

  @NonNull
  public final CustomTextView distanceTv;

  /**
   * This is not a view but the binding of a nested layout. bind builds it from the view with id
   * gps_status_view, and its own fields give access to that layout's children.
   */
  @NonNull
  public final GpsStatusLayoutBinding gpsStatusView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView longClickIv;

  @NonNull
  public final ImageView mapBt;

  @NonNull
  public final ImageView pauseBt;

  @NonNull
  public final ImageView photoBt;

  @NonNull
  public final RectBorderProgressBar progressBar;

  @NonNull
  public final ImageView screenLockBt;

  @NonNull
  public final LinearLayout screenLockView;

  @NonNull
  public final ImageView settingBt;

  @NonNull
  public final CustomTextView speedTv;

  @NonNull
  public final TextView speedValueTv;

  @NonNull
  public final FrameLayout sportControlView;

  @NonNull
  public final ImageView startBt;

  /**
   * A nested binding like gpsStatusView, built from the view with id status_bar_stub.
   */
  @NonNull
  public final StatusBarStubViewBinding statusBarStub;

  @NonNull
  public final FrameLayout stopBt;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final CustomTextView timeTv;

  @NonNull
  public final TextView timeUnitTipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueUnitTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references without checking them again.
   */
  private RunModeNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomControlOptions, @NonNull CustomTextView calorieTv,
      @NonNull TextView calorieUnitTipsTv, @NonNull CustomTextView distanceTv,
      @NonNull GpsStatusLayoutBinding gpsStatusView, @NonNull ImageView lockIcon,
      @NonNull ImageView longClickIv, @NonNull ImageView mapBt, @NonNull ImageView pauseBt,
      @NonNull ImageView photoBt, @NonNull RectBorderProgressBar progressBar,
      @NonNull ImageView screenLockBt, @NonNull LinearLayout screenLockView,
      @NonNull ImageView settingBt, @NonNull CustomTextView speedTv,
      @NonNull TextView speedValueTv, @NonNull FrameLayout sportControlView,
      @NonNull ImageView startBt, @NonNull StatusBarStubViewBinding statusBarStub,
      @NonNull FrameLayout stopBt, @NonNull TextView targetTv, @NonNull CustomTextView timeTv,
      @NonNull TextView timeUnitTipsTv, @NonNull TextView titleTv, @NonNull TextView valueUnitTv) {
    this.rootView = rootView;
    this.bottomControlOptions = bottomControlOptions;
    this.calorieTv = calorieTv;
    this.calorieUnitTipsTv = calorieUnitTipsTv;
    this.distanceTv = distanceTv;
    this.gpsStatusView = gpsStatusView;
    this.lockIcon = lockIcon;
    this.longClickIv = longClickIv;
    this.mapBt = mapBt;
    this.pauseBt = pauseBt;
    this.photoBt = photoBt;
    this.progressBar = progressBar;
    this.screenLockBt = screenLockBt;
    this.screenLockView = screenLockView;
    this.settingBt = settingBt;
    this.speedTv = speedTv;
    this.speedValueTv = speedValueTv;
    this.sportControlView = sportControlView;
    this.startBt = startBt;
    this.statusBarStub = statusBarStub;
    this.stopBt = stopBt;
    this.targetTv = targetTv;
    this.timeTv = timeTv;
    this.timeUnitTipsTv = timeUnitTipsTv;
    this.titleTv = titleTv;
    this.valueUnitTv = valueUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunModeNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the root are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunModeNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params for the root, and
    // attach is always false. Attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.run_mode_num_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunModeNumLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the message below reports it.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and the only normal way
    // out is the return at its end.
    missingId: {
      // Lookups run in this fixed order, alphabetical by id, so when several views are missing
      // only the first is reported. For example, if both lock_icon and map_bt are absent, the
      // message names lock_icon and map_bt is never searched.
      id = R.id.bottom_control_options;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of the wrong type under this id throws ClassCastException rather than taking the
      // missing-id path.
      LinearLayout bottomControlOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlOptions == null) {
        break missingId;
      }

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

      id = R.id.distance_tv;
      CustomTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gps_status_view;
      View gpsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusView == null) {
        break missingId;
      }
      // The nested layout is bound at once; if its own children are missing, its bind fails with
      // its own exception before lock_icon and the later ids here are checked.
      GpsStatusLayoutBinding binding_gpsStatusView = GpsStatusLayoutBinding.bind(gpsStatusView);

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.long_click_iv;
      ImageView longClickIv = ViewBindings.findChildViewById(rootView, id);
      if (longClickIv == null) {
        break missingId;
      }

      id = R.id.map_bt;
      ImageView mapBt = ViewBindings.findChildViewById(rootView, id);
      if (mapBt == null) {
        break missingId;
      }

      id = R.id.pause_bt;
      ImageView pauseBt = ViewBindings.findChildViewById(rootView, id);
      if (pauseBt == null) {
        break missingId;
      }

      id = R.id.photo_bt;
      ImageView photoBt = ViewBindings.findChildViewById(rootView, id);
      if (photoBt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RectBorderProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_lock_bt;
      ImageView screenLockBt = ViewBindings.findChildViewById(rootView, id);
      if (screenLockBt == null) {
        break missingId;
      }

      id = R.id.screen_lock_view;
      LinearLayout screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.setting_bt;
      ImageView settingBt = ViewBindings.findChildViewById(rootView, id);
      if (settingBt == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      CustomTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.speed_value_tv;
      TextView speedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speedValueTv == null) {
        break missingId;
      }

      id = R.id.sport_control_view;
      FrameLayout sportControlView = ViewBindings.findChildViewById(rootView, id);
      if (sportControlView == null) {
        break missingId;
      }

      id = R.id.start_bt;
      ImageView startBt = ViewBindings.findChildViewById(rootView, id);
      if (startBt == null) {
        break missingId;
      }

      id = R.id.status_bar_stub;
      View statusBarStub = ViewBindings.findChildViewById(rootView, id);
      if (statusBarStub == null) {
        break missingId;
      }
      // As with gps_status_view, a failure inside this nested bind happens before stop_bt and the
      // ids after it are looked up.
      StatusBarStubViewBinding binding_statusBarStub = StatusBarStubViewBinding.bind(statusBarStub);

      id = R.id.stop_bt;
      FrameLayout stopBt = ViewBindings.findChildViewById(rootView, id);
      if (stopBt == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_unit_tv;
      TextView valueUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (valueUnitTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then throws ClassCastException if the
      // supplied root is not a LinearLayout, a case the id checks do not catch.
      return new RunModeNumLayoutBinding((LinearLayout) rootView, bottomControlOptions, calorieTv,
          calorieUnitTipsTv, distanceTv, binding_gpsStatusView, lockIcon, longClickIv, mapBt,
          pauseBt, photoBt, progressBar, screenLockBt, screenLockView, settingBt, speedTv,
          speedValueTv, sportControlView, startBt, binding_statusBarStub, stopBt, targetTv, timeTv,
          timeUnitTipsTv, titleTv, valueUnitTv);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example one
    // ending in id/calorie_tv. This local shares its name with the block label, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, which keeps the NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
