/*
 * Binds recipe_comment_child_more_layout, whose root is itself a TextView with no children. bind
 * therefore does no lookup and uses the same object for both getRoot and moreCommentText.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class RecipeCommentChildMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field show in both.
   */
  @NonNull
  public final TextView moreCommentText;

  private RecipeCommentChildMoreLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView moreCommentText) {
    this.rootView = rootView;
    this.moreCommentText = moreCommentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCommentChildMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the single TextView detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCommentChildMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself, which bind then casts;
    // attaching happens only on request.
    View root = inflater.inflate(R.layout.recipe_comment_child_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCommentChildMoreLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a null
    // argument a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself rather than searching for a child; a root of any other type throws
    // ClassCastException.
    TextView moreCommentText = (TextView) rootView;

    return new RecipeCommentChildMoreLayoutBinding((TextView) rootView, moreCommentText);
  }
}
