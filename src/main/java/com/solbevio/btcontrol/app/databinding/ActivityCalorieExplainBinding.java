/*
 * Binds the activity_calorie_explain layout, with a FrameLayout root, to an image view and a text
 * view. inflate creates the views and bind checks that both children exist, in order, before
 * building the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityCalorieExplainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backImager;

  public final TextView textView7;

  private ActivityCalorieExplainBinding(FrameLayout rootView, ImageView backImager,
      TextView textView7) {
    this.rootView = rootView;
    this.backImager = backImager;
    this.textView7 = textView7;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCalorieExplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it by hand
   * after inflating.
   */
  public static ActivityCalorieExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calorie_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * backImager is looked up first, so if both views are missing, the exception names backImager.
   */
  public static ActivityCalorieExplainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a FrameLayout.
      return new ActivityCalorieExplainBinding((FrameLayout) rootView, backImager, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
