/*
 * Binds the share_calerdar_weight_item layout: a LinearLayout root holding three TextViews
 * (axungeValue, timeText, weightValue) and the checkImg ImageView. Both inflate overloads lead
 * into bind, which resolves the four ids in a fixed order. It returns a binding only when all four
 * are found; the first absent id ends the search and is reported by name.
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

public final class ShareCalerdarWeightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are final and assigned once in the private constructor, so an instance keeps
   * pointing at the same view objects for its lifetime.
   */
  @NonNull
  public final TextView axungeValue;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView weightValue;

  private ShareCalerdarWeightItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView axungeValue, @NonNull ImageView checkImg, @NonNull TextView timeText,
      @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.axungeValue = axungeValue;
    this.checkImg = checkImg;
    this.timeText = timeText;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCalerdarWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCalerdarWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params from it, while attachment is
    // left to addView below.
    View root = inflater.inflate(R.layout.share_calerdar_weight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCalerdarWeightItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.axungeValue;
      TextView axungeValue = ViewBindings.findChildViewById(rootView, id);
      if (axungeValue == null) {
        break missingId;
      }

      // If axungeValue is present but checkImg is missing, the block exits here and timeText and
      // weightValue are never searched.
      id = R.id.checkImg;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weightValue;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException instead of the missing-view exception.
      return new ShareCalerdarWeightItemBinding((LinearLayout) rootView, axungeValue, checkImg,
          timeText, weightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
