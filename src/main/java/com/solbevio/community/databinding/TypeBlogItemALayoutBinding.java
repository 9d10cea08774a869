/*
 * Binds one blog-item layout, with a LinearLayout root, to typed public fields that callers fill
 * and wire up without doing id lookups. inflate builds the view tree and hands its root to bind.
 * bind searches the root's descendants for each required id in a set order, stopping at the first
 * absent one. Only when all are present does it call the private constructor, which stores each
 * reference once. Some fields are app-specific view classes, so the layout must declare those
 * exact types under the matching ids.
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
import com.solbevio.community.video.view.CollapseTextView2;

public final class TypeBlogItemALayoutBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; its static type follows the LinearLayout cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and filled only by the constructor from views bind has already
   * checked, so a caller may use any of them without a null check.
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
  public final ImageView privateFlag;

  @NonNull
  public final TextView quickCommentBt;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView timeInfoTv;

  /**
   * Declared as CollapseTextView2 rather than TextView, so the view under title_tv must be that
   * class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final CollapseTextView2 titleTv;

  @NonNull
  public final TextView toAllCommentsTv;

  /**
   * Likewise typed as FlowLayout; the layout must use that class for topics_flow.
   */
  @NonNull
  public final FlowLayout topicsFlow;

  @NonNull
  public final TextView urlLinkContentTv;

  @NonNull
  public final ImageView urlLinkIcon;

  @NonNull
  public final TextView urlLinkTitleTv;

  @NonNull
  public final LinearLayout urlLinkView;

  /**
   * Typed as CircleImageView, so the userImg id in the layout must point to that class.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  /**
   * Private; bind is the only caller and passes the views in the same order as these parameters,
   * so reordering one side without the other would store views in the wrong fields.
   */
  private TypeBlogItemALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAttentionBt, @NonNull ImageView badgeFlag,
      @NonNull LinearLayout commentList, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsView, @NonNull TextView contentTv, @NonNull ImageView likeTag,
      @NonNull TextView likeText, @NonNull TextView nameTag, @NonNull LinearLayout options,
      @NonNull LinearLayout picks, @NonNull ImageView privateFlag,
      @NonNull TextView quickCommentBt, @NonNull TextView summaryTv, @NonNull TextView timeInfoTv,
      @NonNull CollapseTextView2 titleTv, @NonNull TextView toAllCommentsTv,
      @NonNull FlowLayout topicsFlow, @NonNull TextView urlLinkContentTv,
      @NonNull ImageView urlLinkIcon, @NonNull TextView urlLinkTitleTv,
      @NonNull LinearLayout urlLinkView, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull LinearLayout userView, @NonNull ImageView vTag) {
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
    this.privateFlag = privateFlag;
    this.quickCommentBt = quickCommentBt;
    this.summaryTv = summaryTv;
    this.timeInfoTv = timeInfoTv;
    this.titleTv = titleTv;
    this.toAllCommentsTv = toAllCommentsTv;
    this.topicsFlow = topicsFlow;
    this.urlLinkContentTv = urlLinkContentTv;
    this.urlLinkIcon = urlLinkIcon;
    this.urlLinkTitleTv = urlLinkTitleTv;
    this.urlLinkView = urlLinkView;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
  }

  /**
   * Returns the stored root on every call and never inflates again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach; the returned root has no
   * layout params from a container.
   */
  @NonNull
  public static TypeBlogItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeBlogItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that, when a parent is given, the inflater only borrows it to
    // build layout params; the add happens below when asked for.
    View root = inflater.inflate(R.layout.type_blog_item_a_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent id in the inflated layout surfaces here as the exception from bind.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, not only ones made by inflate.
   */
  @NonNull
  public static TypeBlogItemALayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each null lookup breaks out of it, skipping the return, so falling past the
    // block means a required view was absent.
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break. For example,
      // if add_attention_bt and badge_flag are found but comment_list is not, the message names
      // comment_list and the remaining ids are never searched.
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

      // The ids mix snake_case and camelCase (likeText here, userImg, userName and vTag below);
      // each must match the layout's id exactly, because the R.id fields carry those same names.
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

      id = R.id.private_flag;
      ImageView privateFlag = ViewBindings.findChildViewById(rootView, id);
      if (privateFlag == null) {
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

      // findChildViewById returns a generic view type, so the cast to CollapseTextView2 happens at
      // this assignment. If the layout held a plain TextView under title_tv, this line would throw
      // ClassCastException rather than the missing-id exception below.
      id = R.id.title_tv;
      CollapseTextView2 titleTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.url_link_content_tv;
      TextView urlLinkContentTv = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkContentTv == null) {
        break missingId;
      }

      id = R.id.url_link_icon;
      ImageView urlLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkIcon == null) {
        break missingId;
      }

      id = R.id.url_link_title_tv;
      TextView urlLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkTitleTv == null) {
        break missingId;
      }

      id = R.id.url_link_view;
      LinearLayout urlLinkView = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkView == null) {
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

      // The cast needs the layout's top-level element to be a LinearLayout; any other root type
      // throws here after all lookups have passed.
      return new TypeBlogItemALayoutBinding((LinearLayout) rootView, addAttentionBt, badgeFlag,
          commentList, commentsCount, commentsView, contentTv, likeTag, likeText, nameTag, options,
          picks, privateFlag, quickCommentBt, summaryTv, timeInfoTv, titleTv, toAllCommentsTv,
          topicsFlow, urlLinkContentTv, urlLinkIcon, urlLinkTitleTv, urlLinkView, userImg, userName,
          userView, vTag);
    }
    // Reached only through a break; the resource name reads as package:type/entry, such as
    // com.solbevio.community:id/comment_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as NullPointerException, so a caller must catch that type to recover
    // from a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
