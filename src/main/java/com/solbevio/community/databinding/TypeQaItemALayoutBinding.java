/*
 * Maps one inflated list-item layout to typed, final references for its twenty-one required child
 * views, so callers read fields instead of repeating id lookups. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind, which looks up each child by id in
 * a fixed order. A binding object is created only after every lookup succeeds. The first absent
 * view stops the search and raises an exception naming its id, and the ids after it are never
 * checked.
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
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.solbevio.community.R;

/**
 * Implementing ViewBinding lets code that handles several item layouts call getRoot without
 * knowing which layout this object holds.
 */
public final class TypeQaItemALayoutBinding implements ViewBinding {
  /**
   * The inflated root is stored here; bind casts it to LinearLayout, so a layout whose top element
   * has another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is set only by the private constructor, which only bind
   * calls after a non-null check, so callers can use these fields without testing for null.
   */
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
  public final FlowLayout topicsFlow;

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
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. The constructor only stores the references and runs no checks of its own.
   */
  private TypeQaItemALayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addAttentionBt,
      @NonNull ImageView badgeFlag, @NonNull LinearLayout commentList,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsView,
      @NonNull TextView contentTv, @NonNull ImageView likeTag, @NonNull TextView likeText,
      @NonNull TextView nameTag, @NonNull LinearLayout options, @NonNull LinearLayout picks,
      @NonNull TextView summaryTv, @NonNull TextView timeInfoTv, @NonNull TextView titleTv,
      @NonNull TextView toAllCommentsTv, @NonNull FlowLayout topicsFlow,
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
    this.topicsFlow = topicsFlow;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use layout methods on
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static TypeQaItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeQaItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below. This way bind receives the
    // layout's own root and not the parent, which LayoutInflater returns when it attaches. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.type_qa_item_a_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeQaItemALayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block. That skips the return at its end and falls through
    // to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.add_attention_bt;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none of them carries the id.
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

      id = R.id.topics_flow;
      // The found view is assigned to the FlowLayout type. A view of another class under this id
      // therefore fails here with a ClassCastException, not with the missing-view exception.
      FlowLayout topicsFlow = ViewBindings.findChildViewById(rootView, id);
      if (topicsFlow == null) {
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

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups returned a view.
      return new TypeQaItemALayoutBinding((LinearLayout) rootView, addAttentionBt, badgeFlag,
          commentList, commentsCount, commentsView, contentTv, likeTag, likeText, nameTag, options,
          picks, summaryTv, timeInfoTv, titleTv, toAllCommentsTv, topicsFlow, userImg, userName,
          userView, vTag, viewCount);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For example, if
    // add_attention_bt is found but badge_flag is not, id still holds R.id.badge_flag, and the
    // message ends in id/badge_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
