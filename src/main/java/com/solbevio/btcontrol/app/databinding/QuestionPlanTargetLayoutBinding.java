/*
 * Binds question_plan_target_layout to a holder with its LinearLayout root plus thirteen children:
 * four ImageViews and nine TextViews. inflate produces the tree and hands its root to bind, which
 * resolves the children one by one in the order the constructor takes them. The first null lookup
 * aborts the rest, so a holder exists only when every child is present. Its text and image fields
 * can then be set directly with no further searching.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class QuestionPlanTargetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bmi1Iv;

  @NonNull
  public final TextView bmi1Tv;

  @NonNull
  public final ImageView bmi2Iv;

  @NonNull
  public final TextView bmi2Tv;

  @NonNull
  public final ImageView currentIv;

  @NonNull
  public final TextView lessTitleTv;

  @NonNull
  public final TextView lessWeightTv;

  @NonNull
  public final TextView perWeightTitleTv;

  @NonNull
  public final TextView perWeightTv;

  @NonNull
  public final TextView summary1Tv;

  @NonNull
  public final TextView summary2Tv;

  @NonNull
  public final ImageView targetIv;

  @NonNull
  public final TextView targetWeightTv;

  /**
   * Takes the views by position, so the argument order in bind must match this parameter list; two
   * TextViews swapped there would compile and bind the wrong text field.
   */
  private QuestionPlanTargetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bmi1Iv, @NonNull TextView bmi1Tv, @NonNull ImageView bmi2Iv,
      @NonNull TextView bmi2Tv, @NonNull ImageView currentIv, @NonNull TextView lessTitleTv,
      @NonNull TextView lessWeightTv, @NonNull TextView perWeightTitleTv,
      @NonNull TextView perWeightTv, @NonNull TextView summary1Tv, @NonNull TextView summary2Tv,
      @NonNull ImageView targetIv, @NonNull TextView targetWeightTv) {
    this.rootView = rootView;
    this.bmi1Iv = bmi1Iv;
    this.bmi1Tv = bmi1Tv;
    this.bmi2Iv = bmi2Iv;
    this.bmi2Tv = bmi2Tv;
    this.currentIv = currentIv;
    this.lessTitleTv = lessTitleTv;
    this.lessWeightTv = lessWeightTv;
    this.perWeightTitleTv = perWeightTitleTv;
    this.perWeightTv = perWeightTv;
    this.summary1Tv = summary1Tv;
    this.summary2Tv = summary2Tv;
    this.targetIv = targetIv;
    this.targetWeightTv = targetWeightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPlanTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPlanTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; the inflater never attaches the
    // root itself.
    View root = inflater.inflate(R.layout.question_plan_target_layout, parent, false);
    if (attachToParent) {
      // An explicit addView replaces the inflater's own attach, so a null parent with this flag
      // set throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPlanTargetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null. If bmi1_iv, bmi1_tv and bmi2_iv
    // resolve but bmi2_tv does not, id holds R.id.bmi2_tv at the break and the nine later ids are
    // never searched.
    missingId: {
      id = R.id.bmi1_iv;
      // The search covers the root's children and their descendants but not the root, so an id
      // placed on the LinearLayout itself would count as missing.
      ImageView bmi1Iv = ViewBindings.findChildViewById(rootView, id);
      if (bmi1Iv == null) {
        break missingId;
      }

      id = R.id.bmi1_tv;
      TextView bmi1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bmi1Tv == null) {
        break missingId;
      }

      id = R.id.bmi2_iv;
      ImageView bmi2Iv = ViewBindings.findChildViewById(rootView, id);
      if (bmi2Iv == null) {
        break missingId;
      }

      id = R.id.bmi2_tv;
      TextView bmi2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bmi2Tv == null) {
        break missingId;
      }

      id = R.id.current_iv;
      ImageView currentIv = ViewBindings.findChildViewById(rootView, id);
      if (currentIv == null) {
        break missingId;
      }

      id = R.id.less_title_tv;
      TextView lessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lessTitleTv == null) {
        break missingId;
      }

      id = R.id.less_weight_tv;
      TextView lessWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (lessWeightTv == null) {
        break missingId;
      }

      id = R.id.per_weight_title_tv;
      TextView perWeightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (perWeightTitleTv == null) {
        break missingId;
      }

      id = R.id.per_weight_tv;
      TextView perWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (perWeightTv == null) {
        break missingId;
      }

      id = R.id.summary1_tv;
      TextView summary1Tv = ViewBindings.findChildViewById(rootView, id);
      if (summary1Tv == null) {
        break missingId;
      }

      id = R.id.summary2_tv;
      TextView summary2Tv = ViewBindings.findChildViewById(rootView, id);
      if (summary2Tv == null) {
        break missingId;
      }

      id = R.id.target_iv;
      ImageView targetIv = ViewBindings.findChildViewById(rootView, id);
      if (targetIv == null) {
        break missingId;
      }

      id = R.id.target_weight_tv;
      TextView targetWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here even when all thirteen children were found.
      return new QuestionPlanTargetLayoutBinding((LinearLayout) rootView, bmi1Iv, bmi1Tv, bmi2Iv,
          bmi2Tv, currentIv, lessTitleTv, lessWeightTv, perWeightTitleTv, perWeightTv, summary1Tv,
          summary2Tv, targetIv, targetWeightTv);
    }
    // Reached only through a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown, so callers see which id is missing rather
    // than hitting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
