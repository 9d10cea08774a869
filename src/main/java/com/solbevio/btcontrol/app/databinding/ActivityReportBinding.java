/*
 * Wraps the activity_report layout in an object holding typed references to its FrameLayout root
 * and eighteen named descendants. These are image buttons, text fields for the report title, date,
 * score and suggestion, the scrolling and container layouts, and a nested binding for the included
 * ok_coin_task_float_view. Either inflate overload builds the tree from the layout resource and
 * hands it to bind. bind resolves each id in a fixed order and constructs the object only when
 * every lookup succeeded. Callers reach views through the public fields and the root through
 * getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.OkCoinTaskFloatViewBinding;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so that callers can pass
   * it to setContentView or a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aiIv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This holds a binding object for the included sub-layout, not a plain View. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final OkCoinTaskFloatViewBinding okCoinTaskFloatView;

  @NonNull
  public final ScrollView parentScrollview;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportNoScoreTv;

  @NonNull
  public final TextView reportSuggestionTv;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout scoreLevelView;

  @NonNull
  public final TextView scoreValueLabel;

  @NonNull
  public final TextView scoreValueTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * belongs to the same tree.
   */
  private ActivityReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView aiIv,
      @NonNull ImageView backImg, @NonNull FrameLayout containerLayout,
      @NonNull FrameLayout contentLayout, @NonNull OkCoinTaskFloatViewBinding okCoinTaskFloatView,
      @NonNull ScrollView parentScrollview, @NonNull TextView reportDate,
      @NonNull TextView reportNoScoreTv, @NonNull TextView reportSuggestionTv,
      @NonNull TextView reportTitle, @NonNull ImageView scoreIcon,
      @NonNull LinearLayout scoreLevelView, @NonNull TextView scoreValueLabel,
      @NonNull TextView scoreValueTv, @NonNull ImageView shareImg, @NonNull TextView subtitleTv,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.aiIv = aiIv;
    this.backImg = backImg;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.okCoinTaskFloatView = okCoinTaskFloatView;
    this.parentScrollview = parentScrollview;
    this.reportDate = reportDate;
    this.reportNoScoreTv = reportNoScoreTv;
    this.reportSuggestionTv = reportSuggestionTv;
    this.reportTitle = reportTitle;
    this.scoreIcon = scoreIcon;
    this.scoreLevelView = scoreLevelView;
    this.scoreValueLabel = scoreValueLabel;
    this.scoreValueTv = scoreValueTv;
    this.shareImg = shareImg;
    this.subtitleTv = subtitleTv;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by the
    // explicit addView below, so it is never attached twice.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each successful lookup assigns the next id before searching. After a break, id therefore
    // names exactly the view that was absent, and any later views are never searched.
    missingId: {
      id = R.id.ai_iv;
      ImageView aiIv = ViewBindings.findChildViewById(rootView, id);
      if (aiIv == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ok_coin_task_float_view;
      // The included layout is first found as a plain View because its concrete type comes from
      // the included layout's own root.
      View okCoinTaskFloatView = ViewBindings.findChildViewById(rootView, id);
      if (okCoinTaskFloatView == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind before the lookups continue. The
      // constructor receives this wrapper rather than the raw view.
      OkCoinTaskFloatViewBinding binding_okCoinTaskFloatView = OkCoinTaskFloatViewBinding.bind(okCoinTaskFloatView);

      id = R.id.parentScrollview;
      ScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_no_score_tv;
      TextView reportNoScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (reportNoScoreTv == null) {
        break missingId;
      }

      id = R.id.report_suggestion_tv;
      TextView reportSuggestionTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSuggestionTv == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.score_icon;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.score_level_view;
      LinearLayout scoreLevelView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLevelView == null) {
        break missingId;
      }

      id = R.id.score_value_label;
      TextView scoreValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueLabel == null) {
        break missingId;
      }

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type makes this cast throw
      // ClassCastException. The argument order must match the constructor's parameter list
      // exactly, because several parameters share a type and a swap would still compile.
      return new ActivityReportBinding((FrameLayout) rootView, aiIv, backImg, containerLayout,
          contentLayout, binding_okCoinTaskFloatView, parentScrollview, reportDate,
          reportNoScoreTv, reportSuggestionTv, reportTitle, scoreIcon, scoreLevelView,
          scoreValueLabel, scoreValueTv, shareImg, subtitleTv, titleLayout, topLayout);
    }
    // The numeric id left by the failed step is converted to its resource name, so the message
    // reads like "Missing required view with ID: " followed by the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
