/*
 * Binds the public_skeleton_screen_layout layout, a LinearLayout that contains an ImageView and a
 * TextView. The inflate overloads create the tree and call bind, which looks up the image and the
 * text by id and takes the root itself as nodataLayout. As a result, getRoot and nodataLayout
 * return the same LinearLayout.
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

import com.solbevio.code.R;

public final class PublicSkeletonScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final TextView tvNodata;

  private PublicSkeletonScreenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNodata, @NonNull LinearLayout nodataLayout,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.imgNodata = imgNodata;
    this.nodataLayout = nodataLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSkeletonScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSkeletonScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout params come from parent; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.public_skeleton_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSkeletonScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_nodata;
      ImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      // nodataLayout is not searched by id; it is the root cast to LinearLayout, so it can never
      // be absent and never appears in the missing-id message.
      LinearLayout nodataLayout = (LinearLayout) rootView;

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      return new PublicSkeletonScreenLayoutBinding((LinearLayout) rootView, imgNodata, nodataLayout,
          tvNodata);
    }
    // Reached only after a break, with id set to img_nodata or tv_nodata, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
