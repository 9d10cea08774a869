/*
 * Connects the dialog_habit_target_set_view layout to code by holding its close image, a single
 * NumberPickerView, the sure_iv text and a title, with a LinearLayout as root. bind is the only
 * way an instance is created; the inflate overloads inflate the layout and pass its root there.
 * Any required child absent from the tree stops bind with a NullPointerException carrying that
 * child's resource name.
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

public final class DialogHabitTargetSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final NumberPickerView picker;

  @NonNull
  public final TextView sureIv;

  @NonNull
  public final TextView titleTv;

  private DialogHabitTargetSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull NumberPickerView picker, @NonNull TextView sureIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.picker = picker;
    this.sureIv = sureIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitTargetSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, while attach false
   * defers joining the parent to the addView call, which needs a non-null parent.
   */
  @NonNull
  public static DialogHabitTargetSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_target_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run close_bt, picker, sure_iv, title_tv; because id is reassigned before each search,
   * the break leaves the failing id for the message after the block.
   */
  @NonNull
  public static DialogHabitTargetSetViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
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

      // The root is cast to LinearLayout, so bind on a tree whose top view is another type throws
      // ClassCastException after all four children resolve.
      return new DialogHabitTargetSetViewBinding((LinearLayout) rootView, closeBt, picker, sureIv,
          titleTv);
    }
    // Only the early-exit path reaches here; the successful path already returned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
