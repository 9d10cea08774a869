/*
 * Binds the health_advisory_grid_item layout, a RelativeLayout root with one required ImageView
 * child, imger. inflate creates the tree and bind checks for that child before building the
 * binding. bind throws an error naming the id when the child is missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HealthAdvisoryGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding needs; bind fails if the layout has no view with id imger.
   */
  @NonNull
  public final ImageView imger;

  private HealthAdvisoryGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imger) {
    this.rootView = rootView;
    this.imger = imger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthAdvisoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthAdvisoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the next step so the
    // returned root stays the item's own view.
    View root = inflater.inflate(R.layout.health_advisory_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthAdvisoryGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imger;
      ImageView imger = ViewBindings.findChildViewById(rootView, id);
      if (imger == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to work.
      return new HealthAdvisoryGridItemBinding((RelativeLayout) rootView, imger);
    }
    // Reached only through a break, when id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
