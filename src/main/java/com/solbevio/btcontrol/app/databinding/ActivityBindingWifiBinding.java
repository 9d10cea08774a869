/*
 * Wraps the activity_binding_wifi layout in typed references to its root LinearLayout and four
 * child views. Both inflate overloads inflate the layout and pass the new root to bind. bind looks
 * up each child by id in a fixed order, then either builds the holder or throws when one is
 * absent. Callers then read nextTv, passEt, ssidTv and wifiStateTv directly instead of searching
 * the tree again.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBindingWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText passEt;

  @NonNull
  public final TextView ssidTv;

  @NonNull
  public final TextView wifiStateTv;

  private ActivityBindingWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView nextTv,
      @NonNull EditText passEt, @NonNull TextView ssidTv, @NonNull TextView wifiStateTv) {
    this.rootView = rootView;
    this.nextTv = nextTv;
    this.passEt = passEt;
    this.ssidTv = ssidTv;
    this.wifiStateTv = wifiStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_binding_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // missing view. For example, if pass_et is absent, next_tv has already passed and the message
    // names pass_et.
    missingId: {
      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.pass_et;
      EditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.ssid_tv;
      TextView ssidTv = ViewBindings.findChildViewById(rootView, id);
      if (ssidTv == null) {
        break missingId;
      }

      id = R.id.wifi_state_tv;
      TextView wifiStateTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateTv == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      return new ActivityBindingWifiBinding((LinearLayout) rootView, nextTv, passEt, ssidTv,
          wifiStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
