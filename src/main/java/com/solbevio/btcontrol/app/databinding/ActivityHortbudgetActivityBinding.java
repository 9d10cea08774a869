/*
 * Holds typed references to the views of the activity_hortbudget_activity layout under a
 * ScrollView root, among them three groups named auto, suget and target, each with a Cb ImageView,
 * an Ll container and a Tv view, plus a NurPercentSeekBar. inflate builds the layout and passes
 * its root to bind, which resolves twenty-five children by id in constructor order and throws
 * naming the first missing id instead of returning a partly filled object. Callers take getRoot as
 * the content view and use the public fields afterwards.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NurPercentSeekBar;

public final class ActivityHortbudgetActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView goalPlanSuggestionLabel;

  @NonNull
  public final ImageView hortAutoCb;

  /**
   * Unlike hortTargetLl, which is a LinearLayout, this container is a FrameLayout, as is
   * hortSugetLl.
   */
  @NonNull
  public final FrameLayout hortAutoLl;

  /**
   * The only EditText among the fields; every other text view here is a plain TextView.
   */
  @NonNull
  public final EditText hortAutoTv;

  @NonNull
  public final ImageView hortSugetCb;

  @NonNull
  public final FrameLayout hortSugetLl;

  @NonNull
  public final TextView hortSugetTv;

  @NonNull
  public final ImageView hortTargetCb;

  @NonNull
  public final LinearLayout hortTargetLl;

  @NonNull
  public final TextView hortTargetTv;

  @NonNull
  public final LinearLayout nurPercentAdjustView;

  @NonNull
  public final LinearLayout nurPercentView;

  /**
   * Custom seek bar class from the code module's view package; bind requires the view under
   * nur_seek_bar to be this class.
   */
  @NonNull
  public final NurPercentSeekBar nurSeekBar;

  @NonNull
  public final TextView nurTips;

  @NonNull
  public final TextView nurTips2;

  @NonNull
  public final TextView proposalHortTv;

  @NonNull
  public final TextView recipeLabel;

  @NonNull
  public final LinearLayout recipesTypeCard;

  @NonNull
  public final ImageView recipesTypeIcon;

  @NonNull
  public final TextView recipesTypeNameTv;

  @NonNull
  public final TextView recipesTypeProgressTv;

  @NonNull
  public final TextView recipesUseTipsTv;

  @NonNull
  public final TextView resetBt;

  @NonNull
  public final LinearLayout tagerValueLl;

  @NonNull
  public final LinearLayout tagerValueNextLl;

  /**
   * Private: bind is the only caller and passes each view after its null check, so the argument
   * order must match this parameter list.
   */
  private ActivityHortbudgetActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView goalPlanSuggestionLabel, @NonNull ImageView hortAutoCb,
      @NonNull FrameLayout hortAutoLl, @NonNull EditText hortAutoTv, @NonNull ImageView hortSugetCb,
      @NonNull FrameLayout hortSugetLl, @NonNull TextView hortSugetTv,
      @NonNull ImageView hortTargetCb, @NonNull LinearLayout hortTargetLl,
      @NonNull TextView hortTargetTv, @NonNull LinearLayout nurPercentAdjustView,
      @NonNull LinearLayout nurPercentView, @NonNull NurPercentSeekBar nurSeekBar,
      @NonNull TextView nurTips, @NonNull TextView nurTips2, @NonNull TextView proposalHortTv,
      @NonNull TextView recipeLabel, @NonNull LinearLayout recipesTypeCard,
      @NonNull ImageView recipesTypeIcon, @NonNull TextView recipesTypeNameTv,
      @NonNull TextView recipesTypeProgressTv, @NonNull TextView recipesUseTipsTv,
      @NonNull TextView resetBt, @NonNull LinearLayout tagerValueLl,
      @NonNull LinearLayout tagerValueNextLl) {
    this.rootView = rootView;
    this.goalPlanSuggestionLabel = goalPlanSuggestionLabel;
    this.hortAutoCb = hortAutoCb;
    this.hortAutoLl = hortAutoLl;
    this.hortAutoTv = hortAutoTv;
    this.hortSugetCb = hortSugetCb;
    this.hortSugetLl = hortSugetLl;
    this.hortSugetTv = hortSugetTv;
    this.hortTargetCb = hortTargetCb;
    this.hortTargetLl = hortTargetLl;
    this.hortTargetTv = hortTargetTv;
    this.nurPercentAdjustView = nurPercentAdjustView;
    this.nurPercentView = nurPercentView;
    this.nurSeekBar = nurSeekBar;
    this.nurTips = nurTips;
    this.nurTips2 = nurTips2;
    this.proposalHortTv = proposalHortTv;
    this.recipeLabel = recipeLabel;
    this.recipesTypeCard = recipesTypeCard;
    this.recipesTypeIcon = recipesTypeIcon;
    this.recipesTypeNameTv = recipesTypeNameTv;
    this.recipesTypeProgressTv = recipesTypeProgressTv;
    this.recipesUseTipsTv = recipesUseTipsTv;
    this.resetBt = resetBt;
    this.tagerValueLl = tagerValueLl;
    this.tagerValueNextLl = tagerValueNextLl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHortbudgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHortbudgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_hortbudget_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHortbudgetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so with several views
      // absent the error names the earliest, e.g. goal_plan_suggestion_label before reset_bt.
      id = R.id.goal_plan_suggestion_label;
      TextView goalPlanSuggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (goalPlanSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.hort_auto_cb;
      ImageView hortAutoCb = ViewBindings.findChildViewById(rootView, id);
      if (hortAutoCb == null) {
        break missingId;
      }

      id = R.id.hort_auto_ll;
      FrameLayout hortAutoLl = ViewBindings.findChildViewById(rootView, id);
      if (hortAutoLl == null) {
        break missingId;
      }

      id = R.id.hort_auto_tv;
      // The found view is cast to EditText at this assignment; a plain TextView under hort_auto_tv
      // throws ClassCastException rather than the missing-view error.
      EditText hortAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (hortAutoTv == null) {
        break missingId;
      }

      id = R.id.hort_suget_cb;
      ImageView hortSugetCb = ViewBindings.findChildViewById(rootView, id);
      if (hortSugetCb == null) {
        break missingId;
      }

      id = R.id.hort_suget_ll;
      FrameLayout hortSugetLl = ViewBindings.findChildViewById(rootView, id);
      if (hortSugetLl == null) {
        break missingId;
      }

      id = R.id.hort_suget_tv;
      TextView hortSugetTv = ViewBindings.findChildViewById(rootView, id);
      if (hortSugetTv == null) {
        break missingId;
      }

      id = R.id.hort_target_cb;
      ImageView hortTargetCb = ViewBindings.findChildViewById(rootView, id);
      if (hortTargetCb == null) {
        break missingId;
      }

      id = R.id.hort_target_ll;
      LinearLayout hortTargetLl = ViewBindings.findChildViewById(rootView, id);
      if (hortTargetLl == null) {
        break missingId;
      }

      id = R.id.hort_target_tv;
      TextView hortTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (hortTargetTv == null) {
        break missingId;
      }

      id = R.id.nur_percent_adjust_view;
      LinearLayout nurPercentAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (nurPercentAdjustView == null) {
        break missingId;
      }

      id = R.id.nur_percent_view;
      LinearLayout nurPercentView = ViewBindings.findChildViewById(rootView, id);
      if (nurPercentView == null) {
        break missingId;
      }

      id = R.id.nur_seek_bar;
      // The same rule holds for the custom class: a view of another type under nur_seek_bar fails
      // at this cast.
      NurPercentSeekBar nurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (nurSeekBar == null) {
        break missingId;
      }

      id = R.id.nur_tips;
      TextView nurTips = ViewBindings.findChildViewById(rootView, id);
      if (nurTips == null) {
        break missingId;
      }

      id = R.id.nur_tips_2;
      TextView nurTips2 = ViewBindings.findChildViewById(rootView, id);
      if (nurTips2 == null) {
        break missingId;
      }

      id = R.id.proposal_hort_tv;
      TextView proposalHortTv = ViewBindings.findChildViewById(rootView, id);
      if (proposalHortTv == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      TextView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      id = R.id.recipes_type_card;
      LinearLayout recipesTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeCard == null) {
        break missingId;
      }

      id = R.id.recipes_type_icon;
      ImageView recipesTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeIcon == null) {
        break missingId;
      }

      // The resource id keeps its upper-case Tv, so renaming it in the layout means changing this
      // constant too.
      id = R.id.recipes_type_name_Tv;
      TextView recipesTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeNameTv == null) {
        break missingId;
      }

      id = R.id.recipes_type_progress_tv;
      TextView recipesTypeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (recipesTypeProgressTv == null) {
        break missingId;
      }

      id = R.id.recipes_use_tips_tv;
      TextView recipesUseTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (recipesUseTipsTv == null) {
        break missingId;
      }

      id = R.id.reset_bt;
      TextView resetBt = ViewBindings.findChildViewById(rootView, id);
      if (resetBt == null) {
        break missingId;
      }

      id = R.id.tager_value_ll;
      LinearLayout tagerValueLl = ViewBindings.findChildViewById(rootView, id);
      if (tagerValueLl == null) {
        break missingId;
      }

      id = R.id.tager_value_next_ll;
      LinearLayout tagerValueNextLl = ViewBindings.findChildViewById(rootView, id);
      if (tagerValueNextLl == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivityHortbudgetActivityBinding((ScrollView) rootView, goalPlanSuggestionLabel,
          hortAutoCb, hortAutoLl, hortAutoTv, hortSugetCb, hortSugetLl, hortSugetTv, hortTargetCb,
          hortTargetLl, hortTargetTv, nurPercentAdjustView, nurPercentView, nurSeekBar, nurTips,
          nurTips2, proposalHortTv, recipeLabel, recipesTypeCard, recipesTypeIcon, recipesTypeNameTv,
          recipesTypeProgressTv, recipesUseTipsTv, resetBt, tagerValueLl, tagerValueNextLl);
    }
    // Reached only through a break, so id holds the failing lookup's id, and getResourceName turns
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is produced on failure; callers get an exception naming the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
