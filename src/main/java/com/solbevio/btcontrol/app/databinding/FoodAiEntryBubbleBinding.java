/*
 * Wraps the food_ai_entry_bubble layout, whose LinearLayout root also serves as the
 * foodAiGuideBubble field, and one looked-up child, a TriangleView named arrow. inflate builds the
 * tree and passes it to bind, which throws if arrow is absent.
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
import com.solbevio.code.view.TriangleView;

public final class FoodAiEntryBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriangleView arrow;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root instead of
   * looking up a separate child.
   */
  @NonNull
  public final LinearLayout foodAiGuideBubble;

  private FoodAiEntryBubbleBinding(@NonNull LinearLayout rootView, @NonNull TriangleView arrow,
      @NonNull LinearLayout foodAiGuideBubble) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.foodAiGuideBubble = foodAiGuideBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAiEntryBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAiEntryBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_ai_entry_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAiEntryBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Only arrow is looked up, so the one failure that can be reported below names R.id.arrow.
    missingId: {
      id = R.id.arrow;
      TriangleView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      LinearLayout foodAiGuideBubble = (LinearLayout) rootView;

      // The cast requires the root to be a LinearLayout.
      return new FoodAiEntryBubbleBinding((LinearLayout) rootView, arrow, foodAiGuideBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
