/*
 * Binds the imtermittent_fasting_body_stage_icon_item layout, a LinearLayout holding an arrow
 * image and a stage image. inflate creates the layout detached, attaches it on request, and passes
 * the root to bind. bind finds both images by ID and returns the binding only when both are
 * present; otherwise it throws a NullPointerException naming the missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ImtermittentFastingBodyStageIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView stageIcon;

  /**
   * Private, so an instance is created only by bind after both image views have been found.
   */
  private ImtermittentFastingBodyStageIconItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView stageIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.stageIcon = stageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtermittentFastingBodyStageIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams until the view
    // is added somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtermittentFastingBodyStageIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent, if given, still shapes the root's LayoutParams. Attaching
    // happens only via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.imtermittent_fasting_body_stage_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtermittentFastingBodyStageIconItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow_icon is checked first, so if both images are absent the exception names arrow_icon.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.stage_icon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      return new ImtermittentFastingBodyStageIconItemBinding((LinearLayout) rootView, arrowIcon,
          stageIcon);
    }
    // The resource name, not the raw integer ID, goes into the message, so the missing view can be
    // identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
