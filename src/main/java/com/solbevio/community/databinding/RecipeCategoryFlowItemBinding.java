/*
 * Binds the recipe_category_flow_item layout, a FrameLayout root holding one RecipeTextView from
 * the community view package. inflate builds the tree and hands the root to bind. bind confirms
 * the text view exists and returns a holder with both references.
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

public final class RecipeCategoryFlowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the custom RecipeTextView, so the layout must use that class (or a subclass) for
   * R.id.text, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RecipeTextView text;

  private RecipeCategoryFlowItemBinding(@NonNull FrameLayout rootView,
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
  public static RecipeCategoryFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached and without parent-derived layout params. Callers that place it in
    // a container typically need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCategoryFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-suited layout params.
    // The manual addView then attaches it only on request, and parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.recipe_category_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCategoryFlowItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text;
      // The search covers the root's descendants. A missing text child leaves id at R.id.text for
      // the message below.
      RecipeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; a different layout root throws
      // ClassCastException here.
      return new RecipeCategoryFlowItemBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
