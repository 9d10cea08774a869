/*
 * Binds the weight_time_tip_dialog layout, rooted at a RelativeLayout, to its single identified
 * view, closeImg. The inflate overloads inflate the layout detached, optionally add it to a parent
 * and then call bind. bind throws a NullPointerException naming closeImg when that id is not found
 * beneath the root.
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

public final class WeightTimeTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  private WeightTimeTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTimeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTimeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.weight_time_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTimeTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new WeightTimeTipDialogBinding((RelativeLayout) rootView, closeImg);
    }
    // Reached only when closeImg is missing, so id always equals R.id.closeImg here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
