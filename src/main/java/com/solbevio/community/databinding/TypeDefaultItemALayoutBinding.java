/*
 * Wraps the views of the type_default_item_a_layout resource in one object, so callers get each of
 * its 19 child views as a typed, non-null field instead of looking them up again. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves every child by id and
 * builds the instance through the private constructor, and it can also be called directly on a
 * view inflated elsewhere. Any path ends in a NullPointerException naming the first required id
 * that is absent, so a binding with unset fields is never returned.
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
 * Implements ViewBinding so code written against that interface can reach this item's root through
 * getRoot.
 */
public final class TypeDefaultItemALayoutBinding implements ViewBinding {

  /**
   * Private, so callers reach the root only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAttentionBt;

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
  public final TextView quickCommentBt;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView timeInfoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toAllCommentsTv;

  /**
   * Typed as the project's FlowLayout, so the element with id topics_flow must be that class or a
   * subclass; otherwise assigning the generic lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout topicsFlow;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * found.
   */
  private TypeDefaultItemALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttentionBt, @NonNull LinearLayout commentList,
      @NonNull TextView commentsCount, @NonNull LinearLayout commentsView,
      @NonNull TextView contentTv, @NonNull ImageView likeTag, @NonNull TextView likeText,
      @NonNull TextView nameTag, @NonNull LinearLayout options, @NonNull LinearLayout picks,
      @NonNull TextView quickCommentBt, @NonNull TextView summaryTv, @NonNull TextView timeInfoTv,
      @NonNull TextView titleTv, @NonNull TextView toAllCommentsTv,
      @NonNull FlowLayout topicsFlow, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.addAttentionBt = addAttentionBt;
    this.commentList = commentList;
    this.commentsCount = commentsCount;
    this.commentsView = commentsView;
    this.contentTv = contentTv;
    this.likeTag = likeTag;
    this.likeText = likeText;
    this.nameTag = nameTag;
    this.options = options;
    this.picks = picks;
    this.quickCommentBt = quickCommentBt;
    this.summaryTv = summaryTv;
    this.timeInfoTv = timeInfoTv;
    this.titleTv = titleTv;
    this.toAllCommentsTv = toAllCommentsTv;
    this.topicsFlow = topicsFlow;
    this.userImg = userImg;
    this.userName = userName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeDefaultItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and the layout_ attributes on the XML
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeDefaultItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // view, when it attaches; attaching separately below keeps root as the inflated view that bind
    // needs, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.type_default_item_a_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TypeDefaultItemALayoutBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with id holding that child's id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a pass where all
    // 19 lookups succeed reaches the return.
    missingId: {
      // Lookups run in this fixed order. For example, if add_attention_bt and comment_list are
      // found but comments_count is absent, id holds R.id.comments_count when the block is left,
      // and the message names that resource.
      id = R.id.add_attention_bt;
      TextView addAttentionBt = ViewBindings.findChildViewById(rootView, id);
      if (addAttentionBt == null) {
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

      id = R.id.quick_comment_bt;
      TextView quickCommentBt = ViewBindings.findChildViewById(rootView, id);
      if (quickCommentBt == null) {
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

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after all children were found.
      return new TypeDefaultItemALayoutBinding((LinearLayout) rootView, addAttentionBt, commentList,
          commentsCount, commentsView, contentTv, likeTag, likeText, nameTag, options, picks,
          quickCommentBt, summaryTv, timeInfoTv, titleTv, toAllCommentsTv, topicsFlow, userImg,
          userName, vTag);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // "Missing required view with ID: " followed by that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
