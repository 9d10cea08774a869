/*
 * Holds typed references to the views of the main_weight_msg_adapter_layout resource, so callers
 * can reach each view without looking it up again. Instances come only from bind: either called
 * directly on an existing view tree, or through the inflate overloads, which inflate the layout
 * and then call bind. bind looks up each required id under the root in a fixed order and passes
 * the results to the private constructor, which stores them in public final fields. If any id is
 * absent, bind throws a NullPointerException naming that resource instead of returning a partly
 * filled object.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every view field is
 * fixed at construction and never reassigned.
 */
public final class MainWeightMsgAdapterLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout before building the object, so
   * a root of another class fails with ClassCastException and no binding is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmiStateTv;

  @NonNull
  public final TextView compareTimeTv;

  @NonNull
  public final TextView eatTipsTv;

  @NonNull
  public final ImageView fatStateIv;

  @NonNull
  public final TextView fatTipsTv;

  @NonNull
  public final TextView fatValueTv;

  @NonNull
  public final LinearLayout gloablHaveLl;

  @NonNull
  public final TextView gloablHavedFinishDayTv;

  @NonNull
  public final TextView gloablHavedFinishTv;

  @NonNull
  public final ImageView gloablIconIv;

  @NonNull
  public final TextView gloablNoSetTv;

  @NonNull
  public final TextView haveDayTv;

  @NonNull
  public final LinearLayout lessWeightTopLl;

  /**
   * Same object as rootView, not a child found by id. bind takes it from the cast root rather than
   * from findViewById.
   */
  @NonNull
  public final LinearLayout mainLayoutLl;

  @NonNull
  public final LinearLayout mainNoGloblLl;

  @NonNull
  public final LinearLayout mainNoGloblingLl;

  /**
   * Declared as the custom class MyGoalProgressView. The view with id main_progress must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyGoalProgressView mainProgress;

  @NonNull
  public final FrameLayout mainUserProgressFl;

  @NonNull
  public final LinearLayout mainWeightLl;

  @NonNull
  public final ImageView musleStateIv;

  @NonNull
  public final TextView musleTipsTv;

  @NonNull
  public final TextView musleValueTv;

  @NonNull
  public final TextView oneWeightTipsTv;

  @NonNull
  public final TextView oneWeightUnitTv;

  @NonNull
  public final TextView oneWeightValueTv;

  @NonNull
  public final TextView otherPassDayTv;

  @NonNull
  public final LinearLayout otherWeightTopLl;

  @NonNull
  public final TextView passDayTv;

  @NonNull
  public final TextView threeWeightTipsTv;

  @NonNull
  public final TextView threeWeightUnitTv;

  @NonNull
  public final TextView threeWeightValueTv;

  @NonNull
  public final TextView toSetGloablTv;

  @NonNull
  public final LinearLayout toSetPlanLl;

  @NonNull
  public final FrameLayout toWeightHistoryLl;

  @NonNull
  public final TextView twoWeightTipsTv;

  @NonNull
  public final TextView twoWeightUnitTv;

  @NonNull
  public final TextView twoWeightValueTv;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View unitJiangeStateView;

  @NonNull
  public final TextView weightDateTv;

  @NonNull
  public final ImageView weightStatusIv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so returned instances never
   * hold a null field. The parameter order must match the argument order at bind's return. Many
   * parameters share the TextView type, so a swapped pair would still compile but would wire the
   * wrong view to a field.
   */
  private MainWeightMsgAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmiStateTv, @NonNull TextView compareTimeTv, @NonNull TextView eatTipsTv,
      @NonNull ImageView fatStateIv, @NonNull TextView fatTipsTv, @NonNull TextView fatValueTv,
      @NonNull LinearLayout gloablHaveLl, @NonNull TextView gloablHavedFinishDayTv,
      @NonNull TextView gloablHavedFinishTv, @NonNull ImageView gloablIconIv,
      @NonNull TextView gloablNoSetTv, @NonNull TextView haveDayTv,
      @NonNull LinearLayout lessWeightTopLl, @NonNull LinearLayout mainLayoutLl,
      @NonNull LinearLayout mainNoGloblLl, @NonNull LinearLayout mainNoGloblingLl,
      @NonNull MyGoalProgressView mainProgress, @NonNull FrameLayout mainUserProgressFl,
      @NonNull LinearLayout mainWeightLl, @NonNull ImageView musleStateIv,
      @NonNull TextView musleTipsTv, @NonNull TextView musleValueTv,
      @NonNull TextView oneWeightTipsTv, @NonNull TextView oneWeightUnitTv,
      @NonNull TextView oneWeightValueTv, @NonNull TextView otherPassDayTv,
      @NonNull LinearLayout otherWeightTopLl, @NonNull TextView passDayTv,
      @NonNull TextView threeWeightTipsTv, @NonNull TextView threeWeightUnitTv,
      @NonNull TextView threeWeightValueTv, @NonNull TextView toSetGloablTv,
      @NonNull LinearLayout toSetPlanLl, @NonNull FrameLayout toWeightHistoryLl,
      @NonNull TextView twoWeightTipsTv, @NonNull TextView twoWeightUnitTv,
      @NonNull TextView twoWeightValueTv, @NonNull View unitJiangeStateView,
      @NonNull TextView weightDateTv, @NonNull ImageView weightStatusIv, @NonNull TextView weightTv,
      @NonNull TextView weightUnitTv) {
    // Only copies references. No view is inflated, measured or changed here.
    this.rootView = rootView;
    this.bmiStateTv = bmiStateTv;
    this.compareTimeTv = compareTimeTv;
    this.eatTipsTv = eatTipsTv;
    this.fatStateIv = fatStateIv;
    this.fatTipsTv = fatTipsTv;
    this.fatValueTv = fatValueTv;
    this.gloablHaveLl = gloablHaveLl;
    this.gloablHavedFinishDayTv = gloablHavedFinishDayTv;
    this.gloablHavedFinishTv = gloablHavedFinishTv;
    this.gloablIconIv = gloablIconIv;
    this.gloablNoSetTv = gloablNoSetTv;
    this.haveDayTv = haveDayTv;
    this.lessWeightTopLl = lessWeightTopLl;
    this.mainLayoutLl = mainLayoutLl;
    this.mainNoGloblLl = mainNoGloblLl;
    this.mainNoGloblingLl = mainNoGloblingLl;
    this.mainProgress = mainProgress;
    this.mainUserProgressFl = mainUserProgressFl;
    this.mainWeightLl = mainWeightLl;
    this.musleStateIv = musleStateIv;
    this.musleTipsTv = musleTipsTv;
    this.musleValueTv = musleValueTv;
    this.oneWeightTipsTv = oneWeightTipsTv;
    this.oneWeightUnitTv = oneWeightUnitTv;
    this.oneWeightValueTv = oneWeightValueTv;
    this.otherPassDayTv = otherPassDayTv;
    this.otherWeightTopLl = otherWeightTopLl;
    this.passDayTv = passDayTv;
    this.threeWeightTipsTv = threeWeightTipsTv;
    this.threeWeightUnitTv = threeWeightUnitTv;
    this.threeWeightValueTv = threeWeightValueTv;
    this.toSetGloablTv = toSetGloablTv;
    this.toSetPlanLl = toSetPlanLl;
    this.toWeightHistoryLl = toWeightHistoryLl;
    this.twoWeightTipsTv = twoWeightTipsTv;
    this.twoWeightUnitTv = twoWeightUnitTv;
    this.twoWeightValueTv = twoWeightValueTv;
    this.unitJiangeStateView = unitJiangeStateView;
    this.weightDateTv = weightDateTv;
    this.weightStatusIv = weightStatusIv;
    this.weightTv = weightTv;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. This is the view to add to a hierarchy when no
    // parent was given at inflation.
    return rootView;
  }

  @NonNull
  public static MainWeightMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
    // so those attributes are dropped until the caller attaches the root with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWeightMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which inflating with attachment would return. parent is still passed so the root
    // gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.main_weight_msg_adapter_layout, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the root the same way whether or not it was attached, so the result matches
    // binding a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static MainWeightMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource id of the latest lookup. When a lookup returns null, the break
    // leaves this labeled block with id still naming that view, and the code after the block uses
    // it for the message.
    missingId: {
      id = R.id.bmi_state_tv;
      // findViewById searches rootView and all its descendants. The assignment casts to the
      // declared type, so a view with this id but a different class fails with ClassCastException
      // rather than the missing-view error.
      TextView bmiStateTv = rootView.findViewById(id);
      if (bmiStateTv == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if bmi_state_tv is found but compare_time_tv
      // is not, id equals R.id.compare_time_tv at the break, the exception names that id, and none
      // of the later ids are checked.
      id = R.id.compare_time_tv;
      TextView compareTimeTv = rootView.findViewById(id);
      if (compareTimeTv == null) {
        break missingId;
      }

      id = R.id.eat_tips_tv;
      TextView eatTipsTv = rootView.findViewById(id);
      if (eatTipsTv == null) {
        break missingId;
      }

      id = R.id.fat_state_iv;
      ImageView fatStateIv = rootView.findViewById(id);
      if (fatStateIv == null) {
        break missingId;
      }

      id = R.id.fat_tips_tv;
      TextView fatTipsTv = rootView.findViewById(id);
      if (fatTipsTv == null) {
        break missingId;
      }

      id = R.id.fat_value_tv;
      TextView fatValueTv = rootView.findViewById(id);
      if (fatValueTv == null) {
        break missingId;
      }

      id = R.id.gloabl_have_ll;
      LinearLayout gloablHaveLl = rootView.findViewById(id);
      if (gloablHaveLl == null) {
        break missingId;
      }

      id = R.id.gloabl_haved_finish_day_tv;
      TextView gloablHavedFinishDayTv = rootView.findViewById(id);
      if (gloablHavedFinishDayTv == null) {
        break missingId;
      }

      id = R.id.gloabl_haved_finish_tv;
      TextView gloablHavedFinishTv = rootView.findViewById(id);
      if (gloablHavedFinishTv == null) {
        break missingId;
      }

      id = R.id.gloabl_icon_iv;
      ImageView gloablIconIv = rootView.findViewById(id);
      if (gloablIconIv == null) {
        break missingId;
      }

      id = R.id.gloabl_no_set_tv;
      TextView gloablNoSetTv = rootView.findViewById(id);
      if (gloablNoSetTv == null) {
        break missingId;
      }

      id = R.id.have_day_tv;
      TextView haveDayTv = rootView.findViewById(id);
      if (haveDayTv == null) {
        break missingId;
      }

      id = R.id.less_weight_top_ll;
      LinearLayout lessWeightTopLl = rootView.findViewById(id);
      if (lessWeightTopLl == null) {
        break missingId;
      }

      // The root itself supplies mainLayoutLl, so no lookup or null check is made. This cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayoutLl = (LinearLayout) rootView;

      id = R.id.main_no_globl_ll;
      LinearLayout mainNoGloblLl = rootView.findViewById(id);
      if (mainNoGloblLl == null) {
        break missingId;
      }

      id = R.id.main_no_globling_ll;
      LinearLayout mainNoGloblingLl = rootView.findViewById(id);
      if (mainNoGloblingLl == null) {
        break missingId;
      }

      // The XML element with id main_progress must inflate to MyGoalProgressView or a subclass, or
      // this assignment throws ClassCastException.
      id = R.id.main_progress;
      MyGoalProgressView mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.main_user_progress_fl;
      FrameLayout mainUserProgressFl = rootView.findViewById(id);
      if (mainUserProgressFl == null) {
        break missingId;
      }

      id = R.id.main_weight_ll;
      LinearLayout mainWeightLl = rootView.findViewById(id);
      if (mainWeightLl == null) {
        break missingId;
      }

      id = R.id.musle_state_iv;
      ImageView musleStateIv = rootView.findViewById(id);
      if (musleStateIv == null) {
        break missingId;
      }

      id = R.id.musle_tips_tv;
      TextView musleTipsTv = rootView.findViewById(id);
      if (musleTipsTv == null) {
        break missingId;
      }

      id = R.id.musle_value_tv;
      TextView musleValueTv = rootView.findViewById(id);
      if (musleValueTv == null) {
        break missingId;
      }

      id = R.id.one_weight_tips_tv;
      TextView oneWeightTipsTv = rootView.findViewById(id);
      if (oneWeightTipsTv == null) {
        break missingId;
      }

      id = R.id.one_weight_unit_tv;
      TextView oneWeightUnitTv = rootView.findViewById(id);
      if (oneWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.one_weight_value_tv;
      TextView oneWeightValueTv = rootView.findViewById(id);
      if (oneWeightValueTv == null) {
        break missingId;
      }

      id = R.id.other_pass_day_tv;
      TextView otherPassDayTv = rootView.findViewById(id);
      if (otherPassDayTv == null) {
        break missingId;
      }

      id = R.id.other_weight_top_ll;
      LinearLayout otherWeightTopLl = rootView.findViewById(id);
      if (otherWeightTopLl == null) {
        break missingId;
      }

      id = R.id.pass_day_tv;
      TextView passDayTv = rootView.findViewById(id);
      if (passDayTv == null) {
        break missingId;
      }

      id = R.id.three_weight_tips_tv;
      TextView threeWeightTipsTv = rootView.findViewById(id);
      if (threeWeightTipsTv == null) {
        break missingId;
      }

      id = R.id.three_weight_unit_tv;
      TextView threeWeightUnitTv = rootView.findViewById(id);
      if (threeWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.three_weight_value_tv;
      TextView threeWeightValueTv = rootView.findViewById(id);
      if (threeWeightValueTv == null) {
        break missingId;
      }

      id = R.id.to_set_gloabl_tv;
      TextView toSetGloablTv = rootView.findViewById(id);
      if (toSetGloablTv == null) {
        break missingId;
      }

      id = R.id.to_set_plan_ll;
      LinearLayout toSetPlanLl = rootView.findViewById(id);
      if (toSetPlanLl == null) {
        break missingId;
      }

      id = R.id.to_weight_history_ll;
      FrameLayout toWeightHistoryLl = rootView.findViewById(id);
      if (toWeightHistoryLl == null) {
        break missingId;
      }

      id = R.id.two_weight_tips_tv;
      TextView twoWeightTipsTv = rootView.findViewById(id);
      if (twoWeightTipsTv == null) {
        break missingId;
      }

      id = R.id.two_weight_unit_tv;
      TextView twoWeightUnitTv = rootView.findViewById(id);
      if (twoWeightUnitTv == null) {
        break missingId;
      }

      id = R.id.two_weight_value_tv;
      TextView twoWeightValueTv = rootView.findViewById(id);
      if (twoWeightValueTv == null) {
        break missingId;
      }

      id = R.id.unit_jiange_state_view;
      // Requested as a plain View, so a view of any class with this id passes.
      View unitJiangeStateView = rootView.findViewById(id);
      if (unitJiangeStateView == null) {
        break missingId;
      }

      id = R.id.weight_date_tv;
      TextView weightDateTv = rootView.findViewById(id);
      if (weightDateTv == null) {
        break missingId;
      }

      id = R.id.weight_status_iv;
      ImageView weightStatusIv = rootView.findViewById(id);
      if (weightStatusIv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = rootView.findViewById(id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast repeats the one made for
      // mainLayoutLl, so it cannot fail here.
      return new MainWeightMsgAdapterLayoutBinding((LinearLayout) rootView, bmiStateTv,
          compareTimeTv, eatTipsTv, fatStateIv, fatTipsTv, fatValueTv, gloablHaveLl,
          gloablHavedFinishDayTv, gloablHavedFinishTv, gloablIconIv, gloablNoSetTv, haveDayTv,
          lessWeightTopLl, mainLayoutLl, mainNoGloblLl, mainNoGloblingLl, mainProgress,
          mainUserProgressFl, mainWeightLl, musleStateIv, musleTipsTv, musleValueTv, oneWeightTipsTv,
          oneWeightUnitTv, oneWeightValueTv, otherPassDayTv, otherWeightTopLl, passDayTv,
          threeWeightTipsTv, threeWeightUnitTv, threeWeightValueTv, toSetGloablTv, toSetPlanLl,
          toWeightHistoryLl, twoWeightTipsTv, twoWeightUnitTv, twoWeightValueTv, unitJiangeStateView,
          weightDateTv, weightStatusIv, weightTv, weightUnitTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
