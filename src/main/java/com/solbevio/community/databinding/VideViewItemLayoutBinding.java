/*
 * Wraps the vide_view_item_layout layout: a ConstraintLayout root with a mask View, a play-icon
 * ImageView and a SurfaceView. inflate builds the view tree detached, optionally adds it to the
 * parent, and passes the root to bind. bind finds the three children in a fixed order and throws
 * naming the first id it cannot find.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class VideViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class carries the mask_view id.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView videoPlayIcon;

  @NonNull
  public final SurfaceView videoSurfaceView;

  private VideViewItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View maskView,
      @NonNull ImageView videoPlayIcon, @NonNull SurfaceView videoSurfaceView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.videoPlayIcon = videoPlayIcon;
    this.videoSurfaceView = videoSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vide_view_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideViewItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Checks run mask_view, then video_play_icon, then video_surface_view. If the icon and the
      // surface are both absent, the exception names video_play_icon only.
      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_surface_view;
      SurfaceView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      return new VideViewItemLayoutBinding((ConstraintLayout) rootView, maskView, videoPlayIcon,
          videoSurfaceView);
    }
    // Turns the numeric id stored by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
