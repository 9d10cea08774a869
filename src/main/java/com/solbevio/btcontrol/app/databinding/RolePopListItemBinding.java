/*
 * Binds the three child views of the role_pop_list_item layout, an ImageView, a CircleImageView
 * and a CustomTextView, to typed fields under a LinearLayout root. Both inflate overloads route
 * into bind, which resolves the children in order and either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public final class RolePopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView babyTag;

  @NonNull
  public final CircleImageView headImager;

  /**
   * Typed as CustomTextView, so the nameText view must be of that class; a mismatch shows up as
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CustomTextView nameText;

  private RolePopListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView babyTag,
      @NonNull CircleImageView headImager, @NonNull CustomTextView nameText) {
    this.rootView = rootView;
    this.babyTag = babyTag;
    this.headImager = headImager;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolePopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolePopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent separately, so bind always receives the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.role_pop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolePopListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout with babyTag but no headImager breaks at the second lookup with id set to
    // R.id.headImager, so nameText is never looked up.
    missingId: {
      id = R.id.babyTag;
      ImageView babyTag = ViewBindings.findChildViewById(rootView, id);
      if (babyTag == null) {
        break missingId;
      }

      id = R.id.headImager;
      CircleImageView headImager = ViewBindings.findChildViewById(rootView, id);
      if (headImager == null) {
        break missingId;
      }

      id = R.id.nameText;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RolePopListItemBinding((LinearLayout) rootView, babyTag, headImager, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
