/*
 * Binds the new_water_remind_layout tree, whose root is a ScrollView, to typed fields for its
 * switches, time and tip texts, title frames and containers. inflate builds the tree, and bind
 * resolves sixteen children by id in a fixed order, then wraps them with the root in an immutable
 * holder. NewActivityRemindBinding.bind also calls this bind on an included view, so the same
 * checks and exception apply to that nested use.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class NewWaterRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a child view: bind stores the root here, so activityDrink and getRoot() return the same
   * ScrollView.
   */
  @NonNull
  public final ScrollView activityDrink;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final LinearLayout duarationLl;

  /**
   * The duration, high and porint groups each have a title FrameLayout and a Switch. The duration
   * and porint groups also each have a LinearLayout container, duarationLl and porintLl.
   */
  @NonNull
  public final FrameLayout durationRemindTitleFl;

  @NonNull
  public final Switch durationSwitch;

  @NonNull
  public final TextView durationTimeTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final FrameLayout highRemindTitleFl;

  @NonNull
  public final Switch highSwitch;

  @NonNull
  public final LinearLayout porintLl;

  @NonNull
  public final FrameLayout porintRemindTitleFl;

  @NonNull
  public final Switch porintSwitch;

  @NonNull
  public final TextView statrtTimeTv;

  /**
   * Despite its name, this is a LinearLayout, not a TextView: bind reads time_list_tv with that
   * type, so the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout timeListTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final FrameLayout titpsRemindTitleFl;

  @NonNull
  public final TextView voiceTv;

  /**
   * Private, with eighteen parameters: the root, activityDrink and the sixteen children, in the
   * order bind passes them.
   */
  private NewWaterRemindLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityDrink, @NonNull TextView addTimeTv,
      @NonNull LinearLayout duarationLl, @NonNull FrameLayout durationRemindTitleFl,
      @NonNull Switch durationSwitch, @NonNull TextView durationTimeTv,
      @NonNull TextView endTimeTv, @NonNull FrameLayout highRemindTitleFl,
      @NonNull Switch highSwitch, @NonNull LinearLayout porintLl,
      @NonNull FrameLayout porintRemindTitleFl, @NonNull Switch porintSwitch,
      @NonNull TextView statrtTimeTv, @NonNull LinearLayout timeListTv, @NonNull TextView tipsTv,
      @NonNull FrameLayout titpsRemindTitleFl, @NonNull TextView voiceTv) {
    this.rootView = rootView;
    this.activityDrink = activityDrink;
    this.addTimeTv = addTimeTv;
    this.duarationLl = duarationLl;
    this.durationRemindTitleFl = durationRemindTitleFl;
    this.durationSwitch = durationSwitch;
    this.durationTimeTv = durationTimeTv;
    this.endTimeTv = endTimeTv;
    this.highRemindTitleFl = highRemindTitleFl;
    this.highSwitch = highSwitch;
    this.porintLl = porintLl;
    this.porintRemindTitleFl = porintRemindTitleFl;
    this.porintSwitch = porintSwitch;
    this.statrtTimeTv = statrtTimeTv;
    this.timeListTv = timeListTv;
    this.tipsTv = tipsTv;
    this.titpsRemindTitleFl = titpsRemindTitleFl;
    this.voiceTv = voiceTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWaterRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWaterRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually keeps the returned binding on the ScrollView root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.new_water_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWaterRemindLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the inner block breaks, it identifies the first
    // of the sixteen ids that was not found.
    int id;
    missingId: {
      // When bind is used on a view from an include, that view must itself be a ScrollView, or
      // this cast throws ClassCastException before any lookup.
      ScrollView activityDrink = (ScrollView) rootView;

      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.duaration_ll;
      LinearLayout duarationLl = ViewBindings.findChildViewById(rootView, id);
      if (duarationLl == null) {
        break missingId;
      }

      id = R.id.duration_remind_title_fl;
      FrameLayout durationRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (durationRemindTitleFl == null) {
        break missingId;
      }

      id = R.id.duration_switch;
      // The generic lookup's result is cast to Switch at this assignment. A view of another widget
      // type under this id therefore throws ClassCastException instead of breaking to the label.
      Switch durationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (durationSwitch == null) {
        break missingId;
      }

      id = R.id.duration_time_tv;
      TextView durationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.high_remind_title_fl;
      FrameLayout highRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (highRemindTitleFl == null) {
        break missingId;
      }

      id = R.id.high_switch;
      Switch highSwitch = ViewBindings.findChildViewById(rootView, id);
      if (highSwitch == null) {
        break missingId;
      }

      id = R.id.porint_ll;
      LinearLayout porintLl = ViewBindings.findChildViewById(rootView, id);
      if (porintLl == null) {
        break missingId;
      }

      id = R.id.porint_remind_title_fl;
      FrameLayout porintRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (porintRemindTitleFl == null) {
        break missingId;
      }

      id = R.id.porint_switch;
      Switch porintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (porintSwitch == null) {
        break missingId;
      }

      id = R.id.statrt_time_tv;
      TextView statrtTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (statrtTimeTv == null) {
        break missingId;
      }

      id = R.id.time_list_tv;
      LinearLayout timeListTv = ViewBindings.findChildViewById(rootView, id);
      if (timeListTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titps_remind_title_fl;
      FrameLayout titpsRemindTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (titpsRemindTitleFl == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The argument order must match
      // the constructor's parameter order: many arguments share a type, so a swap would still
      // compile.
      return new NewWaterRemindLayoutBinding((ScrollView) rootView, activityDrink, addTimeTv,
          duarationLl, durationRemindTitleFl, durationSwitch, durationTimeTv, endTimeTv,
          highRemindTitleFl, highSwitch, porintLl, porintRemindTitleFl, porintSwitch, statrtTimeTv,
          timeListTv, tipsTv, titpsRemindTitleFl, voiceTv);
    }
    // For example, if porint_switch is missing, the ten lookups before it succeed and the eleventh
    // breaks. The message names R.id.porint_switch, and later ids such as voice_tv are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
