/*
 * Gives typed access to the children of the constact_reclerview_item layout, a LinearLayout whose
 * six child views become public final fields. Both inflate overloads create the view and end in
 * bind, or a caller can hand an already inflated root to bind directly. bind finds each child by
 * ID in a fixed order and stops at the first absent one, throwing with that ID's resource name.
 * When all six are found, it wraps them with the root in one instance whose fields never change.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class ConstactReclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userName;

  private ConstactReclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followText, @NonNull TextView timeText, @NonNull TextView tipText,
      @NonNull CircleImageView userImg, @NonNull RelativeLayout userLayout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.followText = followText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.userImg = userImg;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstactReclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstactReclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the row's own root rather than the
    // parent, which is what bind needs. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.constact_reclerview_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstactReclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the return and falls through to the throw below. For
    // example, a row without timeText breaks at the second check, and the followText it already
    // found is discarded.
    missingId: {
      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ConstactReclerviewItemBinding((LinearLayout) rootView, followText, timeText,
          tipText, userImg, userLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
