/*
 * Binds activity_recipe_comment, a ScrollView root, to two required LinearLayout children. inflate
 * creates the tree detached, attaches it when asked, and calls bind. bind finds rootview_ll and
 * then topLayout, and throws a NullPointerException naming the first one that is missing.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityRecipeCommentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up under R.id.rootview_ll; despite the name, it is a child of the ScrollView, not the
   * root.
   */
  @NonNull
  public final LinearLayout rootviewLl;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityRecipeCommentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rootviewLl, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.rootviewLl = rootviewLl;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout params; attaching
    // is done below, and only on request.
    View root = inflater.inflate(R.layout.activity_recipe_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rootview_ll;
      LinearLayout rootviewLl = ViewBindings.findChildViewById(rootView, id);
      if (rootviewLl == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both children are found; a root of another type throws
      // a ClassCastException.
      return new ActivityRecipeCommentBinding((ScrollView) rootView, rootviewLl, topLayout);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
