/*
 * Holds the views of dialog_habit_remind_set_view: a close image, two NumberPickerView widgets,
 * the sure_iv text and a title, under a LinearLayout root. Construction is private, so instances
 * come only from bind, reached directly or through either inflate overload. bind looks up each
 * child by id, stopping at the first absent one and throwing with its resource name.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;

public final class DialogHabitRemindSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  /**
   * Bound from R.id.picker1; picker2 below is a separate widget with its own id, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final NumberPickerView picker1;

  @NonNull
  public final NumberPickerView picker2;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private DialogHabitRemindSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView picker1,
      @NonNull NumberPickerView picker2, @NonNull TextView sureIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitRemindSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, so it never reaches
   * addView; with a parent, attachment happens only through the explicit addView call.
   */
  @NonNull
  public static DialogHabitRemindSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_remind_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is close_bt, picker1, picker2, sure_iv, title_tv; for example, a layout
   * lacking only picker2 stops after two lookups and reports picker2, leaving sure_iv and title_tv
   * unsearched.
   */
  @NonNull
  public static DialogHabitRemindSetViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.picker1;
      // The found view is assigned as NumberPickerView, from the picker library imported above, so
      // the id must resolve to that class or the assignment throws ClassCastException.
      NumberPickerView picker1 = ViewBindings.findChildViewById(rootView, id);
      if (picker1 == null) {
        break missingId;
      }

      id = R.id.picker2;
      NumberPickerView picker2 = ViewBindings.findChildViewById(rootView, id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      TextView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new DialogHabitRemindSetViewBinding((LinearLayout) rootView, closeBt, picker1, picker2,
          sureIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
