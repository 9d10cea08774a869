/*
 * Binds picture_image_grid_item, whose root is a SquareRelativeLayout containing an ImageView, an
 * llCheck LinearLayout and four TextViews. inflate builds the tree and optionally adds it to a
 * parent, then bind looks up the six children in a fixed order inside a labeled block. The first
 * null exits to a NullPointerException naming that ID; success returns a holder with every field
 * set.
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
import com.solbevio.code.view.picture_library.lib.widget.SquareRelativeLayout;

public final class PictureImageGridItemBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout, so getRoot returns that subclass and callers need no cast.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIsGif;

  @NonNull
  public final TextView tvLongChart;

  private PictureImageGridItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView check, @NonNull ImageView ivPicture, @NonNull LinearLayout llCheck,
      @NonNull TextView tvDuration, @NonNull TextView tvIsGif, @NonNull TextView tvLongChart) {
    this.rootView = rootView;
    this.check = check;
    this.ivPicture = ivPicture;
    this.llCheck = llCheck;
    this.tvDuration = tvDuration;
    this.tvIsGif = tvIsGif;
    this.tvLongChart = tvLongChart;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters here. The actual add happens below on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The ID is tv_isGif with a capital G. Resource names are case-sensitive, so the layout must
      // use exactly this spelling.
      id = R.id.tv_isGif;
      TextView tvIsGif = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGif == null) {
        break missingId;
      }

      id = R.id.tv_long_chart;
      TextView tvLongChart = ViewBindings.findChildViewById(rootView, id);
      if (tvLongChart == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a SquareRelativeLayout; a plain
      // RelativeLayout there throws ClassCastException.
      return new PictureImageGridItemBinding((SquareRelativeLayout) rootView, check, ivPicture,
          llCheck, tvDuration, tvIsGif, tvLongChart);
    }
    // For example, if ll_check is absent, check and iv_picture are found, id stays R.id.ll_check,
    // and tv_duration onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
