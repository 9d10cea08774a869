/*
 * Binds the item_comment_page_view layout, a LinearLayout root with six required children, to
 * typed public fields. Three are text views, two are images typed as CircleImageView and
 * RectImageView, and one is a plain ImageView. Both inflate overloads and direct callers go
 * through bind, which searches for the children one after another. The binding exists only if all
 * six are found; otherwise bind throws a NullPointerException naming the first missing ID.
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
import com.solbevio.community.view.RectImageView;

public final class ItemCommentPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentPageContent;

  @NonNull
  public final CircleImageView commentPageHeadImg;

  @NonNull
  public final RectImageView commentPageImg;

  @NonNull
  public final TextView commentPageTime;

  @NonNull
  public final TextView stickerContentText;

  @NonNull
  public final ImageView vTag;

  private ItemCommentPageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentPageContent, @NonNull CircleImageView commentPageHeadImg,
      @NonNull RectImageView commentPageImg, @NonNull TextView commentPageTime,
      @NonNull TextView stickerContentText, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.commentPageContent = commentPageContent;
    this.commentPageHeadImg = commentPageHeadImg;
    this.commentPageImg = commentPageImg;
    this.commentPageTime = commentPageTime;
    this.stickerContentText = stickerContentText;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form forwards with no parent and no attaching, leaving the root detached
    // and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from that parent's layout
    // params. The addView below is the only place the root is attached, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPageViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below; id is overwritten before each one, so at a break it
    // holds the ID of the first view that could not be found.
    missingId: {
      id = R.id.comment_page_content;
      TextView commentPageContent = ViewBindings.findChildViewById(rootView, id);
      if (commentPageContent == null) {
        break missingId;
      }

      id = R.id.comment_page_head_img;
      // Assigning to CircleImageView narrows the lookup result; a different view type under
      // comment_page_head_img would throw a ClassCastException here instead of the missing-view
      // error.
      CircleImageView commentPageHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (commentPageHeadImg == null) {
        break missingId;
      }

      id = R.id.comment_page_img;
      // The same narrowing applies to RectImageView for comment_page_img.
      RectImageView commentPageImg = ViewBindings.findChildViewById(rootView, id);
      if (commentPageImg == null) {
        break missingId;
      }

      id = R.id.comment_page_time;
      TextView commentPageTime = ViewBindings.findChildViewById(rootView, id);
      if (commentPageTime == null) {
        break missingId;
      }

      id = R.id.sticker_content_text;
      TextView stickerContentText = ViewBindings.findChildViewById(rootView, id);
      if (stickerContentText == null) {
        break missingId;
      }

      // vTag is checked last, so if the layout lacks only vTag, all five earlier views are found
      // and the exception names vTag.
      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The root is cast without a check, so this needs the layout's root to be a LinearLayout.
      return new ItemCommentPageViewBinding((LinearLayout) rootView, commentPageContent,
          commentPageHeadImg, commentPageImg, commentPageTime, stickerContentText, vTag);
    }
    // The integer ID is resolved to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
