/*
 * Wraps question_start_layout in a holder exposing its LinearLayout root, two TextViews and two
 * CircleViews. inflate builds the tree and calls bind, which resolves cancel_btn, item_point,
 * item_point1 and start_btn in that order. bind throws naming the first of these that is missing.
 * The two button-named fields are TextViews, so click handling is set on them as on any View.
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
import com.solbevio.code.view.CircleView;

public final class QuestionStartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CircleView itemPoint;

  @NonNull
  public final CircleView itemPoint1;

  @NonNull
  public final TextView startBtn;

  /**
   * itemPoint and itemPoint1 share a type, so their argument order in bind is the only thing that
   * keeps each field on its own view.
   */
  private QuestionStartLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull CircleView itemPoint, @NonNull CircleView itemPoint1, @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.itemPoint = itemPoint;
    this.itemPoint1 = itemPoint1;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_start_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflate rather than inside it keeps the returned root as the layout's own
      // top view; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionStartLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // If item_point is missing, the break comes before item_point1 and start_btn are checked, and
    // the message reports item_point even when those are absent too.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.item_point;
      CircleView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_point1;
      CircleView itemPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint1 == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new QuestionStartLayoutBinding((LinearLayout) rootView, cancelBtn, itemPoint,
          itemPoint1, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
