/*
 * Wraps an inflated activity_health_test_list_layout tree, rooted at a LinearLayout, in an object
 * exposing its single RecyclerView. inflate inflates the layout and calls bind; bind finds the
 * list by id and throws a NullPointerException naming the id if it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHealthTestListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the layout id show_problem_list; the field name is its camel-case form.
   */
  @NonNull
  public final RecyclerView showProblemList;

  private ActivityHealthTestListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView showProblemList) {
    this.rootView = rootView;
    this.showProblemList = showProblemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTestListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so the inflated root is returned; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_test_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTestListLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    // A missing list breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.show_problem_list;
      RecyclerView showProblemList = ViewBindings.findChildViewById(rootView, id);
      if (showProblemList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityHealthTestListLayoutBinding((LinearLayout) rootView, showProblemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
