/*
 * Binds the picturetagview layout: a LinearLayout root with two ImageViews, an inner LinearLayout
 * and a label text. inflate builds the tree and passes it to bind. bind finds the four children
 * once, in a fixed order, and either returns a binding with every field set or throws naming the
 * first absent id.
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

public final class PicturetagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleL;

  @NonNull
  public final ImageView ivCircleR;

  @NonNull
  public final LinearLayout loTag;

  @NonNull
  public final TextView tvPictureTagLabel;

  private PicturetagviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircleL,
      @NonNull ImageView ivCircleR, @NonNull LinearLayout loTag,
      @NonNull TextView tvPictureTagLabel) {
    this.rootView = rootView;
    this.ivCircleL = ivCircleL;
    this.ivCircleR = ivCircleR;
    this.loTag = loTag;
    this.tvPictureTagLabel = tvPictureTagLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and false, so the root is not attached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so its own root is returned. addView follows only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.picturetagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturetagviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is ivCircleL, ivCircleR, loTag, tvPictureTagLabel. If iv_circle_r and loTag are
    // both missing, the exception names iv_circle_r.
    missingId: {
      id = R.id.iv_circle_l;
      ImageView ivCircleL = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleL == null) {
        break missingId;
      }

      id = R.id.iv_circle_r;
      ImageView ivCircleR = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleR == null) {
        break missingId;
      }

      id = R.id.loTag;
      LinearLayout loTag = ViewBindings.findChildViewById(rootView, id);
      if (loTag == null) {
        break missingId;
      }

      id = R.id.tvPictureTagLabel;
      TextView tvPictureTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTagLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PicturetagviewBinding((LinearLayout) rootView, ivCircleL, ivCircleR, loTag,
          tvPictureTagLabel);
    }
    // getResourceName turns the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
