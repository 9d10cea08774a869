/*
 * Binds the activity_config_wifi layout, whose root is a LinearLayout, to two TextViews looked up
 * by id. inflate creates the view tree and always goes through bind, which either returns a
 * binding holding all three views or throws if a required child is absent.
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

/**
 * A view binding for {@link R.layout.activity_config_wifi} XML file.
 */
public final class ActivityConfigWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectWifiTv;

  @NonNull
  public final TextView wifiNameTv;

  private ActivityConfigWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectWifiTv, @NonNull TextView wifiNameTv) {
    this.rootView = rootView;
    this.connectWifiTv = connectWifiTv;
    this.wifiNameTv = wifiNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the view is added by hand below; parent is still
    // used for layout parameters. When attachToParent is true, parent has to be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming exactly the view that was not
    // found.
    missingId: {
      id = R.id.connect_wifi_tv;
      TextView connectWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiTv == null) {
        break missingId;
      }

      id = R.id.wifi_name_tv;
      TextView wifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the rootView field type.
      return new ActivityConfigWifiBinding((LinearLayout) rootView, connectWifiTv, wifiNameTv);
    }
    // Turns the id into its full resource name for the message, e.g. a missing wifi_name_tv
    // reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
