/*
 * Binds the views of the activity_bodymeasure_report screen, including two included sub-layouts,
 * to typed fields. inflate builds the layout and passes its root to bind. bind searches for each
 * id in turn. For the two included sections, bind hands the found view to that section's own
 * binding class and keeps the resulting binding object rather than the raw view. Any id not found
 * ends the search, and the first missing id is reported in a NullPointerException. The root is
 * cast to FrameLayout, so the layout must start with one.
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

public final class ActivityBodymeasureReportBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. It is the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Holds a BodymeasureReportBodyLayoutBinding for the included body section, not a plain View.
   * Callers reach that section's views through this object.
   */
  @NonNull
  public final BodymeasureReportBodyLayoutBinding bodyMeasureReportBodyTab;

  /**
   * Holds a BodymeasureReportDataLayoutBinding for the included data section. bind fills it from
   * the view found under body_measure_report_data_tab.
   */
  @NonNull
  public final BodymeasureReportDataLayoutBinding bodyMeasureReportDataTab;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout contentLayout;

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
   * Private and reached only from bind, after each plain view and both nested bindings have been
   * obtained.
   */
  private ActivityBodymeasureReportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg,
      @NonNull BodymeasureReportBodyLayoutBinding bodyMeasureReportBodyTab,
      @NonNull BodymeasureReportDataLayoutBinding bodyMeasureReportDataTab,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout contentLayout,
      @NonNull ScrollView parentScrollview, @NonNull TextView reportDate,
      @NonNull TextView reportNoScoreTv, @NonNull TextView reportSuggestionTv,
      @NonNull TextView reportTitle, @NonNull ImageView scoreIcon,
      @NonNull LinearLayout scoreLevelView, @NonNull TextView scoreValueLabel,
      @NonNull TextView scoreValueTv, @NonNull ImageView shareImg, @NonNull TextView subtitleTv,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyMeasureReportBodyTab = bodyMeasureReportBodyTab;
    this.bodyMeasureReportDataTab = bodyMeasureReportDataTab;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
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
  public static ActivityBodymeasureReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-generated layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodymeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the report's own root. The
    // parent, if any, only shapes its layout params. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_bodymeasure_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodymeasureReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned right before each lookup. When a lookup yields null, the break leaves id on
    // the missing entry. For example, a missing reportDate stops the search with id equal to
    // R.id.reportDate, and later ids such as score_icon are never checked.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.body_measure_report_body_tab;
      // Looked up as a plain View because the id names the included section's root. The typed
      // binding for that section is built just below.
      View bodyMeasureReportBodyTab = ViewBindings.findChildViewById(rootView, id);
      if (bodyMeasureReportBodyTab == null) {
        break missingId;
      }
      // Runs only after the null check above, so this bind always gets a real view. Its result is
      // what the field stores.
      BodymeasureReportBodyLayoutBinding binding_bodyMeasureReportBodyTab = BodymeasureReportBodyLayoutBinding.bind(bodyMeasureReportBodyTab);

      id = R.id.body_measure_report_data_tab;
      View bodyMeasureReportDataTab = ViewBindings.findChildViewById(rootView, id);
      if (bodyMeasureReportDataTab == null) {
        break missingId;
      }
      // Built the same way as the body tab binding, from the view found under
      // body_measure_report_data_tab.
      BodymeasureReportDataLayoutBinding binding_bodyMeasureReportDataTab = BodymeasureReportDataLayoutBinding.bind(bodyMeasureReportDataTab);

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

      // Reached only when every lookup has succeeded. Both nested bindings are passed in place of
      // the views they wrap, and the cast requires a FrameLayout root.
      return new ActivityBodymeasureReportBinding((FrameLayout) rootView, backImg,
          binding_bodyMeasureReportBodyTab, binding_bodyMeasureReportDataTab, containerLayout,
          contentLayout, parentScrollview, reportDate, reportNoScoreTv, reportSuggestionTv,
          reportTitle, scoreIcon, scoreLevelView, scoreValueLabel, scoreValueTv, shareImg,
          subtitleTv, titleLayout, topLayout);
    }
    // Converts the failing numeric id into its package:id/entry name, for example ending in
    // id/score_value_tv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
