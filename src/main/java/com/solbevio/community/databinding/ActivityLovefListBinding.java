/*
 * Binds the activity_lovef_list layout, a LinearLayout root, to three typed children: a TextView,
 * a LinearLayout and a RecyclerView. inflate builds the tree without attaching it during inflation
 * and passes the root to bind, which throws a NullPointerException naming the first absent id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityLovefListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBto;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLovefListBinding(@NonNull LinearLayout rootView, @NonNull TextView addBto,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBto = addBto;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLovefListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLovefListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent, while the
    // call still returns the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_lovef_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLovefListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addBto;
      TextView addBto = ViewBindings.findChildViewById(rootView, id);
      if (addBto == null) {
        break missingId;
      }

      // The field is emptyView but the layout id is empty_view. Renaming one side without the
      // other makes bind fail at this step.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root has another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLovefListBinding((LinearLayout) rootView, addBto, emptyView, recyclerView);
    }
    // If addBto is present but empty_view is absent, id is R.id.empty_view when the break fires,
    // so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
