/*
 * Wraps one inflated instance of the activity_bp_report_layout layout and exposes each of its 21
 * named child views, plus the RelativeLayout root, as final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind, and both
 * paths end in bind. bind looks up every required view by id and hands them to the private
 * constructor. A binding therefore exists only when every listed view was found. A missing view
 * fails at once with a NullPointerException that names its id, instead of showing up later as a
 * null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.widget.CustomReportViewBp;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityBpReportLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot; bind casts the view
   * it receives to RelativeLayout, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor, and since bind builds a binding only
   * after every lookup succeeds, none of them is null on a constructed binding.
   */
  @NonNull
  public final LinearLayout addRemarkLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView beiText;

  @NonNull
  public final TextView bpMeText;

  @NonNull
  public final LinearLayout dayTrendLayout;

  @NonNull
  public final CustomTextView heartCtv;

  @NonNull
  public final CustomTextView heightCtv;

  @NonNull
  public final ImageView historyImg;

  @NonNull
  public final ImageView indexIv;

  @NonNull
  public final TextView levelTipsTv;

  @NonNull
  public final CustomTextView lowCtv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ObservableScrollView parentScrollview;

  @NonNull
  public final ImageView remarkEdit;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final CustomReportViewBp reportView;

  @NonNull
  public final LinearLayout showIndexLl;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that bind is the only way to build a binding; it stores the arguments in order with
   * no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityBpReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRemarkLayout, @NonNull ImageView backImg, @NonNull TextView beiText,
      @NonNull TextView bpMeText, @NonNull LinearLayout dayTrendLayout,
      @NonNull CustomTextView heartCtv, @NonNull CustomTextView heightCtv,
      @NonNull ImageView historyImg, @NonNull ImageView indexIv, @NonNull TextView levelTipsTv,
      @NonNull CustomTextView lowCtv, @NonNull TextView messageTv,
      @NonNull ObservableScrollView parentScrollview, @NonNull ImageView remarkEdit,
      @NonNull LinearLayout remarkLayout, @NonNull CustomReportViewBp reportView,
      @NonNull LinearLayout showIndexLl, @NonNull TextView timeText,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addRemarkLayout = addRemarkLayout;
    this.backImg = backImg;
    this.beiText = beiText;
    this.bpMeText = bpMeText;
    this.dayTrendLayout = dayTrendLayout;
    this.heartCtv = heartCtv;
    this.heightCtv = heightCtv;
    this.historyImg = historyImg;
    this.indexIv = indexIv;
    this.levelTipsTv = levelTipsTv;
    this.lowCtv = lowCtv;
    this.messageTv = messageTv;
    this.parentScrollview = parentScrollview;
    this.remarkEdit = remarkEdit;
    this.remarkLayout = remarkLayout;
    this.reportView = reportView;
    this.showIndexLl = showIndexLl;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleTextTv = titleTextTv;
    this.topLayout = topLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, typed as RelativeLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, so layout_ attributes on the
   * root element are not resolved against any container.
   */
  @NonNull
  public static ActivityBpReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; giving it parent with false still lets it
    // build LayoutParams for the root from parent, while attachment is done separately so the
    // returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bp_report_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so calling with attachToParent true and a null parent
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpReportLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Labeled block used as a single failure exit: each failed lookup breaks out, skipping the
    // constructor call, and control falls through to the error at the end.
    missingId: {
      // id is assigned before each lookup rather than after, which is what lets the error message
      // name exactly the view that was not found.
      id = R.id.addRemarkLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches; the result is typed by the local variable, so a match of
      // another class fails here with a ClassCastException rather than a break.
      LinearLayout addRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.beiText;
      TextView beiText = ViewBindings.findChildViewById(rootView, id);
      if (beiText == null) {
        break missingId;
      }

      id = R.id.bpMeText;
      TextView bpMeText = ViewBindings.findChildViewById(rootView, id);
      if (bpMeText == null) {
        break missingId;
      }

      id = R.id.dayTrendLayout;
      LinearLayout dayTrendLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTrendLayout == null) {
        break missingId;
      }

      id = R.id.heart_ctv;
      CustomTextView heartCtv = ViewBindings.findChildViewById(rootView, id);
      if (heartCtv == null) {
        break missingId;
      }

      id = R.id.height_ctv;
      CustomTextView heightCtv = ViewBindings.findChildViewById(rootView, id);
      if (heightCtv == null) {
        break missingId;
      }

      id = R.id.historyImg;
      ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
      if (historyImg == null) {
        break missingId;
      }

      id = R.id.index_iv;
      ImageView indexIv = ViewBindings.findChildViewById(rootView, id);
      if (indexIv == null) {
        break missingId;
      }

      id = R.id.level_tips_tv;
      TextView levelTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTipsTv == null) {
        break missingId;
      }

      id = R.id.low_ctv;
      CustomTextView lowCtv = ViewBindings.findChildViewById(rootView, id);
      if (lowCtv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.parentScrollview;
      ObservableScrollView parentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollview == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      ImageView remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.reportView;
      // Custom view types are found the same way, so the layout must declare this id with
      // CustomReportViewBp or a subclass of it.
      CustomReportViewBp reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.show_index_ll;
      LinearLayout showIndexLl = ViewBindings.findChildViewById(rootView, id);
      if (showIndexLl == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_tv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws a ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityBpReportLayoutBinding((RelativeLayout) rootView, addRemarkLayout, backImg,
          beiText, bpMeText, dayTrendLayout, heartCtv, heightCtv, historyImg, indexIv, levelTipsTv,
          lowCtv, messageTv, parentScrollview, remarkEdit, remarkLayout, reportView, showIndexLl,
          timeText, titleLayout, titleTextTv, topLayout);
    }
    // Turns the numeric id into its full resource name, package:id/entry; for example, if
    // addRemarkLayout is found but backImg is not, id still holds R.id.backImg and the name ends
    // in id/backImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first failure never run, so only the first missing view in lookup order is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
