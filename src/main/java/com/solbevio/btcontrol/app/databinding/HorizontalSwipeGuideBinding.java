/*
 * Wraps the horizontal_swipe_guide layout, whose root LinearLayout holds a left and a right arrow
 * image. inflate creates the layout detached, attaches it on request, and passes the root to bind.
 * bind takes the root itself as one field and searches only for the two arrows; it throws a
 * NullPointerException naming the first arrow that is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HorizontalSwipeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because the layout's root element carries this ID. bind takes it
   * from the cast instead of a child lookup.
   */
  @NonNull
  public final LinearLayout horizontalSwipeGuide;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  private HorizontalSwipeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalSwipeGuide, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.horizontalSwipeGuide = horizontalSwipeGuide;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSwipeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent supplies LayoutParams; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.horizontal_swipe_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSwipeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root rather than the root itself, so the root-level
      // view is obtained by casting. A root of another type throws ClassCastException here; this
      // is not reported as a missing ID.
      LinearLayout horizontalSwipeGuide = (LinearLayout) rootView;

      // The left arrow is checked first, so if both arrows are absent the exception names
      // left_arrow.
      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new HorizontalSwipeGuideBinding((LinearLayout) rootView, horizontalSwipeGuide,
          leftArrow, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
