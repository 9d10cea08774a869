/*
 * Binds the views of the new_weight_remind_layout resource to typed final fields, so callers reach
 * each view without their own id lookups. Both inflate overloads end in bind, which needs a view
 * tree that is already inflated. bind looks up eighteen child ids in a fixed order and stops at
 * the first one that is missing. On success the private constructor stores every reference, and
 * getRoot hands back the root. The fields are final, so an instance keeps the views it was built
 * with.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the layout resource new_weight_remind_layout.
 * <p>
 * Use one of the inflate functions to create an instance of the
 * binding: {@link NewWeightRemindLayoutBinding#inflate(LayoutInflater)}
 * or {@link NewWeightRemindLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link NewWeightRemindLayoutBinding#bind(View)} for an already inflated view.
 */
public final class NewWeightRemindLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its concrete type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and rootView always
   * hold the same object.
   */
  @NonNull
  public final LinearLayout activityWeight;

  @NonNull
  public final ImageView firstTimeTipsTv;

  /**
   * The numbered fields form parallel sets of three (item, state, switch, time and showEditer).
   * Each one is bound from the id with the same suffix, 1 to 3.
   */
  @NonNull
  public final RelativeLayout remindWeightItem1;

  @NonNull
  public final RelativeLayout remindWeightItem2;

  @NonNull
  public final RelativeLayout remindWeightItem3;

  @NonNull
  public final TextView remindWeightState1;

  @NonNull
  public final TextView remindWeightState2;

  @NonNull
  public final TextView remindWeightState3;

  /**
   * These use the platform android.widget.Switch, so a view of another class under these ids makes
   * the lookup throw ClassCastException.
   */
  @NonNull
  public final Switch remindWeightSwitch1;

  @NonNull
  public final Switch remindWeightSwitch2;

  @NonNull
  public final Switch remindWeightSwitch3;

  @NonNull
  public final TextView remindWeightTime1;

  @NonNull
  public final TextView remindWeightTime2;

  @NonNull
  public final TextView remindWeightTime3;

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
   * Private, so instances come only from bind, which has checked every reference for null before
   * calling; the arguments are stored as passed.
   */
  private NewWeightRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWeight, @NonNull ImageView firstTimeTipsTv,
      @NonNull RelativeLayout remindWeightItem1, @NonNull RelativeLayout remindWeightItem2,
      @NonNull RelativeLayout remindWeightItem3, @NonNull TextView remindWeightState1,
      @NonNull TextView remindWeightState2, @NonNull TextView remindWeightState3,
      @NonNull Switch remindWeightSwitch1, @NonNull Switch remindWeightSwitch2,
      @NonNull Switch remindWeightSwitch3, @NonNull TextView remindWeightTime1,
      @NonNull TextView remindWeightTime2, @NonNull TextView remindWeightTime3,
      @NonNull ImageView secondTimeTipsTv, @NonNull LinearLayout showEditer1,
      @NonNull LinearLayout showEditer2, @NonNull LinearLayout showEditer3,
      @NonNull ImageView thirdTimeTipsTv) {
    this.rootView = rootView;
    this.activityWeight = activityWeight;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWeightRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWeightRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from that
    // parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.new_weight_remind_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWeightRemindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout activityWeight = (LinearLayout) rootView;

      id = R.id.first_time_tips_tv;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView firstTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeTipsTv == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If remind_weight_item_2 and show_editer_3 were
      // both absent, id would hold remind_weight_item_2 at the break, and only that name is
      // reported.
      id = R.id.remind_weight_item_1;
      RelativeLayout remindWeightItem1 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightItem1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_item_2;
      RelativeLayout remindWeightItem2 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightItem2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_item_3;
      RelativeLayout remindWeightItem3 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightItem3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_1;
      TextView remindWeightState1 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightState1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_2;
      TextView remindWeightState2 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightState2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_state_3;
      TextView remindWeightState3 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightState3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_1;
      Switch remindWeightSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightSwitch1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_2;
      Switch remindWeightSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightSwitch2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_switch_3;
      Switch remindWeightSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightSwitch3 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_1;
      TextView remindWeightTime1 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightTime1 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_2;
      TextView remindWeightTime2 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightTime2 == null) {
        break missingId;
      }

      id = R.id.remind_weight_time_3;
      TextView remindWeightTime3 = ViewBindings.findChildViewById(rootView, id);
      if (remindWeightTime3 == null) {
        break missingId;
      }

      id = R.id.second_time_tips_tv;
      ImageView secondTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.show_editer_1;
      LinearLayout showEditer1 = ViewBindings.findChildViewById(rootView, id);
      if (showEditer1 == null) {
        break missingId;
      }

      id = R.id.show_editer_2;
      LinearLayout showEditer2 = ViewBindings.findChildViewById(rootView, id);
      if (showEditer2 == null) {
        break missingId;
      }

      id = R.id.show_editer_3;
      LinearLayout showEditer3 = ViewBindings.findChildViewById(rootView, id);
      if (showEditer3 == null) {
        break missingId;
      }

      id = R.id.third_time_tips_tv;
      ImageView thirdTimeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdTimeTipsTv == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. rootView is passed twice, as the
      // root and as activityWeight.
      return new NewWeightRemindLayoutBinding((LinearLayout) rootView, activityWeight,
          firstTimeTipsTv, remindWeightItem1, remindWeightItem2, remindWeightItem3,
          remindWeightState1, remindWeightState2, remindWeightState3, remindWeightSwitch1,
          remindWeightSwitch2, remindWeightSwitch3, remindWeightTime1, remindWeightTime2,
          remindWeightTime3, secondTimeTipsTv, showEditer1, showEditer2, showEditer3,
          thirdTimeTipsTv);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no catch. The label
    // and this local share the name missingId without clashing, because Java keeps labels and
    // variables apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
