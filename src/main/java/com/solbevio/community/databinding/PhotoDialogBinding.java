/*
 * Gives typed access to the photo_dialog layout: a cancel image and two small themed buttons.
 * Inflate builds the view tree and hands the root to bind, which resolves cancel, head_alum and
 * head_camera in that order. The holder is returned only when all three exist; the first ID not
 * found is named in a NullPointerException.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.community.R;

public final class PhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ThemedButtonSmall headAlum;

  @NonNull
  public final ThemedButtonSmall headCamera;

  private PhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ThemedButtonSmall headAlum, @NonNull ThemedButtonSmall headCamera) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headAlum = headAlum;
    this.headCamera = headCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent contributes only layout params; a true attachToParent then
    // adds the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup id still holds the ID just searched, so if head_alum is missing the
    // message names head_alum even though cancel was found.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.head_alum;
      ThemedButtonSmall headAlum = ViewBindings.findChildViewById(rootView, id);
      if (headAlum == null) {
        break missingId;
      }

      id = R.id.head_camera;
      ThemedButtonSmall headCamera = ViewBindings.findChildViewById(rootView, id);
      if (headCamera == null) {
        break missingId;
      }

      // The cast assumes photo_dialog has a LinearLayout at its top.
      return new PhotoDialogBinding((LinearLayout) rootView, cancel, headAlum, headCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
