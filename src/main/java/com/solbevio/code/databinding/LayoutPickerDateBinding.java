/*
 * Exposes the five views of the layout_picker_date layout as final fields: three LoopView wheels
 * named for day, month and year, and two ImageViews. The inflate overloads build the tree and pass
 * its root to bind. bind finds each view under the root in declaration order and either returns a
 * complete binding or throws for the first id it cannot find.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.dialog.dilogutils.LoopView;

public final class LayoutPickerDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopDay;

  @NonNull
  public final LoopView loopMonth;

  @NonNull
  public final LoopView loopYear;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView txFinish;

  private LayoutPickerDateBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopDay,
      @NonNull LoopView loopMonth, @NonNull LoopView loopYear, @NonNull ImageView tvCancel,
      @NonNull ImageView txFinish) {
    this.rootView = rootView;
    this.loopDay = loopDay;
    this.loopMonth = loopMonth;
    this.loopYear = loopYear;
    this.tvCancel = tvCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // later casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_picker_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself, so every one must be a descendant. A root that is not a
   * LinearLayout fails only at the final cast, after all five lookups have passed.
   */
  @NonNull
  public static LayoutPickerDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run day, month, year, then tv_cancel and tx_finish. If both loop_month and tv_cancel
    // were absent, the exception would name only loop_month.
    missingId: {
      id = R.id.loop_day;
      LoopView loopDay = ViewBindings.findChildViewById(rootView, id);
      if (loopDay == null) {
        break missingId;
      }

      id = R.id.loop_month;
      LoopView loopMonth = ViewBindings.findChildViewById(rootView, id);
      if (loopMonth == null) {
        break missingId;
      }

      id = R.id.loop_year;
      LoopView loopYear = ViewBindings.findChildViewById(rootView, id);
      if (loopYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      ImageView txFinish = ViewBindings.findChildViewById(rootView, id);
      if (txFinish == null) {
        break missingId;
      }

      return new LayoutPickerDateBinding((LinearLayout) rootView, loopDay, loopMonth, loopYear,
          tvCancel, txFinish);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
