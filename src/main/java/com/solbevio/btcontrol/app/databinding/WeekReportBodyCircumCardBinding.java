/*
 * Gives typed access to the six required children of week_report_body_circum_card under its
 * LinearLayout root. inflate creates the tree and hands it to bind, which looks up each ID in a
 * fixed order and constructs the holder only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. Both detail bindings in this package call
 * bind on their body_circum_card child, so renaming or removing an ID here breaks both screens.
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

public final class WeekReportBodyCircumCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyCircumSummaryTv;

  @NonNull
  public final TextView bodyCircumTipsTv;

  @NonNull
  public final TextView bodyCircumTitle;

  @NonNull
  public final LinearLayout changeItems;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final LinearLayout paramsList;

  private WeekReportBodyCircumCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyCircumSummaryTv, @NonNull TextView bodyCircumTipsTv,
      @NonNull TextView bodyCircumTitle, @NonNull LinearLayout changeItems,
      @NonNull ImageView emptyImg, @NonNull LinearLayout paramsList) {
    this.rootView = rootView;
    this.bodyCircumSummaryTv = bodyCircumSummaryTv;
    this.bodyCircumTipsTv = bodyCircumTipsTv;
    this.bodyCircumTitle = bodyCircumTitle;
    this.changeItems = changeItems;
    this.emptyImg = emptyImg;
    this.paramsList = paramsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportBodyCircumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportBodyCircumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is always the card's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.week_report_body_circum_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportBodyCircumCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if body_circum_tips_tv and empty_img are both
    // absent, the error names body_circum_tips_tv, the one checked first.
    missingId: {
      id = R.id.body_circum_summary_tv;
      TextView bodyCircumSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyCircumSummaryTv == null) {
        break missingId;
      }

      id = R.id.body_circum_tips_tv;
      TextView bodyCircumTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyCircumTipsTv == null) {
        break missingId;
      }

      id = R.id.body_circum_title;
      TextView bodyCircumTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyCircumTitle == null) {
        break missingId;
      }

      id = R.id.change_items;
      LinearLayout changeItems = ViewBindings.findChildViewById(rootView, id);
      if (changeItems == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.params_list;
      LinearLayout paramsList = ViewBindings.findChildViewById(rootView, id);
      if (paramsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the card layout must keep a LinearLayout at its top.
      return new WeekReportBodyCircumCardBinding((LinearLayout) rootView, bodyCircumSummaryTv,
          bodyCircumTipsTv, bodyCircumTitle, changeItems, emptyImg, paramsList);
    }
    // id still holds the failed ID, and getResourceName renders it as a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
