/*
 * Holds typed references to the views of the activity_wifi_help layout: a LinearLayout root and a
 * single TextView. Either inflate overload parses the layout and hands the new root to bind. bind
 * looks up the child by ID and builds the immutable holder, which callers then read through
 * text1Tv or getRoot().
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

public final class ActivityWifiHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1Tv;

  private ActivityWifiHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView text1Tv) {
    this.rootView = rootView;
    this.text1Tv = text1Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so a given parent only supplies
    // layout params. Attaching happens separately below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup past the return to one shared error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.text1_tv;
      TextView text1Tv = ViewBindings.findChildViewById(rootView, id);
      if (text1Tv == null) {
        break missingId;
      }

      return new ActivityWifiHelpBinding((LinearLayout) rootView, text1Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
