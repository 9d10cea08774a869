/*
 * Holds the views of one matching_bp_recyclerview_item row: a check image, date and time labels,
 * and two CustomTextView values, sysText and diaText. inflate creates the row and hands it to
 * bind, which looks up checkImage, dateText, diaText, sysText and timeText in that order. The
 * binding is built only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class MatchingBpRecyclerviewItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout once all children are found, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CustomTextView diaText;

  @NonNull
  public final CustomTextView sysText;

  @NonNull
  public final TextView timeText;

  private MatchingBpRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView dateText, @NonNull CustomTextView diaText,
      @NonNull CustomTextView sysText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.dateText = dateText;
    this.diaText = diaText;
    this.sysText = sysText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchingBpRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchingBpRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the row by hand keeps the parent's layout params while callers can
    // still leave the row unattached.
    View root = inflater.inflate(R.layout.matching_bp_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchingBpRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can report it.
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

      id = R.id.diaText;
      CustomTextView diaText = ViewBindings.findChildViewById(rootView, id);
      if (diaText == null) {
        break missingId;
      }

      id = R.id.sysText;
      CustomTextView sysText = ViewBindings.findChildViewById(rootView, id);
      if (sysText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new MatchingBpRecyclerviewItemBinding((LinearLayout) rootView, checkImage, dateText,
          diaText, sysText, timeText);
    }
    // For example, a row that has checkImage and dateText but no diaText stops at the third
    // lookup, which leaves id as R.id.diaText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
