/*
 * Binds the hand_bsl_item layout: a LinearLayout root holding an inner LinearLayout, an ImageView,
 * two TextViews and a CustomTextView. Inflation, with or without a parent, ends in bind, which
 * resolves the five children in field order. It builds the holder only if every one is present;
 * otherwise a NullPointerException names the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class HandBslItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Typed as ImageView; the view under deleteText must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView typeName;

  /**
   * CustomTextView comes from another package; bind only checks that the view under valueText can
   * be assigned to this type.
   */
  @NonNull
  public final CustomTextView valueText;

  private HandBslItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView deleteText, @NonNull TextView levelText, @NonNull TextView typeName,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.deleteText = deleteText;
    this.levelText = levelText;
    this.typeName = typeName;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandBslItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandBslItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is this row even when parent is given;
    // addView below attaches it instead.
    View root = inflater.inflate(R.layout.hand_bsl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandBslItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Searched first, so a missing bgLayout is reported even when later ids are missing too.
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      ImageView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new HandBslItemBinding((LinearLayout) rootView, bgLayout, deleteText, levelText,
          typeName, valueText);
    }
    // Reached only by a break, so id is the one that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
