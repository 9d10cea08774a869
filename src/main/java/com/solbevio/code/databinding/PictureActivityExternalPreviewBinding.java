/*
 * Binds the picture_activity_external_preview layout. inflate builds the LinearLayout tree, and
 * bind looks up an ImageButton, a TextView, a PreviewViewPager and a RelativeLayout by ID, then
 * wraps them with the root in one immutable holder. The lookups run in a fixed order inside a
 * labeled block. The first lookup that returns null jumps out to an exception naming that ID, so a
 * returned instance always has every field set.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;

public final class PictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  private PictureActivityExternalPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton leftBack, @NonNull TextView pictureTitle,
      @NonNull PreviewViewPager previewPager, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The add happens just after, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picture_activity_external_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.left_back;
      ImageButton leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new PictureActivityExternalPreviewBinding((LinearLayout) rootView, leftBack,
          pictureTitle, previewPager, rlTitle);
    }
    // If the rl_title lookup fails, id still holds R.id.rl_title, and getResourceName turns it
    // into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
