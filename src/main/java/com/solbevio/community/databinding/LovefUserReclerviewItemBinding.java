/*
 * Holds the follow label, avatar and name views of the lovef_user_reclerview_item layout. inflate
 * builds the tree and optionally attaches it, then bind resolves the three children and constructs
 * the holder. A missing child ends in a NullPointerException naming the first id that could not be
 * found.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class LovefUserReclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantees all
   * fields are set.
   */
  private LovefUserReclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followText, @NonNull CircleImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.followText = followText;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LovefUserReclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LovefUserReclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. The addView branch does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lovef_user_reclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LovefUserReclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The order is followText, then userImg, then userName. With several views absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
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

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LovefUserReclerviewItemBinding((LinearLayout) rootView, followText, userImg,
          userName);
    }
    // The message is built from the resource name, not the raw integer id, so it stays readable
    // across builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
