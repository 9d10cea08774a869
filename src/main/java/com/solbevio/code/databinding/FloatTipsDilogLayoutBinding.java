/*
 * Gives typed references to the fourteen child views of the float_tips_dilog_layout tree and to
 * its root. The static inflate overloads create the tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order and builds the instance only when every lookup succeeds. If a
 * child is absent, bind throws with that child's resource name instead of returning a partly
 * filled object. The root must be a FrameLayout, because bind casts it to one.
 */
package com.solbevio.code.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FloatTipsDilogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bmrTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout eatLl;

  @NonNull
  public final TextView eatTips;

  @NonNull
  public final TextView eatedTv;

  @NonNull
  public final TextView havedTv;

  @NonNull
  public final TextView hortBudgetTv;

  @NonNull
  public final TextView hortTv;

  @NonNull
  public final ImageView jiantou;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView sportTv;

  @NonNull
  public final TextView suggestionLabel;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTwoTxtTv;

  @NonNull
  public final LinearLayout viewLl;

  private FloatTipsDilogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView bmrTv,
      @NonNull TextView contentTv, @NonNull LinearLayout eatLl, @NonNull TextView eatTips,
      @NonNull TextView eatedTv, @NonNull TextView havedTv, @NonNull TextView hortBudgetTv,
      @NonNull TextView hortTv, @NonNull ImageView jiantou, @NonNull FrameLayout rootLayout,
      @NonNull TextView sportTv, @NonNull TextView suggestionLabel, @NonNull TextView tipsTv,
      @NonNull TextView tipsTwoTxtTv, @NonNull LinearLayout viewLl) {
    this.rootView = rootView;
    this.bmrTv = bmrTv;
    this.contentTv = contentTv;
    this.eatLl = eatLl;
    this.eatTips = eatTips;
    this.eatedTv = eatedTv;
    this.havedTv = havedTv;
    this.hortBudgetTv = hortBudgetTv;
    this.hortTv = hortTv;
    this.jiantou = jiantou;
    this.rootLayout = rootLayout;
    this.sportTv = sportTv;
    this.suggestionLabel = suggestionLabel;
    this.tipsTv = tipsTv;
    this.tipsTwoTxtTv = tipsTwoTxtTv;
    this.viewLl = viewLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout parameters from a container, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static FloatTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps inflating and attaching as
   * separate steps. That way bind always gets the layout's own root, while a non-null parent still
   * supplies layout parameters. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FloatTipsDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_tips_dilog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so after a break id still names the missing view. For
   * example, if sport_tv and tips_tv are both absent, sport_tv is checked first and reported, and
   * the later lookups never run.
   */
  @NonNull
  public static FloatTipsDilogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bmr_tv;
      TextView bmrTv = ViewBindings.findChildViewById(rootView, id);
      if (bmrTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.eat_ll;
      LinearLayout eatLl = ViewBindings.findChildViewById(rootView, id);
      if (eatLl == null) {
        break missingId;
      }

      id = R.id.eat_tips_;
      TextView eatTips = ViewBindings.findChildViewById(rootView, id);
      if (eatTips == null) {
        break missingId;
      }

      id = R.id.eated_tv;
      TextView eatedTv = ViewBindings.findChildViewById(rootView, id);
      if (eatedTv == null) {
        break missingId;
      }

      id = R.id.haved_tv;
      TextView havedTv = ViewBindings.findChildViewById(rootView, id);
      if (havedTv == null) {
        break missingId;
      }

      id = R.id.hort_budget_tv;
      TextView hortBudgetTv = ViewBindings.findChildViewById(rootView, id);
      if (hortBudgetTv == null) {
        break missingId;
      }

      id = R.id.hort_tv;
      TextView hortTv = ViewBindings.findChildViewById(rootView, id);
      if (hortTv == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and the cast runs before the sport_tv lookup.
      // A root that is not a FrameLayout throws ClassCastException here, ahead of any missing-ID
      // report for the views that follow.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.sport_tv;
      TextView sportTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.suggestion_label;
      TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tips_two_txt_tv;
      TextView tipsTwoTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTwoTxtTv == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      return new FloatTipsDilogLayoutBinding((FrameLayout) rootView, bmrTv, contentTv, eatLl,
          eatTips, eatedTv, havedTv, hortBudgetTv, hortTv, jiantou, rootLayout, sportTv,
          suggestionLabel, tipsTv, tipsTwoTxtTv, viewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
