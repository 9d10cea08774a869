/*
 * Maps an item layout whose root is a CardView to typed, final references for its eight required
 * child views. inflate builds the tree from the layout resource and hands the root to bind. bind
 * finds each child by id in a fixed order and creates the binding only when all of them are
 * present. Otherwise it throws an exception that names the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageViewV2;
import com.solbevio.community.R;

public final class TypeQaItemBLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, so a layout with any other top element
   * fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SquareImageViewV2 imagerView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView noneImgView;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  /**
   * Reachable only through bind, so every reference it stores has already been checked against
   * null.
   */
  private TypeQaItemBLayoutBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull SquareImageViewV2 imagerView, @NonNull TextView likeText,
      @NonNull TextView noneImgView, @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userView, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imagerView = imagerView;
    this.likeText = likeText;
    this.noneImgView = noneImgView;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returning CardView instead of View lets callers use card methods on the root with no cast.
    return rootView;
  }

  @NonNull
  public static TypeQaItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeQaItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always gets the layout's own CardView
    // root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.type_qa_item_b_layout, parent, false);
    // parent must not be null when attachToParent is true, because it is used directly for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeQaItemBLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerView;
      // Assigning the result to SquareImageViewV2 means a different view class under this id
      // throws ClassCastException here.
      SquareImageViewV2 imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.none_img_view;
      TextView noneImgView = ViewBindings.findChildViewById(rootView, id);
      if (noneImgView == null) {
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

      return new TypeQaItemBLayoutBinding((CardView) rootView, contentText, imagerView, likeText,
          noneImgView, userImg, userName, userView, vTag);
    }
    // If contentText and imagerView are found but likeText is not, id is still R.id.likeText, and
    // the message names that id. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
