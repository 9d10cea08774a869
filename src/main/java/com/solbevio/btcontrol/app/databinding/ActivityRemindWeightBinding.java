/*
 * Binds the activity_remind_weight layout to typed, non-null view fields, so callers reach its
 * views without lookups of their own. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a root built elsewhere. bind looks up each required view by id. It
 * either builds the instance with all of them or throws, naming the first id it could not find, so
 * a returned binding never holds a null field. The views form three numbered groups of item,
 * state, switch, time and showEditer views, plus three tips images.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.button.SwitchButton;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityRemindWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of name, not in layout order, and the constructor
   * and bind follow that order. That is why the three tips images sit apart from the numbered
   * groups.
   */
  @NonNull
  public final ImageView firstTimeTipsTv;

  @NonNull
  public final RelativeLayout remindWeightItem1;

  @NonNull
  public final RelativeLayout remindWeightItem2;

  @NonNull
  public final RelativeLayout remindWeightItem3;

  @NonNull
  public final CustomTextView remindWeightState1;

  @NonNull
  public final CustomTextView remindWeightState2;

  @NonNull
  public final CustomTextView remindWeightState3;

  /**
   * bind assigns each findViewById result straight to the field's declared type, so the view under
   * this id must be a SwitchButton or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton remindWeightSwitch1;

  @NonNull
  public final SwitchButton remindWeightSwitch2;

  @NonNull
  public final SwitchButton remindWeightSwitch3;

  @NonNull
  public final CustomTextView remindWeightTime1;

  @NonNull
  public final CustomTextView remindWeightTime2;

  @NonNull
  public final CustomTextView remindWeightTime3;

  @NonNull
  public final ImageView secondTimeTipsTv;

  @NonNull
  public final LinearLayout showEditer1;

  @NonNull
  public final LinearLayout showEditer2;

  @NonNull
  public final LinearLayout showEditer3;

  @NonNull
  public final ImageView thirdTimeTipsTv;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only views it has
   * already checked for null.
   */
  private ActivityRemindWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstTimeTipsTv, @NonNull RelativeLayout remindWeightItem1,
      @NonNull RelativeLayout remindWeightItem2, @NonNull RelativeLayout remindWeightItem3,
      @NonNull CustomTextView remindWeightState1, @NonNull CustomTextView remindWeightState2,
      @NonNull CustomTextView remindWeightState3, @NonNull SwitchButton remindWeightSwitch1,
      @NonNull SwitchButton remindWeightSwitch2, @NonNull SwitchButton remindWeightSwitch3,
      @NonNull CustomTextView remindWeightTime1, @NonNull CustomTextView remindWeightTime2,
      @NonNull CustomTextView remindWeightTime3, @NonNull ImageView secondTimeTipsTv,
      @NonNull LinearLayout showEditer1, @NonNull LinearLayout showEditer2,
      @NonNull LinearLayout showEditer3, @NonNull ImageView thirdTimeTipsTv) {
    this.rootView = rootView;
    this.firstTimeTipsTv = firstTimeTipsTv;
    this.remindWeightItem1 = remindWeightItem1;
    this.remindWeightItem2 = remindWeightItem2;
    this.remindWeightItem3 = remindWeightItem3;
    this.remindWeightState1 = remindWeightState1;
    this.remindWeightState2 = remindWeightState2;
    this.remindWeightState3 = remindWeightState3;
    this.remindWeightSwitch1 = remindWeightSwitch1;
    this.remindWeightSwitch2 = remindWeightSwitch2;
    this.remindWeightSwitch3 = remindWeightSwitch3;
    this.remindWeightTime1 = remindWeightTime1;
    this.remindWeightTime2 = remindWeightTime2;
    this.remindWeightTime3 = remindWeightTime3;
    this.secondTimeTipsTv = secondTimeTipsTv;
    this.showEditer1 = showEditer1;
    this.showEditer2 = showEditer2;
    this.showEditer3 = showEditer3;
    this.thirdTimeTipsTv = thirdTimeTipsTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same root that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, so the root reaches bind
    // the same way in both cases. A given parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_remind_weight, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If both remind_weight_state_2 and
   * show_editer_1 are absent, only remind_weight_state_2 is reported, because the later lookups
   * never run.
   */
  @NonNull
  public static ActivityRemindWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names exactly the view
      // that was missing.
      id = R.id.first_time_tips_tv;
      ImageView firstTimeTipsTv = rootView.findViewById(id);
      if (firstTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.remind_weight_item_1;
      RelativeLayout remindWeightItem1 = rootView.findViewById(id);
      if (remindWeightItem1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_item_2;
      RelativeLayout remindWeightItem2 = rootView.findViewById(id);
      if (remindWeightItem2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_item_3;
      RelativeLayout remindWeightItem3 = rootView.findViewById(id);
      if (remindWeightItem3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_1;
      CustomTextView remindWeightState1 = rootView.findViewById(id);
      if (remindWeightState1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_2;
      CustomTextView remindWeightState2 = rootView.findViewById(id);
      if (remindWeightState2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_3;
      CustomTextView remindWeightState3 = rootView.findViewById(id);
      if (remindWeightState3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_1;
      SwitchButton remindWeightSwitch1 = rootView.findViewById(id);
      if (remindWeightSwitch1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_2;
      SwitchButton remindWeightSwitch2 = rootView.findViewById(id);
      if (remindWeightSwitch2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_3;
      SwitchButton remindWeightSwitch3 = rootView.findViewById(id);
      if (remindWeightSwitch3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_1;
      CustomTextView remindWeightTime1 = rootView.findViewById(id);
      if (remindWeightTime1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_2;
      CustomTextView remindWeightTime2 = rootView.findViewById(id);
      if (remindWeightTime2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_3;
      CustomTextView remindWeightTime3 = rootView.findViewById(id);
      if (remindWeightTime3 == null) {
        break missingId;
      }

      id = R.id.second_time_tips_tv;
      ImageView secondTimeTipsTv = rootView.findViewById(id);
      if (secondTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.show_editer_1;
      LinearLayout showEditer1 = rootView.findViewById(id);
      if (showEditer1 == null) {
        break missingId;
      }

      id = R.id.show_editer_2;
      LinearLayout showEditer2 = rootView.findViewById(id);
      if (showEditer2 == null) {
        break missingId;
      }

      id = R.id.show_editer_3;
      LinearLayout showEditer3 = rootView.findViewById(id);
      if (showEditer3 == null) {
        break missingId;
      }

      id = R.id.third_time_tips_tv;
      ImageView thirdTimeTipsTv = rootView.findViewById(id);
      if (thirdTimeTipsTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast to LinearLayout rather
      // than looked up, so a wrong root type surfaces as a ClassCastException, not as a missing
      // id.
      return new ActivityRemindWeightBinding((LinearLayout) rootView, firstTimeTipsTv,
          remindWeightItem1, remindWeightItem2, remindWeightItem3, remindWeightState1,
          remindWeightState2, remindWeightState3, remindWeightSwitch1, remindWeightSwitch2,
          remindWeightSwitch3, remindWeightTime1, remindWeightTime2, remindWeightTime3,
          secondTimeTipsTv, showEditer1, showEditer2, showEditer3, thirdTimeTipsTv);
    }
    // Turns the numeric id into its package:type/name resource name for the message. An id unknown
    // to these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
