/*
 * Binds the dialog_habit_recommend_view layout to an object holding its close image, RecyclerView
 * and title text, rooted at a LinearLayout. The inflate overloads build the tree and call bind,
 * and bind checks close_bt, recyclerView and title_tv in that order, failing on the first one
 * absent. A caller that already has the inflated view can call bind alone.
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

public final class DialogHabitRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private DialogHabitRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBt, @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the root afterwards gives the same result as attaching
   * directly, but a true attachToParent needs a non-null parent or addView throws.
   */
  @NonNull
  public static DialogHabitRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_habit_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child makes the labelled block exit early with id still set to that child, which the
   * code after the block turns into the exception message.
   */
  @NonNull
  public static DialogHabitRecommendViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup's generic return is assigned to RecyclerView here, so a view with this id of
      // another class would throw ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogHabitRecommendViewBinding((LinearLayout) rootView, closeBt, recyclerView,
          titleTv);
    }
    // getResourceName yields the full name in package:type/entry form, which is appended to the
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
