/*
 * Binds the views of the intermittent_fasting_state_card layout to typed fields, so callers reach
 * each child without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up all twenty-four required children in a fixed order and stops at
 * the first one that is absent. When every child is found, bind passes them with the root to the
 * private constructor, which only stores them; otherwise it throws rather than return a partly
 * filled binding. Every field is final and set once, so a binding keeps the views found at bind
 * time for as long as it lives.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.IntermittentFastingProgressView;
import com.solbevio.code.view.MTextView;

/**
 * Instances come only from bind because the constructor is private; both inflate overloads also go
 * through bind.
 */
public final class IntermittentFastingStateCardBinding implements ViewBinding {
  /**
   * The root is not looked up by id but cast from the view given to bind, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind throws before the
   * constructor runs if any one of them is absent.
   */
  @NonNull
  public final MTextView bodyStageInfoTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final MTextView endDayTv;

  @NonNull
  public final MTextView endLabel;

  @NonNull
  public final RelativeLayout endTimeTab;

  @NonNull
  public final MTextView endTimeTv;

  @NonNull
  public final ImageView finishPlanBt;

  @NonNull
  public final ImageView foodShowImg;

  @NonNull
  public final MTextView forceStartBt;

  @NonNull
  public final LinearLayout handsView;

  @NonNull
  public final MTextView percentTv;

  @NonNull
  public final LinearLayout planTimeView;

  @NonNull
  public final LinearLayout planUpdateBt;

  /**
   * The element with id progress_bar must be an IntermittentFastingProgressView or a subclass; the
   * generic lookup result is cast at assignment, so a different view class fails there with
   * ClassCastException.
   */
  @NonNull
  public final IntermittentFastingProgressView progressBar;

  @NonNull
  public final MTextView startDayTv;

  @NonNull
  public final MTextView startLabel;

  @NonNull
  public final RelativeLayout startTimeTab;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView stateTv;

  @NonNull
  public final MTextView subStateTitleTv;

  @NonNull
  public final ImageView timeEditBt;

  @NonNull
  public final MTextView timerTv;

  @NonNull
  public final MTextView updateBtText;

  @NonNull
  public final ImageView updateImg;

  /**
   * Only stores its arguments and does no checking of its own; it relies on bind to have rejected
   * absent views.
   */
  private IntermittentFastingStateCardBinding(@NonNull FrameLayout rootView,
      @NonNull MTextView bodyStageInfoTv, @NonNull View divider1, @NonNull MTextView endDayTv,
      @NonNull MTextView endLabel, @NonNull RelativeLayout endTimeTab, @NonNull MTextView endTimeTv,
      @NonNull ImageView finishPlanBt, @NonNull ImageView foodShowImg,
      @NonNull MTextView forceStartBt, @NonNull LinearLayout handsView,
      @NonNull MTextView percentTv, @NonNull LinearLayout planTimeView,
      @NonNull LinearLayout planUpdateBt, @NonNull IntermittentFastingProgressView progressBar,
      @NonNull MTextView startDayTv, @NonNull MTextView startLabel,
      @NonNull RelativeLayout startTimeTab, @NonNull MTextView startTimeTv,
      @NonNull MTextView stateTv, @NonNull MTextView subStateTitleTv, @NonNull ImageView timeEditBt,
      @NonNull MTextView timerTv, @NonNull MTextView updateBtText, @NonNull ImageView updateImg) {
    this.rootView = rootView;
    this.bodyStageInfoTv = bodyStageInfoTv;
    this.divider1 = divider1;
    this.endDayTv = endDayTv;
    this.endLabel = endLabel;
    this.endTimeTab = endTimeTab;
    this.endTimeTv = endTimeTv;
    this.finishPlanBt = finishPlanBt;
    this.foodShowImg = foodShowImg;
    this.forceStartBt = forceStartBt;
    this.handsView = handsView;
    this.percentTv = percentTv;
    this.planTimeView = planTimeView;
    this.planUpdateBt = planUpdateBt;
    this.progressBar = progressBar;
    this.startDayTv = startDayTv;
    this.startLabel = startLabel;
    this.startTimeTab = startTimeTab;
    this.startTimeTv = startTimeTv;
    this.stateTv = stateTv;
    this.subStateTitleTv = subStateTitleTv;
    this.timeEditBt = timeEditBt;
    this.timerTv = timerTv;
    this.updateBtText = updateBtText;
    this.updateImg = updateImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingStateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingStateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intermittent_fasting_state_card, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the root has already been added
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingStateCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it; on exit, id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.body_stage_info_tv;
      // Lookups run in the order written, so when several views are absent only the first in that
      // order is reported.
      MTextView bodyStageInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyStageInfoTv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.end_day_tv;
      MTextView endDayTv = ViewBindings.findChildViewById(rootView, id);
      if (endDayTv == null) {
        break missingId;
      }

      id = R.id.end_label;
      MTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.end_time_tab;
      RelativeLayout endTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTab == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      MTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.finish_plan_bt;
      ImageView finishPlanBt = ViewBindings.findChildViewById(rootView, id);
      if (finishPlanBt == null) {
        break missingId;
      }

      id = R.id.food_show_img;
      ImageView foodShowImg = ViewBindings.findChildViewById(rootView, id);
      if (foodShowImg == null) {
        break missingId;
      }

      id = R.id.force_start_bt;
      MTextView forceStartBt = ViewBindings.findChildViewById(rootView, id);
      if (forceStartBt == null) {
        break missingId;
      }

      id = R.id.hands_view;
      LinearLayout handsView = ViewBindings.findChildViewById(rootView, id);
      if (handsView == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      MTextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.plan_time_view;
      LinearLayout planTimeView = ViewBindings.findChildViewById(rootView, id);
      if (planTimeView == null) {
        break missingId;
      }

      id = R.id.plan_update_bt;
      LinearLayout planUpdateBt = ViewBindings.findChildViewById(rootView, id);
      if (planUpdateBt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      IntermittentFastingProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_day_tv;
      MTextView startDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayTv == null) {
        break missingId;
      }

      id = R.id.start_label;
      MTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.start_time_tab;
      RelativeLayout startTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTab == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      MTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      MTextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.sub_state_title_tv;
      MTextView subStateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subStateTitleTv == null) {
        break missingId;
      }

      id = R.id.time_edit_bt;
      ImageView timeEditBt = ViewBindings.findChildViewById(rootView, id);
      if (timeEditBt == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      MTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.update_bt_text;
      MTextView updateBtText = ViewBindings.findChildViewById(rootView, id);
      if (updateBtText == null) {
        break missingId;
      }

      id = R.id.update_img;
      ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
      if (updateImg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new IntermittentFastingStateCardBinding((FrameLayout) rootView, bodyStageInfoTv,
          divider1, endDayTv, endLabel, endTimeTab, endTimeTv, finishPlanBt, foodShowImg,
          forceStartBt, handsView, percentTv, planTimeView, planUpdateBt, progressBar, startDayTv,
          startLabel, startTimeTab, startTimeTv, stateTv, subStateTitleTv, timeEditBt, timerTv,
          updateBtText, updateImg);
    }
    // For example, if end_label is absent, the first three lookups pass and id is left as
    // end_label's id; getResourceName then turns it into a name in the package:id/end_label form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
