/*
 * Binds the activity_all_recipe_comment layout, a LinearLayout root holding an included comment
 * layout and a RecyclerView. bind resolves the include first and the list second, so when both are
 * absent the exception names the comment view.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityAllRecipeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its inner views are reached as comment.<field>, not
   * through this class.
   */
  @NonNull
  public final RecipeCommentLayoutBinding comment;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAllRecipeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecipeCommentLayoutBinding comment, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.comment = comment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRecipeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRecipeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_recipe_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRecipeCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      // The include is found as a plain View and then handed to RecipeCommentLayoutBinding.bind,
      // which wraps it in that layout's own typed binding.
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      RecipeCommentLayoutBinding binding_comment = RecipeCommentLayoutBinding.bind(comment);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout for bind to return.
      return new ActivityAllRecipeCommentBinding((LinearLayout) rootView, binding_comment,
          recyclerView);
    }
    // id still holds whichever lookup failed, so the thrown message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
