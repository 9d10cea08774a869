/*
 * Gives typed access to the views of the hand_keton_item layout so callers need no repeated id
 * lookups. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by id and only then calls the private constructor, so bind is the only way an
 * instance is made. Every field is final and set once, so a binding stays tied to the single tree
 * it was built from.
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

public final class HandKetonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ketonDeleteImage;

  @NonNull
  public final LinearLayout ketonLayout;

  @NonNull
  public final TextView ketonLevelText;

  @NonNull
  public final TextView ketonNameText;

  @NonNull
  public final LinearLayout ketonValueLayout;

  private HandKetonItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ketonDeleteImage, @NonNull LinearLayout ketonLayout,
      @NonNull TextView ketonLevelText, @NonNull TextView ketonNameText,
      @NonNull LinearLayout ketonValueLayout) {
    this.rootView = rootView;
    this.ketonDeleteImage = ketonDeleteImage;
    this.ketonLayout = ketonLayout;
    this.ketonLevelText = ketonLevelText;
    this.ketonNameText = ketonNameText;
    this.ketonValueLayout = ketonValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandKetonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandKetonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root. Passing
    // false keeps the returned view the layout's own root rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.hand_keton_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandKetonItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ketonDeleteImage;
      // Children are checked in this fixed order, so when several are absent the message names the
      // first one. For example, if ketonDeleteImage is found but ketonLayout is not, id still
      // holds R.id.ketonLayout when the error is built.
      ImageView ketonDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ketonDeleteImage == null) {
        break missingId;
      }

      id = R.id.ketonLayout;
      LinearLayout ketonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ketonLayout == null) {
        break missingId;
      }

      id = R.id.ketonLevelText;
      TextView ketonLevelText = ViewBindings.findChildViewById(rootView, id);
      if (ketonLevelText == null) {
        break missingId;
      }

      id = R.id.ketonNameText;
      TextView ketonNameText = ViewBindings.findChildViewById(rootView, id);
      if (ketonNameText == null) {
        break missingId;
      }

      id = R.id.ketonValueLayout;
      LinearLayout ketonValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ketonValueLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new HandKetonItemBinding((LinearLayout) rootView, ketonDeleteImage, ketonLayout,
          ketonLevelText, ketonNameText, ketonValueLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
