/*
 * Binds the activity_answer_detail layout, a RelativeLayout root with one required child,
 * commentSendLayout. inflate builds the tree, and bind checks that single child, throwing if it is
 * absent, before wrapping both views.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentSendLayout;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after the
   * lookup has succeeded.
   */
  private ActivityAnswerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentSendLayout) {
    this.rootView = rootView;
    this.commentSendLayout = commentSendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // With only one child there is nothing to fall through, so the check throws in place instead
    // of using a labeled block.
    int id = R.id.commentSendLayout;
    LinearLayout commentSendLayout = ViewBindings.findChildViewById(rootView, id);
    if (commentSendLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a RelativeLayout.
    return new ActivityAnswerDetailBinding((RelativeLayout) rootView, commentSendLayout);
  }
}
