/*
 * Binds the comment_base_layout views: a LinearLayout root, an inner LinearLayout and four
 * TextViews. inflate creates the tree and passes it to bind, which finds each required child by ID
 * in order and throws a NullPointerException naming the first absent ID. The root is exposed
 * twice, through getRoot and as likeCommentCountParent.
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

public final class CommentBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articleBottomCommentLl;

  @NonNull
  public final TextView findWebCollect;

  @NonNull
  public final TextView findWebComment;

  @NonNull
  public final TextView findWebLick;

  @NonNull
  public final LinearLayout likeCommentCountParent;

  @NonNull
  public final TextView propagateTv;

  private CommentBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articleBottomCommentLl, @NonNull TextView findWebCollect,
      @NonNull TextView findWebComment, @NonNull TextView findWebLick,
      @NonNull LinearLayout likeCommentCountParent, @NonNull TextView propagateTv) {
    this.rootView = rootView;
    this.articleBottomCommentLl = articleBottomCommentLl;
    this.findWebCollect = findWebCollect;
    this.findWebComment = findWebComment;
    this.findWebLick = findWebLick;
    this.likeCommentCountParent = likeCommentCountParent;
    this.propagateTv = propagateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.comment_base_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBaseLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.article_bottom_comment_ll;
      LinearLayout articleBottomCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (articleBottomCommentLl == null) {
        break missingId;
      }

      id = R.id.find_web_collect;
      TextView findWebCollect = ViewBindings.findChildViewById(rootView, id);
      if (findWebCollect == null) {
        break missingId;
      }

      id = R.id.find_web_comment;
      TextView findWebComment = ViewBindings.findChildViewById(rootView, id);
      if (findWebComment == null) {
        break missingId;
      }

      id = R.id.find_web_lick;
      TextView findWebLick = ViewBindings.findChildViewById(rootView, id);
      if (findWebLick == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.find_web_lick and no break can follow; a root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout likeCommentCountParent = (LinearLayout) rootView;

      id = R.id.propagate_tv;
      TextView propagateTv = ViewBindings.findChildViewById(rootView, id);
      if (propagateTv == null) {
        break missingId;
      }

      return new CommentBaseLayoutBinding((LinearLayout) rootView, articleBottomCommentLl,
          findWebCollect, findWebComment, findWebLick, likeCommentCountParent, propagateTv);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
