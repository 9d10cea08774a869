/*
 * Binds the bg_role_recyclerview_item layout, exposing a CircleImageView and a TextView found by
 * id under the LinearLayout root. inflate builds the tree and passes its root to bind. bind checks
 * headImager first and nameText second, and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class BgRoleRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImager;

  @NonNull
  public final TextView nameText;

  private BgRoleRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImager, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headImager = headImager;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgRoleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgRoleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. The parent only shapes the
    // layout params, and attaching happens in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.bg_role_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgRoleRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headImager;
      // The generic lookup is cast to CircleImageView on assignment, so a view with this id of
      // another type throws a ClassCastException rather than yielding null.
      CircleImageView headImager = ViewBindings.findChildViewById(rootView, id);
      if (headImager == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new BgRoleRecyclerviewItemBinding((LinearLayout) rootView, headImager, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
