/*
 * Binds the motion_sport_target_settings_activity layout, a FrameLayout root, and nests two other
 * bindings inside it. bind walks twelve ids in a fixed order. For leyboard_view and time_picker it
 * finds the container view and binds it at once with its own binding class, so those fields hold
 * bindings rather than views. Those nested binds run partway through the sequence, so any
 * exception they throw ends bind before the later ids are checked. Every field is final once the
 * private constructor stores it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.edit.CustomEditText;
import com.solbevio.motion.R;

public final class MotionSportTargetSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final RecyclerView defOptionList;

  @NonNull
  public final TextView distanceTv;

  /**
   * Built by MotionSportSetKeyboardBinding.bind from the view found under leyboard_view; that
   * binding's getRoot returns that same view.
   */
  @NonNull
  public final MotionSportSetKeyboardBinding leyboardView;

  @NonNull
  public final TextView modifyBt;

  @NonNull
  public final TextView startBt;

  /**
   * Built by SportTimePickerLayoutBinding.bind from the view found under time_picker.
   */
  @NonNull
  public final SportTimePickerLayoutBinding timePicker;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final CustomEditText valueEditText;

  private MotionSportTargetSettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView caloriesTv,
      @NonNull RecyclerView defOptionList, @NonNull TextView distanceTv,
      @NonNull MotionSportSetKeyboardBinding leyboardView, @NonNull TextView modifyBt,
      @NonNull TextView startBt, @NonNull SportTimePickerLayoutBinding timePicker,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView unitTv,
      @NonNull CustomEditText valueEditText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.caloriesTv = caloriesTv;
    this.defOptionList = defOptionList;
    this.distanceTv = distanceTv;
    this.leyboardView = leyboardView;
    this.modifyBt = modifyBt;
    this.startBt = startBt;
    this.timePicker = timePicker;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionSportTargetSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionSportTargetSettingsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent, which is the view bind must
    // receive; parent still provides layout params when given.
    View root = inflater.inflate(R.layout.motion_sport_target_settings_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionSportTargetSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.def_option_list;
      RecyclerView defOptionList = ViewBindings.findChildViewById(rootView, id);
      if (defOptionList == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.leyboard_view;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      // MotionSportSetKeyboardBinding.bind then casts it to LinearLayout and checks its own
      // fourteen children.
      View leyboardView = ViewBindings.findChildViewById(rootView, id);
      if (leyboardView == null) {
        break missingId;
      }
      // If a view inside the nested layout is missing, the nested bind throws its own
      // NullPointerException naming that inner id. The exception leaves this method directly, and
      // modify_bt and the ids after it are never checked.
      MotionSportSetKeyboardBinding binding_leyboardView = MotionSportSetKeyboardBinding.bind(leyboardView);

      id = R.id.modify_bt;
      TextView modifyBt = ViewBindings.findChildViewById(rootView, id);
      if (modifyBt == null) {
        break missingId;
      }

      id = R.id.start_bt;
      TextView startBt = ViewBindings.findChildViewById(rootView, id);
      if (startBt == null) {
        break missingId;
      }

      id = R.id.time_picker;
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and ends this method before
      // time_tv and the ids after it are checked.
      SportTimePickerLayoutBinding binding_timePicker = SportTimePickerLayoutBinding.bind(timePicker);

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value_edit_text;
      CustomEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw container views, for the leyboardView and
      // timePicker parameters.
      return new MotionSportTargetSettingsActivityBinding((FrameLayout) rootView, backImg,
          caloriesTv, defOptionList, distanceTv, binding_leyboardView, modifyBt, startBt,
          binding_timePicker, timeTv, titleTv, unitTv, valueEditText);
    }
    // Reached only by a break, so id holds an id that this method itself looked up and never an id
    // from a nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
