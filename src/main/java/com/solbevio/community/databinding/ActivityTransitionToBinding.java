/*
 * Binds the activity_transition_to layout, rooted at a RelativeLayout, to a holder for its
 * PhotoView and a TextView. The inflate overloads inflate the layout and defer to bind, which
 * requires both views by id and throws for the first one that is missing.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;

public final class ActivityTransitionToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final TextView saveBto;

  private ActivityTransitionToBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull TextView saveBto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.saveBto = saveBto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns this layout's root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_transition_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_photo is checked before saveBto, so when both are missing the message names iv_photo.
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.saveBto;
      TextView saveBto = ViewBindings.findChildViewById(rootView, id);
      if (saveBto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityTransitionToBinding((RelativeLayout) rootView, ivPhoto, saveBto);
    }
    // Only reached through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
