/*
 * Wraps the paused_habit_dialog layout so callers reach its close button, habit list and title
 * through typed fields instead of searching by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and builds the holder only if all three
 * exist. Otherwise it throws a NullPointerException naming the absent id, so a returned instance
 * never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PausedHabitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RecyclerView habitList;

  @NonNull
  public final TextView titleTv;

  private PausedHabitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBt,
      @NonNull RecyclerView habitList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.habitList = habitList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PausedHabitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is not attached and gets no layout params from a
    // container; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PausedHabitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than the layout's own root, which bind needs. When attachToParent is true the root is
    // added afterwards, so in that case parent must not be null.
    View root = inflater.inflate(R.layout.paused_habit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PausedHabitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. A break then leaves id holding the first child
    // that was not found, so the lookup order decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.habit_list;
      RecyclerView habitList = ViewBindings.findChildViewById(rootView, id);
      if (habitList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, such as a
      // root inflated from some other layout.
      return new PausedHabitDialogBinding((LinearLayout) rootView, closeBt, habitList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
