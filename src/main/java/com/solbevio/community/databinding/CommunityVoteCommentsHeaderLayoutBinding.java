/*
 * Holds typed references to the five child views of the community_vote_comments_header_layout
 * resource, under a LinearLayout root. Each inflate overload inflates that layout and hands the
 * root to bind. bind looks up each child in order and either builds the binding through the
 * private constructor or, at the first missing id, throws a NullPointerException naming it.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommunityVoteCommentsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentsEmptyIcon;

  @NonNull
  public final LinearLayout commentsEmptyView;

  @NonNull
  public final RelativeLayout commentsListStateView;

  @NonNull
  public final ImageView commentsLoadingImg;

  @NonNull
  public final TextView commentsTitleTv;

  /**
   * Private, so bind is the only caller, and every argument has already been checked as non-null
   * there.
   */
  private CommunityVoteCommentsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentsEmptyIcon, @NonNull LinearLayout commentsEmptyView,
      @NonNull RelativeLayout commentsListStateView, @NonNull ImageView commentsLoadingImg,
      @NonNull TextView commentsTitleTv) {
    this.rootView = rootView;
    this.commentsEmptyIcon = commentsEmptyIcon;
    this.commentsEmptyView = commentsEmptyView;
    this.commentsListStateView = commentsListStateView;
    this.commentsLoadingImg = commentsLoadingImg;
    this.commentsTitleTv = commentsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVoteCommentsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached; the root is added to parent afterwards only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static CommunityVoteCommentsHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_vote_comments_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout. The cast in the return runs only
   * after all five lookups succeed, so a wrong root type with matching children fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static CommunityVoteCommentsHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the first lookup that failed. For example, when only
    // comments_loading_img is absent, the three earlier ids pass, the error names
    // comments_loading_img, and comments_title_tv is never searched.
    missingId: {
      id = R.id.comments_empty_icon;
      ImageView commentsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyIcon == null) {
        break missingId;
      }

      id = R.id.comments_empty_view;
      LinearLayout commentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentsEmptyView == null) {
        break missingId;
      }

      id = R.id.comments_list_state_view;
      RelativeLayout commentsListStateView = ViewBindings.findChildViewById(rootView, id);
      if (commentsListStateView == null) {
        break missingId;
      }

      id = R.id.comments_loading_img;
      ImageView commentsLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (commentsLoadingImg == null) {
        break missingId;
      }

      id = R.id.comments_title_tv;
      TextView commentsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitleTv == null) {
        break missingId;
      }

      return new CommunityVoteCommentsHeaderLayoutBinding((LinearLayout) rootView,
          commentsEmptyIcon, commentsEmptyView, commentsListStateView, commentsLoadingImg,
          commentsTitleTv);
    }
    // Runs only after a break, and turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
