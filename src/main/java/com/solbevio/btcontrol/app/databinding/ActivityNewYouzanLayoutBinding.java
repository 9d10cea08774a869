/*
 * Binds the activity_new_youzan_layout layout, whose LinearLayout root must contain a FrameLayout
 * with ID content_fl. inflate inflates the layout detached, optionally attaches it to the parent,
 * and calls bind, which throws a NullPointerException naming content_fl if that view is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityNewYouzanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the content_fl resource ID.
   */
  @NonNull
  public final FrameLayout contentFl;

  private ActivityNewYouzanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYouzanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYouzanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the inflated LinearLayout. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_youzan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYouzanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view of another type throws a
      // ClassCastException.
      return new ActivityNewYouzanLayoutBinding((LinearLayout) rootView, contentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
