/*
 * Binds the mc_time_result_item layout, a LinearLayout holding an ImageView and a TextView, to
 * typed fields. bind looks up closeImg and then timeText, throwing on the first one absent, so a
 * returned holder always carries both views. The inflate overloads just build the tree before
 * calling bind.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class McTimeResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private McTimeResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McTimeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McTimeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so root is this item's own view. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mc_time_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McTimeResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new McTimeResultItemBinding((LinearLayout) rootView, closeImg, timeText);
    }
    // Reached only through break, with id holding the id of closeImg or timeText. The message then
    // reads like Missing required view with ID: package:id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
