/*
 * Gives typed access to the single closeImg child of the weight_trend_tip_dialog layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent, then go through bind, which throws a NullPointerException naming closeImg if
 * that child is absent.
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

public final class WeightTrendTipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  private WeightTrendTipDialogBinding(@NonNull RelativeLayout rootView,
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
  public static WeightTrendTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTrendTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_trend_tip_dialog, parent, false);
    // parent must be non-null here; the nullable annotation only holds when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTrendTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block either returns a binding or breaks with id equal to
    // R.id.closeImg.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is another view type, even
      // though closeImg was found.
      return new WeightTrendTipDialogBinding((RelativeLayout) rootView, closeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
