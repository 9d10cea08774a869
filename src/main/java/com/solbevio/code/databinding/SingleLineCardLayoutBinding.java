/*
 * Wraps the single_line_card_layout tree, a LinearLayout root with three text views and two image
 * views, exposing each as a typed final field. The inflate overloads build the tree and call bind,
 * and bind can also be called on an existing tree. bind resolves the five children one after
 * another and stops at the first missing one, so a binding exists only when every child was found
 * and the root cast succeeds.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class SingleLineCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private SingleLineCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull TextView descText, @NonNull ImageView moreIv,
      @NonNull ImageView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.countText = countText;
    this.descText = descText;
    this.moreIv = moreIv;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets its layout params apply. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.single_line_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order: countText, descText, moreIv, typeIcon, typeName.
      // Reordering them changes which id is reported when several are missing.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though all five children
      // were found.
      return new SingleLineCardLayoutBinding((LinearLayout) rootView, countText, descText, moreIv,
          typeIcon, typeName);
    }
    // Example: with countText and descText present but moreIv absent, the break leaves id at
    // R.id.moreIv. The message then names moreIv, and typeIcon and typeName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
