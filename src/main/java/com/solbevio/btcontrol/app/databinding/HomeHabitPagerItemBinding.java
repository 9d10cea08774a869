/*
 * Binds one page of the home habit pager: a LinearLayout root with eight children, including a
 * FrameLayout card, text and image views, a CircleProgressView and a SquareIconTextView. inflate
 * produces the view tree and passes it to bind. bind looks up the children in a fixed order and
 * calls the private constructor only when all are found, so every public field is non-null. Any
 * absent child makes bind throw a NullPointerException naming that child's id, and none of the
 * later ids are looked up.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleProgressView;
import com.solbevio.code.view.SquareIconTextView;

public final class HomeHabitPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView habitIcon;

  @NonNull
  public final TextView habitNameTv;

  @NonNull
  public final RelativeLayout habitProgressView;

  @NonNull
  public final ImageView habitStateIcon;

  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final SquareIconTextView textIcon;

  private HomeHabitPagerItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardView,
      @NonNull TextView countTv, @NonNull ImageView habitIcon, @NonNull TextView habitNameTv,
      @NonNull RelativeLayout habitProgressView, @NonNull ImageView habitStateIcon,
      @NonNull CircleProgressView progressBar, @NonNull SquareIconTextView textIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countTv = countTv;
    this.habitIcon = habitIcon;
    this.habitNameTv = habitNameTv;
    this.habitProgressView = habitProgressView;
    this.habitStateIcon = habitStateIcon;
    this.progressBar = progressBar;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHabitPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHabitPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, with attachToRoot false, so the inflater
    // returns the page's own root. addView then attaches it when asked, and bind works on that
    // root.
    View root = inflater.inflate(R.layout.home_habit_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHabitPagerItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a failed lookup, the code after the block still
    // knows which id failed.
    int id;
    missingId: {
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.habit_icon;
      ImageView habitIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitIcon == null) {
        break missingId;
      }

      id = R.id.habit_name_tv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      id = R.id.habit_progress_view;
      RelativeLayout habitProgressView = ViewBindings.findChildViewById(rootView, id);
      if (habitProgressView == null) {
        break missingId;
      }

      id = R.id.habit_state_icon;
      ImageView habitStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (habitStateIcon == null) {
        break missingId;
      }

      // The result is typed to CircleProgressView. A view with this id but another type would fail
      // the assignment with ClassCastException rather than the missing-view error.
      id = R.id.progress_bar;
      CircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_icon;
      SquareIconTextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Only reached when all eight views exist. The root must be a LinearLayout or the cast
      // throws.
      return new HomeHabitPagerItemBinding((LinearLayout) rootView, cardView, countTv, habitIcon,
          habitNameTv, habitProgressView, habitStateIcon, progressBar, textIcon);
    }
    // Example: if every view up to habit_state_icon is present but progress_bar is absent, id is
    // R.id.progress_bar and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
