/*
 * Wraps sq_dyn_top_layout, a LinearLayout root with one TextView, typeName; the inflate overloads
 * create the view and defer to bind.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class SqDynTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeName;

  private SqDynTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqDynTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqDynTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding the view is done next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sq_dyn_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqDynTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // typeName is the only required child; if its lookup returns null, the code below throws a
      // NullPointerException naming its resource.
      id = R.id.typeName;
      TextView typeName = (TextView) rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new SqDynTopLayoutBinding((LinearLayout) rootView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
