/*
 * Wraps the inflated jumpping_layout view tree and exposes its views as typed final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the tree from
 * R.layout.jumpping_layout and hands its root to bind. bind finds each required child by ID in a
 * fixed order and passes them all to the private constructor. bind can also be called directly on
 * a root inflated elsewhere. If a required child is absent, bind throws a NullPointerException
 * naming the first missing ID and creates no binding. Once built, the instance keeps the same view
 * objects for its lifetime.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.view.RunRingView;

/**
 * Immutable holder for the views of one inflated layout; instances come only from bind, because
 * the constructor is private, so every field is non-null once an instance exists.
 */
public final class JumppingLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind obtains it by casting the view it
   * was given, so it is the very object passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView caloriesIv;

  @NonNull
  public final LinearLayout caloriesLl;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final LinearLayout countContainerLl;

  @NonNull
  public final ImageView countIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView countdownDescTv;

  @NonNull
  public final LinearLayout countdownLl;

  @NonNull
  public final TextView countdownValueTv;

  @NonNull
  public final TextView deviceStatusTv;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final TextView goalTv;

  @NonNull
  public final TextView hoistTv;

  @NonNull
  public final ImageView jumpIv;

  /**
   * Refers to the same FrameLayout object as rootView, because bind assigns it from a cast of the
   * root rather than from a child lookup; changes made through either reference affect one view.
   */
  @NonNull
  public final FrameLayout mainJumpRootFl;

  @NonNull
  public final ImageView monitorSpeedIv;

  @NonNull
  public final ImageView musicStatusIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView pandaIcon;

  @NonNull
  public final LinearLayout pauseBt;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final FrameLayout progressFl;

  @NonNull
  public final LinearLayout resumeLl;

  @NonNull
  public final View skinTopView;

  @NonNull
  public final LinearLayout speedLl;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTypeTv;

  /**
   * The only field whose type is declared outside the Android framework; the view inflated for
   * top_run_ring must be of this class, or the cast in bind fails.
   */
  @NonNull
  public final RunRingView topRunRing;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final ImageView voiceStatusIv;

  /**
   * Only stores references and performs no checks, so each field's non-null guarantee relies on
   * bind having rejected every null lookup first. Arguments must follow the field order; many
   * share a type, so a swap would still compile.
   */
  private JumppingLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView caloriesIv, @NonNull LinearLayout caloriesLl,
      @NonNull TextView caloriesTv, @NonNull LinearLayout cardContainer,
      @NonNull ImageView continueIv, @NonNull LinearLayout countContainerLl,
      @NonNull ImageView countIv, @NonNull TextView countTv, @NonNull TextView countdownDescTv,
      @NonNull LinearLayout countdownLl, @NonNull TextView countdownValueTv,
      @NonNull TextView deviceStatusTv, @NonNull ImageView endIv, @NonNull TextView goalTv,
      @NonNull TextView hoistTv, @NonNull ImageView jumpIv, @NonNull FrameLayout mainJumpRootFl,
      @NonNull ImageView monitorSpeedIv, @NonNull ImageView musicStatusIv, @NonNull TextView numTv,
      @NonNull ImageView pandaIcon, @NonNull LinearLayout pauseBt, @NonNull ImageView pauseIv,
      @NonNull FrameLayout progressFl, @NonNull LinearLayout resumeLl, @NonNull View skinTopView,
      @NonNull LinearLayout speedLl, @NonNull TextView speedTv, @NonNull ImageView timeIv,
      @NonNull LinearLayout timeLl, @NonNull TextView timeTv, @NonNull TextView titleTypeTv,
      @NonNull RunRingView topRunRing, @NonNull ImageView transferIcon,
      @NonNull ImageView voiceStatusIv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.caloriesIv = caloriesIv;
    this.caloriesLl = caloriesLl;
    this.caloriesTv = caloriesTv;
    this.cardContainer = cardContainer;
    this.continueIv = continueIv;
    this.countContainerLl = countContainerLl;
    this.countIv = countIv;
    this.countTv = countTv;
    this.countdownDescTv = countdownDescTv;
    this.countdownLl = countdownLl;
    this.countdownValueTv = countdownValueTv;
    this.deviceStatusTv = deviceStatusTv;
    this.endIv = endIv;
    this.goalTv = goalTv;
    this.hoistTv = hoistTv;
    this.jumpIv = jumpIv;
    this.mainJumpRootFl = mainJumpRootFl;
    this.monitorSpeedIv = monitorSpeedIv;
    this.musicStatusIv = musicStatusIv;
    this.numTv = numTv;
    this.pandaIcon = pandaIcon;
    this.pauseBt = pauseBt;
    this.pauseIv = pauseIv;
    this.progressFl = progressFl;
    this.resumeLl = resumeLl;
    this.skinTopView = skinTopView;
    this.speedLl = speedLl;
    this.speedTv = speedTv;
    this.timeIv = timeIv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.titleTypeTv = titleTypeTv;
    this.topRunRing = topRunRing;
    this.transferIcon = transferIcon;
    this.voiceStatusIv = voiceStatusIv;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, which Java's covariant overriding allows;
   * this is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout parameters from a container and is left
   * unattached, so the caller must add it somewhere before it is shown.
   */
  @NonNull
  public static JumppingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumppingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so inflate returns the
    // layout's own root rather than the parent, which bind needs; the parent then only supplies
    // the root's layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.jumpping_layout, parent, false);
    // A true flag requires a non-null parent; with parent null, addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Walks the required IDs in declaration order and stops at the first absence, so only one
   * missing ID is reported even when several are absent. The root must be a FrameLayout, because
   * it is cast twice.
   */
  @NonNull
  public static JumppingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    // The labeled block works as a forward jump: a successful run returns from inside it, and only
    // a break reaches the code after it, always with id set by the failed lookup.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type at this assignment; a view of the wrong class under
      // this ID therefore throws ClassCastException instead of reaching the missing-ID report.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calories_iv;
      ImageView caloriesIv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIv == null) {
        break missingId;
      }

      id = R.id.calories_ll;
      LinearLayout caloriesLl = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLl == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.continue_iv;
      ImageView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.count_container_ll;
      LinearLayout countContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (countContainerLl == null) {
        break missingId;
      }

      id = R.id.count_iv;
      ImageView countIv = ViewBindings.findChildViewById(rootView, id);
      if (countIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.countdown_desc_tv;
      TextView countdownDescTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownDescTv == null) {
        break missingId;
      }

      id = R.id.countdown_ll;
      LinearLayout countdownLl = ViewBindings.findChildViewById(rootView, id);
      if (countdownLl == null) {
        break missingId;
      }

      id = R.id.countdown_value_tv;
      TextView countdownValueTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownValueTv == null) {
        break missingId;
      }

      id = R.id.device_status_tv;
      TextView deviceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTv == null) {
        break missingId;
      }

      id = R.id.end_iv;
      ImageView endIv = ViewBindings.findChildViewById(rootView, id);
      if (endIv == null) {
        break missingId;
      }

      id = R.id.goal_tv;
      TextView goalTv = ViewBindings.findChildViewById(rootView, id);
      if (goalTv == null) {
        break missingId;
      }

      id = R.id.hoist_tv;
      TextView hoistTv = ViewBindings.findChildViewById(rootView, id);
      if (hoistTv == null) {
        break missingId;
      }

      id = R.id.jump_iv;
      ImageView jumpIv = ViewBindings.findChildViewById(rootView, id);
      if (jumpIv == null) {
        break missingId;
      }

      // The layout's outer FrameLayout carries this field's ID, so it is taken by casting the root
      // instead of searching below it; id is left unchanged here, and a root of another class
      // throws ClassCastException before any later lookup runs.
      FrameLayout mainJumpRootFl = (FrameLayout) rootView;

      id = R.id.monitor_speed_iv;
      ImageView monitorSpeedIv = ViewBindings.findChildViewById(rootView, id);
      if (monitorSpeedIv == null) {
        break missingId;
      }

      id = R.id.music_status_iv;
      ImageView musicStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (musicStatusIv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.panda_icon;
      ImageView pandaIcon = ViewBindings.findChildViewById(rootView, id);
      if (pandaIcon == null) {
        break missingId;
      }

      id = R.id.pause_bt;
      LinearLayout pauseBt = ViewBindings.findChildViewById(rootView, id);
      if (pauseBt == null) {
        break missingId;
      }

      id = R.id.pause_iv;
      ImageView pauseIv = ViewBindings.findChildViewById(rootView, id);
      if (pauseIv == null) {
        break missingId;
      }

      id = R.id.progress_fl;
      FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.resume_ll;
      LinearLayout resumeLl = ViewBindings.findChildViewById(rootView, id);
      if (resumeLl == null) {
        break missingId;
      }

      id = R.id.skin_top_view;
      View skinTopView = ViewBindings.findChildViewById(rootView, id);
      if (skinTopView == null) {
        break missingId;
      }

      id = R.id.speed_ll;
      LinearLayout speedLl = ViewBindings.findChildViewById(rootView, id);
      if (speedLl == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_type_tv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      id = R.id.top_run_ring;
      RunRingView topRunRing = ViewBindings.findChildViewById(rootView, id);
      if (topRunRing == null) {
        break missingId;
      }

      id = R.id.transfer_icon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.voice_status_iv;
      ImageView voiceStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatusIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and mainJumpRootFl end up as the same object.
      return new JumppingLayoutBinding((FrameLayout) rootView, backImg, caloriesIv, caloriesLl,
          caloriesTv, cardContainer, continueIv, countContainerLl, countIv, countTv,
          countdownDescTv, countdownLl, countdownValueTv, deviceStatusTv, endIv, goalTv, hoistTv,
          jumpIv, mainJumpRootFl, monitorSpeedIv, musicStatusIv, numTv, pandaIcon, pauseBt, pauseIv,
          progressFl, resumeLl, skinTopView, speedLl, speedTv, timeIv, timeLl, timeTv, titleTypeTv,
          topRunRing, transferIcon, voiceStatusIv);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message; id is always assigned here because each break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as the unchecked NullPointerException, so callers are not forced to
    // catch it; it means the inflated layout lacks an ID this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
