/*
 * Wraps the activity_nc layout, a ScrollView root containing a RecyclerView. bind finds that
 * RecyclerView by ID and uses the root itself for the scrollView field, so getRoot() and
 * scrollView return the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityNcBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  private ActivityNcBinding(@NonNull ScrollView rootView, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added only when attachToParent is true, in which case parent
   * must not be null.
   */
  @NonNull
  public static ActivityNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can fail; id keeps recyclerView's ID for the message built
      // after the block.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root fills this field directly, and the cast throws ClassCastException unless the
      // layout root is a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      return new ActivityNcBinding((ScrollView) rootView, recyclerView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
