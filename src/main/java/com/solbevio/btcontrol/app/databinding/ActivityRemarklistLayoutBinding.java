/*
 * Binds the activity_remarklist_layout layout, a LinearLayout root holding one RecyclerView, to
 * typed final fields. inflate inflates the layout and delegates to bind, which resolves that
 * single child and throws a NullPointerException with its resource name if it is absent.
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

public final class ActivityRemarklistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView remarkLv;

  private ActivityRemarklistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView remarkLv) {
    this.rootView = rootView;
    this.remarkLv = remarkLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_remarklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarklistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remark_lv;
      // Looked up among the root's children; a view with this ID that is not a RecyclerView throws
      // ClassCastException here.
      RecyclerView remarkLv = ViewBindings.findChildViewById(rootView, id);
      if (remarkLv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list is found.
      return new ActivityRemarklistLayoutBinding((LinearLayout) rootView, remarkLv);
    }
    // Only one lookup exists, so on this path id is always R.id.remark_lv, and its resource name
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
