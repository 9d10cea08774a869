/*
 * Binds the habit_date_item layout: a LinearLayout root with a FrameLayout, a date TextView, a
 * finish ImageView, a plain View and a HabitTargetCircleProgressBar. inflate builds the tree and
 * passes it to bind. bind looks up all five children by id before it calls the private
 * constructor. A missing id stops it with an exception that names that id, so no field is ever
 * null.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.HabitTargetCircleProgressBar;

public final class HabitDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dateFl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView finishIv;

  /**
   * Declared as plain View, so the index_v element may be of any view class without failing a cast
   * in bind.
   */
  @NonNull
  public final View indexV;

  @NonNull
  public final HabitTargetCircleProgressBar progressBar;

  private HabitDateItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dateFl,
      @NonNull TextView dateText, @NonNull ImageView finishIv, @NonNull View indexV,
      @NonNull HabitTargetCircleProgressBar progressBar) {
    this.rootView = rootView;
    this.dateFl = dateFl;
    this.dateText = dateText;
    this.finishIv = finishIv;
    this.indexV = indexV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item's own root; the parent, if non-null, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.habit_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitDateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is date_fl, dateText, finish_iv, index_v, progress_bar; with several ids
    // absent, the one earliest in this order is reported.
    missingId: {
      id = R.id.date_fl;
      FrameLayout dateFl = ViewBindings.findChildViewById(rootView, id);
      if (dateFl == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIv = ViewBindings.findChildViewById(rootView, id);
      if (finishIv == null) {
        break missingId;
      }

      id = R.id.index_v;
      View indexV = ViewBindings.findChildViewById(rootView, id);
      if (indexV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is assigned to HabitTargetCircleProgressBar, so an element with id progress_bar
      // of another class throws ClassCastException instead of reaching the missing-id message.
      HabitTargetCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All five children were found; the root must still be a LinearLayout for this cast.
      return new HabitDateItemBinding((LinearLayout) rootView, dateFl, dateText, finishIv, indexV,
          progressBar);
    }
    // id holds the value set by the step that broke out, and the message reports it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
