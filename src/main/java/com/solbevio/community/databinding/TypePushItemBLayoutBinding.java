/*
 * Wraps the type_push_item_b_layout resource: a CardView root holding seven required children,
 * among them a square image, an avatar, a name, a like count and the container for the user views.
 * inflate creates the view tree and passes its root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.solbevio.code.view.SquareImageViewV3;
import com.solbevio.community.R;

public final class TypePushItemBLayoutBinding implements ViewBinding {

  /**
   * Unlike the other item bindings here, the root is a CardView; bind casts to it, so the layout's
   * top element must be a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as the project's SquareImageViewV3, so the view with id imagerView must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SquareImageViewV3 imagerView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final ImageView vTag;

  private TypePushItemBLayoutBinding(@NonNull CardView rootView, @NonNull TextView contentText,
      @NonNull SquareImageViewV3 imagerView, @NonNull TextView likeText,
      @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull LinearLayout userView, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imagerView = imagerView;
    this.likeText = likeText;
    this.userImg = userImg;
    this.userName = userName;
    this.userView = userView;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePushItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePushItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated card rather than the parent;
    // attaching is done below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.type_push_item_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypePushItemBLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with id holding that child's id.
    int id;
    // Labeled block: a failed lookup breaks to the throw after it, and only a pass where all seven
    // lookups succeed returns.
    missingId: {
      // For example, if contentText, imagerView and likeText are present but userImg is missing,
      // id holds R.id.userImg when the block is left, and the message names it.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerView;
      SquareImageViewV3 imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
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

      // The cast needs a CardView root; a root of any other type fails here with
      // ClassCastException after all seven children were found.
      return new TypePushItemBLayoutBinding((CardView) rootView, contentText, imagerView, likeText,
          userImg, userName, userView, vTag);
    }
    // getResourceName turns the id into its package:type/entry name, so the error names the
    // missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
