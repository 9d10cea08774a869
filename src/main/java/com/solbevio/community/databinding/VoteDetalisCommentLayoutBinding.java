/*
 * Wraps the vote_detalis_comment_layout layout: a LinearLayout root with thirteen children, namely
 * a CircleImageView, eight TextViews, two ImageViews and two LinearLayouts. inflate builds the
 * tree detached and hands the root to bind. bind looks the thirteen ids up one after another and
 * builds the object only when all are present. The first absent id stops the lookup and is named
 * in a NullPointerException, so a binding never holds a null child.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class VoteDetalisCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childCommentLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as CircleImageView, so the view with the userImage id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  @NonNull
  public final TextView voteLabel;

  private VoteDetalisCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childCommentLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull TextView likeText, @NonNull ImageView moreIcon,
      @NonNull TextView replyText, @NonNull TextView timeText, @NonNull CircleImageView userImage,
      @NonNull TextView userName, @NonNull TextView userTagTv, @NonNull ImageView vTag,
      @NonNull TextView vTitleText, @NonNull TextView voteLabel) {
    this.rootView = rootView;
    this.childCommentLayout = childCommentLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.likeText = likeText;
    this.moreIcon = moreIcon;
    this.replyText = replyText;
    this.timeText = timeText;
    this.userImage = userImage;
    this.userName = userName;
    this.userTagTv = userTagTv;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
    this.voteLabel = voteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteDetalisCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteDetalisCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. If attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.vote_detalis_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteDetalisCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root LinearLayout would count as missing.
      id = R.id.childCommentLayout;
      LinearLayout childCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCommentLayout == null) {
        break missingId;
      }

      // Lookup order is fixed and matches the constructor's parameter order. With likeText and
      // vTag both absent, the message names likeText, and restoring it reveals vTag on the next
      // bind.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase. Each id constant must match the layout exactly,
      // while the fields use camelCase throughout.
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_tag_tv;
      TextView userTagTv = ViewBindings.findChildViewById(rootView, id);
      if (userTagTv == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vTitleText;
      TextView vTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vTitleText == null) {
        break missingId;
      }

      id = R.id.vote_label;
      TextView voteLabel = ViewBindings.findChildViewById(rootView, id);
      if (voteLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several neighbours share the
      // TextView type, so swapping two of them would still compile but bind the wrong views.
      return new VoteDetalisCommentLayoutBinding((LinearLayout) rootView, childCommentLayout,
          contentLayout, contentText, likeText, moreIcon, replyText, timeText, userImage, userName,
          userTagTv, vTag, vTitleText, voteLabel);
    }
    // id still holds the value set by the step that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
