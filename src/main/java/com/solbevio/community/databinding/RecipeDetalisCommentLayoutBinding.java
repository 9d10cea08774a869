/*
 * Binds the recipe_detalis_comment_layout layout, whose LinearLayout root holds thirteen children.
 * These are two nested LinearLayouts, six TextViews, three ImageViews, one CircleImageView and one
 * more TextView for the user tag. Both inflate overloads lead into bind. bind resolves the
 * children one at a time in field order and builds the holder only after every lookup succeeds.
 * The first missing id ends the search and is named in the thrown exception.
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

public final class RecipeDetalisCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * childCommentLayout and contentLayout are containers inside the layout, not the root, so they
   * are found by id like the other children.
   */
  @NonNull
  public final LinearLayout childCommentLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView moreIcom;

  /**
   * Bound from the layout id more_video_icom; the field name is converted from that underscore id,
   * so look for that spelling in the layout.
   */
  @NonNull
  public final ImageView moreVideoIcom;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Bound from the layout id user_tag_tv, which uses a different spelling from this field.
   */
  @NonNull
  public final TextView userTagTv;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView vTitleText;

  /**
   * Argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, so a swap would compile and wire the wrong views.
   */
  private RecipeDetalisCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childCommentLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull TextView likeText, @NonNull ImageView moreIcom,
      @NonNull ImageView moreVideoIcom, @NonNull TextView replyText, @NonNull TextView timeText,
      @NonNull CircleImageView userImage, @NonNull TextView userName, @NonNull TextView userTagTv,
      @NonNull ImageView vTag, @NonNull TextView vTitleText) {
    this.rootView = rootView;
    this.childCommentLayout = childCommentLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.likeText = likeText;
    this.moreIcom = moreIcom;
    this.moreVideoIcom = moreVideoIcom;
    this.replyText = replyText;
    this.timeText = timeText;
    this.userImage = userImage;
    this.userName = userName;
    this.userTagTv = userTagTv;
    this.vTag = vTag;
    this.vTitleText = vTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetalisCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the comment row detached and without parent-derived layout params, since no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeDetalisCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recipe_detalis_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetalisCommentLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup; if both container layouts are missing, only childCommentLayout is
      // reported.
      id = R.id.childCommentLayout;
      LinearLayout childCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCommentLayout == null) {
        break missingId;
      }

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

      id = R.id.moreIcom;
      ImageView moreIcom = ViewBindings.findChildViewById(rootView, id);
      if (moreIcom == null) {
        break missingId;
      }

      // The id here is the underscore form more_video_icom. A failed lookup gives a message with
      // that resource name, not the field name.
      id = R.id.more_video_icom;
      ImageView moreVideoIcom = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoIcom == null) {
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

      // As with more_video_icom, the id and field spellings differ, so a failure message names
      // user_tag_tv.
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

      // The final lookup; if only vTitleText is absent, all twelve earlier views are found and
      // then dropped when the exception is thrown.
      id = R.id.vTitleText;
      TextView vTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vTitleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // thirteen lookups succeed.
      return new RecipeDetalisCommentLayoutBinding((LinearLayout) rootView, childCommentLayout,
          contentLayout, contentText, likeText, moreIcom, moreVideoIcom, replyText, timeText,
          userImage, userName, userTagTv, vTag, vTitleText);
    }
    // id is whichever was assigned just before the break. For example, a missing likeText leaves
    // R.id.likeText, and getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
