/*
 * Holds typed references to the views of the activity_share_select_weight layout, whose root is a
 * TwoRatioLayout. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or they call bind directly on a root they already have. bind
 * looks up each of the fifteen required child views by id and builds the binding only when all of
 * them are found; otherwise it throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding always refers to the tree it was built
 * from.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.code.view.timessquare.CalendarPickerView;

public final class ActivityShareSelectWeightBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final TextView afterData;

  @NonNull
  public final LinearLayout afterLayout;

  /**
   * Declared as plain View, so bind accepts a widget of any class under this id; beforeTag works
   * the same way.
   */
  @NonNull
  public final View afterTag;

  @NonNull
  public final TextView afterWeight1Value;

  @NonNull
  public final TextView beforeData;

  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final View beforeTag;

  @NonNull
  public final TextView beforeWeightValue;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final ImageView sureImg;

  @NonNull
  public final TextView weightText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityShareSelectWeightBinding(@NonNull TwoRatioLayout rootView,
      @NonNull TextView afterData, @NonNull LinearLayout afterLayout, @NonNull View afterTag,
      @NonNull TextView afterWeight1Value, @NonNull TextView beforeData,
      @NonNull LinearLayout beforeLayout, @NonNull View beforeTag,
      @NonNull TextView beforeWeightValue, @NonNull ImageView bottomImg,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView closeImg,
      @NonNull GridView gridView, @NonNull HorizontalScrollView scrollview,
      @NonNull ImageView sureImg, @NonNull TextView weightText) {
    this.rootView = rootView;
    this.afterData = afterData;
    this.afterLayout = afterLayout;
    this.afterTag = afterTag;
    this.afterWeight1Value = afterWeight1Value;
    this.beforeData = beforeData;
    this.beforeLayout = beforeLayout;
    this.beforeTag = beforeTag;
    this.beforeWeightValue = beforeWeightValue;
    this.bottomImg = bottomImg;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.gridView = gridView;
    this.scrollview = scrollview;
    this.sureImg = sureImg;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent is still used to build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_share_select_weight, parent, false);
    // Attachment happens by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so a mismatched layout fails the same
    // way for all of them.
    return bind(root);
  }

  @NonNull
  public static ActivityShareSelectWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if both afterData and gridView were absent, id would still
      // hold R.id.afterData when the block exits, so only the first gap is reported.
      id = R.id.afterData;
      TextView afterData = rootView.findViewById(id);
      if (afterData == null) {
        break missingId;
      }

      id = R.id.afterLayout;
      LinearLayout afterLayout = rootView.findViewById(id);
      if (afterLayout == null) {
        break missingId;
      }

      id = R.id.afterTag;
      View afterTag = rootView.findViewById(id);
      if (afterTag == null) {
        break missingId;
      }

      id = R.id.afterWeight1Value;
      TextView afterWeight1Value = rootView.findViewById(id);
      if (afterWeight1Value == null) {
        break missingId;
      }

      id = R.id.beforeData;
      TextView beforeData = rootView.findViewById(id);
      if (beforeData == null) {
        break missingId;
      }

      id = R.id.beforeLayout;
      LinearLayout beforeLayout = rootView.findViewById(id);
      if (beforeLayout == null) {
        break missingId;
      }

      id = R.id.beforeTag;
      View beforeTag = rootView.findViewById(id);
      if (beforeTag == null) {
        break missingId;
      }

      id = R.id.beforeWeightValue;
      TextView beforeWeightValue = rootView.findViewById(id);
      if (beforeWeightValue == null) {
        break missingId;
      }

      id = R.id.bottomImg;
      ImageView bottomImg = rootView.findViewById(id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sureImg;
      ImageView sureImg = rootView.findViewById(id);
      if (sureImg == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView throws
      // ClassCastException if bind was given a root that is not a TwoRatioLayout.
      return new ActivityShareSelectWeightBinding((TwoRatioLayout) rootView, afterData, afterLayout,
          afterTag, afterWeight1Value, beforeData, beforeLayout, beforeTag, beforeWeightValue,
          bottomImg, calendarView, closeImg, gridView, scrollview, sureImg, weightText);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; construction is abandoned at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
