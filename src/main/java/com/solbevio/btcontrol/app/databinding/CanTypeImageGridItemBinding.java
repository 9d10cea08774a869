/*
 * Gives typed access to the two image views inside a card-based grid item layout. inflate builds
 * the hierarchy from the layout resource without letting the inflater attach it, adds it to the
 * parent only when asked, and then passes the root to bind. bind looks up each required child by
 * id. If any is absent it throws a NullPointerException naming the first missing id; otherwise the
 * returned object just holds the three references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class CanTypeImageGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView selTag;

  private CanTypeImageGridItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView selTag) {
    this.rootView = rootView;
    this.img = img;
    this.selTag = selTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CanTypeImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanTypeImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view rather than the parent. If
    // attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.can_type_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanTypeImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the message after the block names exactly that view.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sel_tag;
      ImageView selTag = ViewBindings.findChildViewById(rootView, id);
      if (selTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView.
      return new CanTypeImageGridItemBinding((CardView) rootView, img, selTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
