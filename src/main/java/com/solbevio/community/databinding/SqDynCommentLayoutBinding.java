/*
 * Binds sq_dyn_comment_layout, a LinearLayout holding two required TextViews. inflate and bind
 * follow the same path as the sibling bindings: inflate without attaching, add to the parent if
 * asked, then resolve both children by id. If either child is missing, no binding is built and a
 * NullPointerException names that id.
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
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class SqDynCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private SqDynCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqDynCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqDynCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; letting inflate attach would return
    // parent instead and hand bind the wrong view.
    View root = inflater.inflate(R.layout.sq_dyn_comment_layout, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqDynCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // contentText is checked before nameText, so when both are absent the error names
      // contentText.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the root cast still requires a
      // LinearLayout.
      return new SqDynCommentLayoutBinding((LinearLayout) rootView, contentText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
