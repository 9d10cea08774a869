/*
 * Connects the activity_crop_image layout, rooted in a FrameLayout, to four typed child views.
 * inflate creates the tree and hands its root to bind. bind checks for the four views in a fixed
 * order and either throws naming the first missing id or builds the binding through the private
 * constructor.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CropImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final CustomTextView cancle;

  @NonNull
  public final CropImageView cropimage;

  @NonNull
  public final CustomTextView sure;

  /**
   * Reachable only through bind, so every field is set to a view that was actually found.
   */
  private ActivityCropImageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout button,
      @NonNull CustomTextView cancle, @NonNull CropImageView cropimage, @NonNull CustomTextView sure) {
    this.rootView = rootView;
    this.button = button;
    this.cancle = cancle;
    this.cropimage = cropimage;
    this.sure = sure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached just below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup's id,
    // skipping the rest.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancle;
      CustomTextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.cropimage;
      CropImageView cropimage = ViewBindings.findChildViewById(rootView, id);
      if (cropimage == null) {
        break missingId;
      }

      id = R.id.sure;
      CustomTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new ActivityCropImageBinding((FrameLayout) rootView, button, cancle, cropimage, sure);
    }
    // For example, a missing cropimage produces a message ending in id/cropimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
