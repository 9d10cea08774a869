/*
 * Binds the sixteen child views of bs_calendar_item_layout: eight CustomTextView value fields,
 * three TextViews, two LinearLayouts and three plain Views. inflate builds the tree and passes it
 * to bind. bind looks each view up by id in the order of the fields and stops at the first one
 * that is missing. Only after all sixteen are found does the constructor store them with the root,
 * so an instance never holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class BsCalendarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView afterBrValueCtv;

  @NonNull
  public final CustomTextView afterDirValueCtv;

  @NonNull
  public final CustomTextView afterLuValueCtv;

  @NonNull
  public final CustomTextView beforeBrValueCtv;

  @NonNull
  public final CustomTextView beforeDawnValueCtv;

  @NonNull
  public final CustomTextView beforeDinValueCtv;

  @NonNull
  public final CustomTextView beforeLuValueCtv;

  @NonNull
  public final TextView dateTv;

  /**
   * Unlike the item bindings that reuse their root as itemLayout, this itemLayout is a separate
   * child found by id, so it is a different object from getRoot().
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView sleepBeforeValueCtv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final LinearLayout yearLl;

  /**
   * yearOneView, yearTwoView and yearView are typed as plain View, so any view class with these
   * ids is accepted and only its presence is checked.
   */
  @NonNull
  public final View yearOneView;

  @NonNull
  public final View yearTwoView;

  @NonNull
  public final TextView yearValueTv;

  @NonNull
  public final View yearView;

  /**
   * Many parameters share a type, eight of them CustomTextView. An argument out of order in bind
   * would still compile but would put a view in the wrong field.
   */
  private BsCalendarItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView afterBrValueCtv, @NonNull CustomTextView afterDirValueCtv,
      @NonNull CustomTextView afterLuValueCtv, @NonNull CustomTextView beforeBrValueCtv,
      @NonNull CustomTextView beforeDawnValueCtv, @NonNull CustomTextView beforeDinValueCtv,
      @NonNull CustomTextView beforeLuValueCtv, @NonNull TextView dateTv,
      @NonNull LinearLayout itemLayout, @NonNull CustomTextView sleepBeforeValueCtv,
      @NonNull TextView weekTv, @NonNull LinearLayout yearLl, @NonNull View yearOneView,
      @NonNull View yearTwoView, @NonNull TextView yearValueTv, @NonNull View yearView) {
    this.rootView = rootView;
    this.afterBrValueCtv = afterBrValueCtv;
    this.afterDirValueCtv = afterDirValueCtv;
    this.afterLuValueCtv = afterLuValueCtv;
    this.beforeBrValueCtv = beforeBrValueCtv;
    this.beforeDawnValueCtv = beforeDawnValueCtv;
    this.beforeDinValueCtv = beforeDinValueCtv;
    this.beforeLuValueCtv = beforeLuValueCtv;
    this.dateTv = dateTv;
    this.itemLayout = itemLayout;
    this.sleepBeforeValueCtv = sleepBeforeValueCtv;
    this.weekTv = weekTv;
    this.yearLl = yearLl;
    this.yearOneView = yearOneView;
    this.yearTwoView = yearTwoView;
    this.yearValueTv = yearValueTv;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsCalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCalendarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens only through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_calendar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCalendarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the failure path always reports the lookup that
    // just failed and never an earlier one that succeeded.
    missingId: {
      // Lookups follow the order of the fields. Example: if week_tv and year_view are both absent,
      // the break happens at week_tv, and that is the id the exception names.
      id = R.id.after_br_value_ctv;
      CustomTextView afterBrValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (afterBrValueCtv == null) {
        break missingId;
      }

      id = R.id.after_dir_value_ctv;
      CustomTextView afterDirValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (afterDirValueCtv == null) {
        break missingId;
      }

      id = R.id.after_lu_value_ctv;
      CustomTextView afterLuValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (afterLuValueCtv == null) {
        break missingId;
      }

      id = R.id.before_br_value_ctv;
      CustomTextView beforeBrValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (beforeBrValueCtv == null) {
        break missingId;
      }

      id = R.id.before_dawn_value_ctv;
      CustomTextView beforeDawnValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (beforeDawnValueCtv == null) {
        break missingId;
      }

      id = R.id.before_din_value_ctv;
      CustomTextView beforeDinValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (beforeDinValueCtv == null) {
        break missingId;
      }

      id = R.id.before_lu_value_ctv;
      CustomTextView beforeLuValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (beforeLuValueCtv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Searched among descendants only, so the root's own id could not satisfy this lookup even
      // if it matched.
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.sleep_before_value_ctv;
      CustomTextView sleepBeforeValueCtv = ViewBindings.findChildViewById(rootView, id);
      if (sleepBeforeValueCtv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_ll;
      LinearLayout yearLl = ViewBindings.findChildViewById(rootView, id);
      if (yearLl == null) {
        break missingId;
      }

      id = R.id.year_one_view;
      // A result typed as View matches any view, so this check can fail only because the id is
      // absent, never because of a type mismatch.
      View yearOneView = ViewBindings.findChildViewById(rootView, id);
      if (yearOneView == null) {
        break missingId;
      }

      id = R.id.year_two_view;
      View yearTwoView = ViewBindings.findChildViewById(rootView, id);
      if (yearTwoView == null) {
        break missingId;
      }

      id = R.id.year_value_tv;
      TextView yearValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yearValueTv == null) {
        break missingId;
      }

      id = R.id.year_view;
      View yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new BsCalendarItemLayoutBinding((LinearLayout) rootView, afterBrValueCtv,
          afterDirValueCtv, afterLuValueCtv, beforeBrValueCtv, beforeDawnValueCtv,
          beforeDinValueCtv, beforeLuValueCtv, dateTv, itemLayout, sleepBeforeValueCtv, weekTv,
          yearLl, yearOneView, yearTwoView, yearValueTv, yearView);
    }
    // id still holds the lookup that failed. Its full resource name goes into the
    // NullPointerException message, so a layout edit that drops or renames a view is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
