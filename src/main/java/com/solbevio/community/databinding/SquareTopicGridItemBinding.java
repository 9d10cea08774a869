/*
 * Binds one square_topic_grid_item tree: a RelativeLayout root with an ImageView imger and a
 * TextView title. inflate builds the tree without attaching it, attaches it only on request, and
 * then runs bind, which resolves both children and throws with the resource name of whichever one
 * is missing first.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class SquareTopicGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imger;

  @NonNull
  public final TextView title;

  private SquareTopicGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imger,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imger = imger;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareTopicGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are dropped; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareTopicGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_topic_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareTopicGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imger;
      ImageView imger = ViewBindings.findChildViewById(rootView, id);
      if (imger == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when imger and title were both found; the root must be a RelativeLayout or
      // the cast throws.
      return new SquareTopicGridItemBinding((RelativeLayout) rootView, imger, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
