/*
 * Binds the activity_temp_device_msg layout: a LinearLayout root with two TextViews, determineTv
 * and deviceNameTv. inflate creates the layout unattached, adds it to the parent only on request,
 * and then calls bind. bind looks up both views by id and throws if either is absent, so neither
 * field is ever null.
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

public final class ActivityTempDeviceMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView determineTv;

  @NonNull
  public final TextView deviceNameTv;

  private ActivityTempDeviceMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView determineTv, @NonNull TextView deviceNameTv) {
    this.rootView = rootView;
    this.determineTv = determineTv;
    this.deviceNameTv = deviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempDeviceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempDeviceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. With attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_temp_device_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempDeviceMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. So when determine_tv is missing, the message names
    // determine_tv and device_name_tv is never searched.
    missingId: {
      id = R.id.determine_tv;
      TextView determineTv = ViewBindings.findChildViewById(rootView, id);
      if (determineTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      return new ActivityTempDeviceMsgBinding((LinearLayout) rootView, determineTv, deviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
