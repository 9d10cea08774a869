/*
 * Binds the recipe_detalis__category_flow_item layout: a FrameLayout root with one RecipeTextView
 * under the id text. inflate creates the tree and calls bind. bind returns a holder once that
 * child is found, or throws with its resource name otherwise.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.view.RecipeTextView;
import com.solbevio.community.R;

public final class RecipeDetalisCategoryFlowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be declared as RecipeTextView, or a subclass, in the layout; another class under
   * R.id.text makes the lookup assignment throw ClassCastException.
   */
  @NonNull
  public final RecipeTextView text;

  private RecipeDetalisCategoryFlowItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecipeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetalisCategoryFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so the root is returned unattached and its layout_
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeDetalisCategoryFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name passed here contains a double underscore and must match the resource file
    // exactly for the R reference to resolve.
    View root = inflater.inflate(R.layout.recipe_detalis__category_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetalisCategoryFlowItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text;
      // Only the descendants of rootView are searched; if the text child is absent, id stays
      // R.id.text for the message.
      RecipeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; if the layout root type changes, this line fails with
      // ClassCastException.
      return new RecipeDetalisCategoryFlowItemBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
