/*
 * Binds the plan_detalis_layout, whose root is an ObservableScrollView that contains a
 * LinearLayout with ID contentLayout. Inflate creates the tree and calls bind, which looks up
 * contentLayout and throws a NullPointerException naming it when absent. bind then exposes the
 * root under two names.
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

public final class PlanDetalisLayoutBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView; it is taken from the root rather than found by a child lookup.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  private PlanDetalisLayoutBinding(@NonNull ObservableScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull ObservableScrollView scrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it is a separate step
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.plan_detalis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetalisLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is the scroll view, so this cast replaces a lookup and fails with
      // ClassCastException if the layout root is another type.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      return new PlanDetalisLayoutBinding((ObservableScrollView) rootView, contentLayout,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
