/*
 * Binds the hand_add_bodyround_item layout: a LinearLayout root carrying three TextViews, an
 * ImageView and an EditText for the entered value. Both inflate overloads lead to bind, which
 * fetches the five children by camel-case ids in field order. It constructs the holder when all of
 * them exist and otherwise throws a NullPointerException naming the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class HandAddBodyroundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView cmUnit;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  /**
   * The only editable view in this holder; reading its text gives whatever the user typed.
   */
  @NonNull
  public final EditText valueText;

  /**
   * Every argument arrives from bind already non-null.
   */
  private HandAddBodyroundItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull TextView cmUnit, @NonNull ImageView typeIcon, @NonNull TextView typeName,
      @NonNull EditText valueText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.cmUnit = cmUnit;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandAddBodyroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the root's own layout attributes lack a parent to form LayoutParams
    // from until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandAddBodyroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned root is the row, and addView below does the attaching
    // when asked. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.hand_add_bodyround_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandAddBodyroundItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clearText;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.cmUnit;
      TextView cmUnit = ViewBindings.findChildViewById(rootView, id);
      if (cmUnit == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.valueText;
      // The view under this id must be an EditText or a subclass of it, or the assignment throws
      // ClassCastException.
      EditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new HandAddBodyroundItemBinding((LinearLayout) rootView, clearText, cmUnit, typeIcon,
          typeName, valueText);
    }
    // The ids here are camel-case, so the message reads like ...:id/valueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
