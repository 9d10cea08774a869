/*
 * Typed access to the views of a plan setup screen: a back image, a title, a plan ViewPager, start
 * and end time tabs with day, time and label texts and selection marks, hour and minute wheels, a
 * start button and a VIP mark, all under a FrameLayout root. The time tab, wheel, title and times
 * views reuse the ids found in the modify dialog's id table. inflate inflates the layout
 * unattached, adds it to the parent only on request, and passes the root to bind. bind resolves
 * all 19 children or throws naming the missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

/**
 * Built only by bind after every lookup succeeds, so the 19 public fields are never null on an
 * instance.
 */
public final class IntermittentFastingPlanSetActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MTextView endDayTv;

  @NonNull
  public final MTextView endLabel;

  @NonNull
  public final ImageView endTimeSelTag;

  @NonNull
  public final RelativeLayout endTimeTab;

  @NonNull
  public final MTextView endTimeTv;

  @NonNull
  public final NumberPickerView hourWheelView;

  @NonNull
  public final NumberPickerView minWheelView;

  /**
   * The ViewPager that shows the plan pages; its adapter and pages are set by other code.
   */
  @NonNull
  public final ViewPager planPager;

  @NonNull
  public final RelativeLayout startBt;

  @NonNull
  public final ImageView startDayEditBt;

  @NonNull
  public final MTextView startDayTv;

  @NonNull
  public final MTextView startLabel;

  @NonNull
  public final ImageView startTimeSelTag;

  @NonNull
  public final RelativeLayout startTimeTab;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView timesTv;

  @NonNull
  public final MTextView titleTv;

  @NonNull
  public final ImageView vipTag;

  /**
   * Takes the root and the 19 children in the same order bind resolves them, so adding a view
   * means updating this signature, the field list and the call in bind together.
   */
  private IntermittentFastingPlanSetActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull MTextView endDayTv, @NonNull MTextView endLabel,
      @NonNull ImageView endTimeSelTag, @NonNull RelativeLayout endTimeTab,
      @NonNull MTextView endTimeTv, @NonNull NumberPickerView hourWheelView,
      @NonNull NumberPickerView minWheelView, @NonNull ViewPager planPager,
      @NonNull RelativeLayout startBt, @NonNull ImageView startDayEditBt,
      @NonNull MTextView startDayTv, @NonNull MTextView startLabel, @NonNull ImageView startTimeSelTag,
      @NonNull RelativeLayout startTimeTab, @NonNull MTextView startTimeTv,
      @NonNull MTextView timesTv, @NonNull MTextView titleTv, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.endDayTv = endDayTv;
    this.endLabel = endLabel;
    this.endTimeSelTag = endTimeSelTag;
    this.endTimeTab = endTimeTab;
    this.endTimeTv = endTimeTv;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.planPager = planPager;
    this.startBt = startBt;
    this.startDayEditBt = startDayEditBt;
    this.startDayTv = startDayTv;
    this.startLabel = startLabel;
    this.startTimeSelTag = startTimeSelTag;
    this.startTimeTab = startTimeTab;
    this.startTimeTv = startTimeTv;
    this.timesTv = timesTv;
    this.titleTv = titleTv;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent-derived layout params.
   */
  @NonNull
  public static IntermittentFastingPlanSetActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingPlanSetActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false; this returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.intermittent_fasting_plan_set_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingPlanSetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order, sorted by id name. If several views are missing, the first in
    // that order is reported. For example, with both end_day_tv and vip_tag absent, the message
    // names end_day_tv.
    missingId: {
      // Each step writes the id before searching, so after a break the variable holds exactly the
      // id that was not found.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      id = R.id.end_time_sel_tag;
      ImageView endTimeSelTag = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSelTag == null) {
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

      id = R.id.hourWheelView;
      NumberPickerView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minWheelView;
      NumberPickerView minWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minWheelView == null) {
        break missingId;
      }

      // The pager lookup uses the same ViewBindings search as the other views; if plan_pager is
      // absent, the break stops here and later views such as start_bt are never searched.
      id = R.id.plan_pager;
      ViewPager planPager = ViewBindings.findChildViewById(rootView, id);
      if (planPager == null) {
        break missingId;
      }

      id = R.id.start_bt;
      RelativeLayout startBt = ViewBindings.findChildViewById(rootView, id);
      if (startBt == null) {
        break missingId;
      }

      id = R.id.start_day_edit_bt;
      ImageView startDayEditBt = ViewBindings.findChildViewById(rootView, id);
      if (startDayEditBt == null) {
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

      id = R.id.start_time_sel_tag;
      ImageView startTimeSelTag = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelTag == null) {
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

      id = R.id.times_tv;
      MTextView timesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Last lookup; a failure here means the other 18 were found.
      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new IntermittentFastingPlanSetActivityBinding((FrameLayout) rootView, backImg,
          endDayTv, endLabel, endTimeSelTag, endTimeTab, endTimeTv, hourWheelView, minWheelView,
          planPager, startBt, startDayEditBt, startDayTv, startLabel, startTimeSelTag, startTimeTab,
          startTimeTv, timesTv, titleTv, vipTag);
    }
    // getResourceName turns the numeric id into its resource name for the error message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
