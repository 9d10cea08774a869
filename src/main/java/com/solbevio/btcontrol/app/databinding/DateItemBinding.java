/*
 * Wraps the date_item resource: a LinearLayout root with a frame, a date text, a finish image, an
 * index view and a HabitTargetCircleProgressBar. inflate produces the tree and calls bind. bind
 * checks the five children in order before calling the private constructor. So every instance has
 * all five views, and a missing one ends in NullPointerException naming its id.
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

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dateFl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final View indexV;

  /**
   * Typed as HabitTargetCircleProgressBar, so the view with id progress_bar must be that class or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final HabitTargetCircleProgressBar progressBar;

  /**
   * Called only from bind once each view has been found, so no field is ever null.
   */
  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dateFl,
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
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is called with attachToRoot false so the returned view is the item root passed to
    // bind; adding it to the parent, when requested, is done separately.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is date_fl, dateText, finish_iv, index_v, progress_bar. With finish_iv and
    // progress_bar both missing, the break happens at finish_iv and the message names it.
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
      HabitTargetCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching what getRoot returns.
      return new DateItemBinding((LinearLayout) rootView, dateFl, dateText, finishIv, indexV,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
