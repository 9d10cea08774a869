/*
 * Gives typed access to the views of the ai_food_guide_dialog layout. Either inflate overload
 * inflates that layout and passes the root to bind. bind looks up each required child by ID and
 * stops at the first one that is missing. bind can also wrap a view that was inflated somewhere
 * else. The private root and the public rootRl field hold the same RelativeLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiFoodGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDeviceBt;

  @NonNull
  public final LinearLayout addDeviceGuide;

  @NonNull
  public final RelativeLayout rootRl;

  private AiFoodGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDeviceBt, @NonNull LinearLayout addDeviceGuide,
      @NonNull RelativeLayout rootRl) {
    this.rootView = rootView;
    this.addDeviceBt = addDeviceBt;
    this.addDeviceGuide = addDeviceGuide;
    this.rootRl = rootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiFoodGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFoodGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so parent can supply layout
    // parameters; attaching is done by the separate addView call. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ai_food_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFoodGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so when a break leaves this block it still holds the ID
    // that was not found, which the exception below reports.
    missingId: {
      id = R.id.add_device_bt;
      LinearLayout addDeviceBt = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBt == null) {
        break missingId;
      }

      id = R.id.add_device_guide;
      LinearLayout addDeviceGuide = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceGuide == null) {
        break missingId;
      }

      // rootRl is not a child lookup but the root itself; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      return new AiFoodGuideDialogBinding((RelativeLayout) rootView, addDeviceBt, addDeviceGuide,
          rootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
