/*
 * Binds the health_advisory_detali_layout tree, whose root is a LinearLayout and whose one
 * required child is an LRecyclerView with id recyclerView. inflate builds the tree and defers to
 * bind. bind throws a NullPointerException naming the id if that child is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class HealthAdvisoryDetaliLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private HealthAdvisoryDetaliLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAdvisoryDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no generated layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAdvisoryDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching is handled by
    // the check below.
    View root = inflater.inflate(R.layout.health_advisory_detali_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAdvisoryDetaliLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup is typed by its assignment target, so a view with this id that is not
      // an LRecyclerView fails here with a ClassCastException.
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayout.
      return new HealthAdvisoryDetaliLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
