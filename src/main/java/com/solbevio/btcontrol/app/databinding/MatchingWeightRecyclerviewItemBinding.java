/*
 * Binds one matching_weight_recyclerview_item row: a check image, date, time and unit labels, and
 * a CustomTextView for the value. inflate creates the row and passes it to bind, which looks up
 * checkImage, dateText, timeText, unitText and valueText in that order. It returns a binding only
 * if all five are found. The first missing view stops the lookups and is reported by resource name
 * in a NullPointerException, and the root must be a LinearLayout.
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
import com.solbevio.code.view.text.CustomTextView;

public final class MatchingWeightRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Only bind calls this, after checking each view, so every public field holds a non-null view.
   */
  private MatchingWeightRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView unitText, @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingWeightRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingWeightRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.matching_weight_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingWeightRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new MatchingWeightRecyclerviewItemBinding((LinearLayout) rootView, checkImage, dateText,
          timeText, unitText, valueText);
    }
    // For example, a row without unitText breaks at the fourth lookup, so id is R.id.unitText and
    // valueText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
