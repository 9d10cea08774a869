/*
 * Binds the activity_binding_wifi_state layout, whose root is a LinearLayout holding one required
 * TextView, lodingBingTv. inflate loads the layout without attaching it, adds it to the parent
 * only on request, and delegates to bind. bind is also the entry point for a view that was
 * inflated elsewhere.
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

public final class ActivityBindingWifiStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lodingBingTv;

  private ActivityBindingWifiStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lodingBingTv) {
    this.rootView = rootView;
    this.lodingBingTv = lodingBingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWifiStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWifiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind needs; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_binding_wifi_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWifiStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loding_bing_tv;
      TextView lodingBingTv = ViewBindings.findChildViewById(rootView, id);
      if (lodingBingTv == null) {
        break missingId;
      }

      return new ActivityBindingWifiStateBinding((LinearLayout) rootView, lodingBingTv);
    }
    // Reached only when the lookup failed. getResourceName turns the id into a name of the form
    // package:id/loding_bing_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
