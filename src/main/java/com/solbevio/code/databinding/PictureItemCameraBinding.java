/*
 * Wraps the inflated picture_item_camera layout and keeps typed references to its two required
 * children, so callers look them up only once. Both inflate overloads build the view tree and then
 * hand it to bind. bind either returns a complete binding or throws, naming the first child it
 * could not find.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.picture_library.lib.widget.SquareRelativeLayout;

public final class PictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView tvTitleCamera;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView camera, @NonNull TextView tvTitleCamera) {
    this.rootView = rootView;
    this.camera = camera;
    this.tvTitleCamera = tvTitleCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params generated by
    // parent. Attaching happens in the next step, and a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break id holds exactly the missing one. If
    // both children are absent, only camera is reported because it is checked first.
    missingId: {
      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.tv_title_camera;
      TextView tvTitleCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCamera == null) {
        break missingId;
      }

      // This cast requires the root itself to be a SquareRelativeLayout; any other root type
      // throws ClassCastException.
      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, camera, tvTitleCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
