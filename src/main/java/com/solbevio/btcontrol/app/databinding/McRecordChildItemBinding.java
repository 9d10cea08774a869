/*
 * Wraps the record child item layout: a LinearLayout with a delete image and time and unit text
 * views. Both inflate overloads end in bind, which finds the three children by id in order. It
 * constructs the binding only after all are found; otherwise it throws with the first missing id.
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

public final class McRecordChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView unitText;

  private McRecordChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull TextView timeText, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.timeText = timeText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRecordChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRecordChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. The
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.mc_record_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRecordChildItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Checks run deleteImg, timeText, unitText. For example, a layout with deleteImg but no
    // timeText breaks out on the second check and reports timeText, never reaching unitText.
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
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

      // Only reached with all three children non-null, matching the @NonNull fields; the root is
      // cast to LinearLayout.
      return new McRecordChildItemBinding((LinearLayout) rootView, deleteImg, timeText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
