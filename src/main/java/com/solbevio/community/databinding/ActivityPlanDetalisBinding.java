/*
 * Binds the activity_plan_detalis layout, whose root is an ObservableScrollView containing a
 * LinearLayout. inflate builds the tree and hands the root to bind, which needs only one lookup.
 * The scroll view is taken from the root itself, so the same object is both getRoot's result and
 * the scrollView field.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;

public final class ActivityPlanDetalisBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final LinearLayout detalisLayout;

  /**
   * Same object as the private rootView; both come from casting the root in bind.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  private ActivityPlanDetalisBinding(@NonNull ObservableScrollView rootView,
      @NonNull LinearLayout detalisLayout, @NonNull ObservableScrollView scrollView) {
    this.rootView = rootView;
    this.detalisLayout = detalisLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent, while the
    // returned view is still the scroll view that bind casts.
    View root = inflater.inflate(R.layout.activity_plan_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetalisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detalisLayout;
      LinearLayout detalisLayout = ViewBindings.findChildViewById(rootView, id);
      if (detalisLayout == null) {
        break missingId;
      }

      // The scroll view is the root, which findChildViewById never returns, so it is cast
      // directly. A root of another class throws ClassCastException.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      return new ActivityPlanDetalisBinding((ObservableScrollView) rootView, detalisLayout,
          scrollView);
    }
    // Only detalisLayout is looked up, so id is always R.id.detalisLayout when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
