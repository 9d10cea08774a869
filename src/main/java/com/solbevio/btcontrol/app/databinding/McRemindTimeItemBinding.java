/*
 * Gives typed access to the remind time item layout: a LinearLayout with a state text and a time
 * text. inflate loads the layout and passes its root to bind, which requires both texts and throws
 * NullPointerException naming the first one not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McRemindTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  private McRemindTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stateText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.stateText = stateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRemindTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRemindTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. The parent only lends layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.mc_remind_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRemindTimeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // stateText is checked before timeText, so when both are missing the message names stateText.
    missingId: {
      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Both texts were found; the root must be a LinearLayout for this cast to succeed.
      return new McRemindTimeItemBinding((LinearLayout) rootView, stateText, timeText);
    }
    // getResourceName turns the failed id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
