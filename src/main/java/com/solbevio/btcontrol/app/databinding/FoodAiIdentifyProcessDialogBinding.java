/*
 * Holds the two ImageViews of the food_ai_identify_process_dialog layout under a RelativeLayout
 * root. inflate creates the tree and forwards it to bind, which checks that both children exist
 * before building the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FoodAiIdentifyProcessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView scanLineImg;

  private FoodAiIdentifyProcessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgView, @NonNull ImageView scanLineImg) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.scanLineImg = scanLineImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAiIdentifyProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAiIdentifyProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here, and addView is called below when attachToParent is set. The parent
    // then supplies layout parameters, and attaching happens explicitly. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.food_ai_identify_process_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAiIdentifyProcessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // img_view is checked before scan_line_img, so if both are absent the error names img_view.
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.scan_line_img;
      ImageView scanLineImg = ViewBindings.findChildViewById(rootView, id);
      if (scanLineImg == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FoodAiIdentifyProcessDialogBinding((RelativeLayout) rootView, imgView, scanLineImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
