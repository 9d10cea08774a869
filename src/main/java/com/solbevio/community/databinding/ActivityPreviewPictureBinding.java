/*
 * Binds the activity_preview_picture layout: a TwoRatioLayout root with a LinearLayout, an
 * ImageView, a PhotoView and a TextView beneath it. inflate creates the tree and attaches it to
 * the parent only after inflation, and bind resolves the four ids in field order before calling
 * the private constructor. The first absent id ends bind with a NullPointerException carrying that
 * id's resource name.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout alphaBgLayout;

  @NonNull
  public final ImageView backImager;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView update;

  private ActivityPreviewPictureBinding(@NonNull TwoRatioLayout rootView,
      @NonNull LinearLayout alphaBgLayout, @NonNull ImageView backImager,
      @NonNull PhotoView photoView, @NonNull TextView update) {
    this.rootView = rootView;
    this.alphaBgLayout = alphaBgLayout;
    this.backImager = backImager;
    this.photoView = photoView;
    this.update = update;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent, while the
    // call still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.activity_preview_picture, parent, false);
    // A true attachToParent needs a non-null parent; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alphaBgLayout;
      LinearLayout alphaBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaBgLayout == null) {
        break missingId;
      }

      id = R.id.backImager;
      ImageView backImager = ViewBindings.findChildViewById(rootView, id);
      if (backImager == null) {
        break missingId;
      }

      // The view must be a PhotoView, so a plain ImageView with this id fails the assignment with
      // ClassCastException.
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so none of the constructor's arguments is
      // null.
      return new ActivityPreviewPictureBinding((TwoRatioLayout) rootView, alphaBgLayout, backImager,
          photoView, update);
    }
    // For example, if only update is missing, three lookups pass and the message names
    // R.id.update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
