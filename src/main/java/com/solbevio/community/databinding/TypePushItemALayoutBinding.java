/*
 * Wraps the type_push_item_a_layout resource so callers get its 21 child views, including badge,
 * type tag, view count and user container views, as typed, non-null fields. The two inflate
 * overloads inflate the layout and pass the root to bind; bind also accepts a view inflated
 * elsewhere. bind resolves each child by id in a fixed order inside a labeled block, and it builds
 * the instance through the private constructor only if every lookup succeeded. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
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

public final class TypePushItemALayoutBinding implements ViewBinding {

  /**
   * Private, so callers reach the root only through getRoot; bind casts its argument to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAttentionBt;

  @NonNull
  public final ImageView badgeFlag;

  @NonNull
  public final LinearLayout commentList;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView likeTag;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameTag;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final LinearLayout picks;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView timeInfoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toAllCommentsTv;

  @NonNull
  public final TextView typeTag;

  /**
   * Typed as the project's CircleImageView, so the view with id userImg must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView viewCount;

  /**
   * Private, so an instance exists only after bind has found all 21 children.
   */
  private TypePushItemALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttentionBt, @NonNull ImageView badgeFlag,
      @NonNull LinearLayout commentList, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsView, @NonNull TextView contentTv, @NonNull ImageView likeTag,
      @NonNull TextView likeText, @NonNull TextView nameTag, @NonNull LinearLayout options,
      @NonNull LinearLayout picks, @NonNull TextView summaryTv, @NonNull TextView timeInfoTv,
      @NonNull TextView titleTv, @NonNull TextView toAllCommentsTv, @NonNull TextView typeTag,
      @NonNull CircleImageView userImg, @NonNull TextView userName, @NonNull LinearLayout userView,
      @NonNull ImageView vTag, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.addAttentionBt = addAttentionBt;
    this.badgeFlag = badgeFlag;
    this.commentList = commentList;
    this.commentsCount = commentsCount;
    this.commentsView = commentsView;
    this.contentTv = contentTv;
    this.likeTag = likeTag;
    this.likeText = likeText;
    this.nameTag = nameTag;
    this.options = options;
    this.picks = picks;
    this.summaryTv = summaryTv;
    this.timeInfoTv = timeInfoTv;
    this.titleTv = titleTv;
    this.toAllCommentsTv = toAllCommentsTv;
    this.typeTag = typeTag;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePushItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and the layout_ attributes on the XML root
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePushItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would return the parent instead of the
    // new view when attaching; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.type_push_item_a_layout, parent, false);
    // Attaching is done by hand so bind always gets the inflated root; a true flag needs a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws after root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static TypePushItemALayoutBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with id holding that child's id.
    int id;
    // Leaving this block by break means a lookup failed; falling off its end cannot happen because
    // the last statement returns.
    missingId: {
      // Lookups run in this order. For example, if add_attention_bt is present but badge_flag is
      // missing, id is R.id.badge_flag when the block breaks, and none of the later ids are
      // searched.
      id = R.id.add_attention_bt;
      TextView addAttentionBt = ViewBindings.findChildViewById(rootView, id);
      if (addAttentionBt == null) {
        break missingId;
      }

      id = R.id.badge_flag;
      ImageView badgeFlag = ViewBindings.findChildViewById(rootView, id);
      if (badgeFlag == null) {
        break missingId;
      }

      id = R.id.comment_list;
      LinearLayout commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_view;
      LinearLayout commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.like_tag;
      ImageView likeTag = ViewBindings.findChildViewById(rootView, id);
      if (likeTag == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.name_tag;
      TextView nameTag = ViewBindings.findChildViewById(rootView, id);
      if (nameTag == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.picks;
      LinearLayout picks = ViewBindings.findChildViewById(rootView, id);
      if (picks == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.time_info_tv;
      TextView timeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_all_comments_tv;
      TextView toAllCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (toAllCommentsTv == null) {
        break missingId;
      }

      id = R.id.type_tag;
      TextView typeTag = ViewBindings.findChildViewById(rootView, id);
      if (typeTag == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // view_count is the last of 21 lookups; only if it too is found does control reach the
      // return.
      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException even though every child was found.
      return new TypePushItemALayoutBinding((LinearLayout) rootView, addAttentionBt, badgeFlag,
          commentList, commentsCount, commentsView, contentTv, likeTag, likeText, nameTag, options,
          picks, summaryTv, timeInfoTv, titleTv, toAllCommentsTv, typeTag, userImg, userName,
          userView, vTag, viewCount);
    }
    // getResourceName maps the int id back to its package:type/entry name, giving "Missing
    // required view with ID: " plus a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
