/*
 * Binds a layout with four TextViews, level1 to level4, under a LinearLayout root that is itself
 * exposed as layout_2. The inflate overloads build the tree and hand the root to bind. bind
 * resolves the four texts by id in numeric order and throws naming the first one missing.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class SlimFragmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the root here without an id lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  private SlimFragmentLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout_2,
      @NonNull TextView level1, @NonNull TextView level2, @NonNull TextView level3,
      @NonNull TextView level4) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static SlimFragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlimFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slim_fragment_level, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlimFragmentLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Unlike in the other bindings, the root is cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException here even if all four texts exist. id is still
      // unset at this point, but every break below follows an assignment, so the error path always
      // has an id.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.level1;
      TextView level1 = (TextView) rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = (TextView) rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = (TextView) rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      TextView level4 = (TextView) rootView.findViewById(id);
      if (level4 == null) {
        break missingId;
      }

      return new SlimFragmentLevelBinding((LinearLayout) rootView, layout_2, level1, level2, level3,
          level4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
