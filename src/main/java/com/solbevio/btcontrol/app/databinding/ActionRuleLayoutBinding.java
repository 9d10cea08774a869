/*
 * Binds the action_rule_layout layout: a LinearLayout root with a ScrollView, two ImageViews, two
 * FrameLayouts, a TextView and an included title block. bind looks these up in declaration order
 * under the root. It wraps the title block's view with ActionConmmTitleLayoutBinding.bind, so
 * titleLayout is a nested binding, not a plain view. The first missing id ends the search with a
 * NullPointerException naming it, and a failure inside the nested bind is not caught here.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActionRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView actionRuleSl;

  @NonNull
  public final ImageView actionRuleTageIv;

  @NonNull
  public final ImageView ruleBgIv;

  @NonNull
  public final FrameLayout ruleBgXxxxfl;

  @NonNull
  public final FrameLayout ruleContentFl;

  @NonNull
  public final TextView ruleMsgTv;

  /**
   * Built by ActionConmmTitleLayoutBinding.bind from the view found at title_layout, after that
   * view's presence is checked.
   */
  @NonNull
  public final ActionConmmTitleLayoutBinding titleLayout;

  private ActionRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView actionRuleSl, @NonNull ImageView actionRuleTageIv,
      @NonNull ImageView ruleBgIv, @NonNull FrameLayout ruleBgXxxxfl,
      @NonNull FrameLayout ruleContentFl, @NonNull TextView ruleMsgTv,
      @NonNull ActionConmmTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.actionRuleSl = actionRuleSl;
    this.actionRuleTageIv = actionRuleTageIv;
    this.ruleBgIv = ruleBgIv;
    this.ruleBgXxxxfl = ruleBgXxxxfl;
    this.ruleContentFl = ruleContentFl;
    this.ruleMsgTv = ruleMsgTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root. The parent only shapes layout
    // params, and the branch below attaches when asked.
    View root = inflater.inflate(R.layout.action_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRuleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.action_rule_sl;
      ScrollView actionRuleSl = ViewBindings.findChildViewById(rootView, id);
      if (actionRuleSl == null) {
        break missingId;
      }

      id = R.id.action_rule_tage_iv;
      ImageView actionRuleTageIv = ViewBindings.findChildViewById(rootView, id);
      if (actionRuleTageIv == null) {
        break missingId;
      }

      id = R.id.rule_bg_iv;
      ImageView ruleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleBgIv == null) {
        break missingId;
      }

      id = R.id.rule_bg_xxxxfl;
      FrameLayout ruleBgXxxxfl = ViewBindings.findChildViewById(rootView, id);
      if (ruleBgXxxxfl == null) {
        break missingId;
      }

      id = R.id.rule_content_fl;
      FrameLayout ruleContentFl = ViewBindings.findChildViewById(rootView, id);
      if (ruleContentFl == null) {
        break missingId;
      }

      id = R.id.rule_msg_tv;
      TextView ruleMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleMsgTv == null) {
        break missingId;
      }

      // The title block is fetched as a plain View and checked for null like the others, so a
      // missing title_layout is reported with this id.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      // Whatever that method throws passes straight out of this one.
      ActionConmmTitleLayoutBinding binding_titleLayout = ActionConmmTitleLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout last, after every lookup, so a wrong root type surfaces
      // only when all children exist.
      return new ActionRuleLayoutBinding((LinearLayout) rootView, actionRuleSl, actionRuleTageIv,
          ruleBgIv, ruleBgXxxxfl, ruleContentFl, ruleMsgTv, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
