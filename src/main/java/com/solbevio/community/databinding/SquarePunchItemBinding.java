/*
 * Binds the square_punch_item layout: a root LinearLayout holding user image and name, a tag
 * image, content text, an auto-sized image, like text, a price row with tip and value texts, and a
 * bottom row. inflate creates the view detached, adds it to the parent when asked, and passes it
 * to bind. bind resolves ten children by id in a fixed order and fails on the first absent one, so
 * a partly matching layout never yields a binding.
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

public final class SquarePunchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Holds an AutoSizeImageView, not a plain ImageView, found under the imagerView id.
   */
  @NonNull
  public final AutoSizeImageView imagerView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView priceTips;

  @NonNull
  public final TextView priceTv;

  /**
   * Bound from the push_buttom_ll id; the field keeps that spelling.
   */
  @NonNull
  public final LinearLayout pushButtomLl;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  private SquarePunchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull AutoSizeImageView imagerView, @NonNull TextView likeText,
      @NonNull LinearLayout priceLl, @NonNull TextView priceTips, @NonNull TextView priceTv,
      @NonNull LinearLayout pushButtomLl, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imagerView = imagerView;
    this.likeText = likeText;
    this.priceLl = priceLl;
    this.priceTips = priceTips;
    this.priceTv = priceTv;
    this.pushButtomLl = pushButtomLl;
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
  public static SquarePunchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquarePunchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is added below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.square_punch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquarePunchItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is contentText, imagerView, likeText, price_ll, price_tips, price_tv,
    // push_buttom_ll, userImg, userName, vTag. If both price_tips and vTag are absent, the error
    // names price_tips because it comes first.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerView;
      // findChildViewById returns a generic type, so this assignment casts to AutoSizeImageView. A
      // view of another type under this id throws ClassCastException.
      AutoSizeImageView imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.price_tips;
      TextView priceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceTips == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.push_buttom_ll;
      LinearLayout pushButtomLl = ViewBindings.findChildViewById(rootView, id);
      if (pushButtomLl == null) {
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

      // The root is cast to LinearLayout, and the arguments follow the constructor's parameter
      // order.
      return new SquarePunchItemBinding((LinearLayout) rootView, contentText, imagerView, likeText,
          priceLl, priceTips, priceTv, pushButtomLl, userImg, userName, vTag);
    }
    // The message carries the resource name of the first missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
