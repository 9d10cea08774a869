/*
 * Binds the recipe_comment_child_layout layout: three TextViews under a RelativeLayout root. Both
 * inflate variants create the tree and then call bind. bind resolves authorText, contentText and
 * otherText in that order and builds a holder only when all three exist, or throws, naming the
 * first one absent.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class RecipeCommentChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three children are plain TextViews, so the compiler cannot catch a mix-up between these
   * fields.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView otherText;

  /**
   * Parameter order must match the call in bind, since all three children share one type and a
   * swap would still compile.
   */
  private RecipeCommentChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorText, @NonNull TextView contentText, @NonNull TextView otherText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.contentText = contentText;
    this.otherText = otherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // is done afterward only if asked.
    View root = inflater.inflate(R.layout.recipe_comment_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCommentChildLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If authorText is absent, no further lookups run and the message names authorText even when
      // other children are also missing.
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reaching this step means authorText and contentText were found, so a failure here can only
      // report otherText.
      id = R.id.otherText;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException.
      return new RecipeCommentChildLayoutBinding((RelativeLayout) rootView, authorText, contentText,
          otherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
