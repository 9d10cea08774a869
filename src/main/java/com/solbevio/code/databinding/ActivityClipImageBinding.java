/*
 * View binding for the image-clip screen layout, exposing a bottom RelativeLayout, two TextViews
 * and the custom ClipImageView. bind checks the four required ids in order and throws a
 * NullPointerException naming the first one missing; the root must be a RelativeLayout.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.clipimage.ClipImageView;

public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clip;

  @NonNull
  public final ClipImageView clipImageView;

  /**
   * Private, so every instance comes from bind after all four views are confirmed non-null.
   */
  private ActivityClipImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull TextView cancel, @NonNull TextView clip,
      @NonNull ClipImageView clipImageView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.clip = clip;
    this.clipImageView = clipImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view separately, so bind sees the layout
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View rootView) {
    // id is written before each lookup so a break leaves it set to the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clip;
      TextView clip = ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.clip_image_view;
      // The lookup is typed as ClipImageView, so the layout's clip_image_view element must be that
      // class.
      ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout.
      return new ActivityClipImageBinding((RelativeLayout) rootView, bottom, cancel, clip,
          clipImageView);
    }
    // Reached only via a break; the missing view's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
