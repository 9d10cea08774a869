/*
 * Wraps the type_default_item_b_layout resource: a LinearLayout root with six required children,
 * an avatar, a name, a tag image, an auto-sizing image and two text views. inflate inflates the
 * layout and hands the root to bind, which looks up each child by id in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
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

import com.solbevio.code.view.AutoSizeImageView;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class TypeDefaultItemBLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as the project's AutoSizeImageView, so the view with id imagerView must be that class or
   * a subclass, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final AutoSizeImageView imagerView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  private TypeDefaultItemBLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull AutoSizeImageView imagerView,
      @NonNull TextView likeText, @NonNull CircleImageView userImg, @NonNull TextView userName,
      @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imagerView = imagerView;
    this.likeText = likeText;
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
  public static TypeDefaultItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeDefaultItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the inflated view, not the parent;
    // attaching happens afterwards, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.type_default_item_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeDefaultItemBLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with id holding that child's id.
    int id;
    missingId: {
      // For example, if contentText and imagerView are present but likeText is not, the block is
      // left with id set to R.id.likeText, and the exception names that id.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerView;
      AutoSizeImageView imagerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no constructor argument is null.
      return new TypeDefaultItemBLayoutBinding((LinearLayout) rootView, contentText, imagerView,
          likeText, userImg, userName, vTag);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
