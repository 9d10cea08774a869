/*
 * Binds the activity_up_scale_select layout, whose root is a LinearLayout, to two LinearLayout
 * children and two TextView children. Both inflate overloads pass the inflated root to bind, and
 * bind can also take a root inflated elsewhere. bind checks the four ids in the order
 * bluetoothLayout, bluetoothMac, wifiLayout, wifiMac and builds the binding only when all four are
 * present, so no field of a returned instance is null.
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

public final class ActivityUpScaleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothLayout;

  @NonNull
  public final TextView bluetoothMac;

  @NonNull
  public final LinearLayout wifiLayout;

  @NonNull
  public final TextView wifiMac;

  private ActivityUpScaleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothLayout, @NonNull TextView bluetoothMac,
      @NonNull LinearLayout wifiLayout, @NonNull TextView wifiMac) {
    this.rootView = rootView;
    this.bluetoothLayout = bluetoothLayout;
    this.bluetoothMac = bluetoothMac;
    this.wifiLayout = wifiLayout;
    this.wifiMac = wifiMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpScaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpScaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a manual addView follows so that bind still receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_up_scale_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpScaleSelectBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first id not found; if wifiLayout is absent, the message names
    // wifiLayout even when wifiMac is absent too.
    missingId: {
      id = R.id.bluetoothLayout;
      // findChildViewById is generic, so the view is cast to the local variable's type; a view of
      // another class under this id fails with ClassCastException.
      LinearLayout bluetoothLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLayout == null) {
        break missingId;
      }

      id = R.id.bluetoothMac;
      TextView bluetoothMac = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothMac == null) {
        break missingId;
      }

      id = R.id.wifiLayout;
      LinearLayout wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifiMac;
      TextView wifiMac = ViewBindings.findChildViewById(rootView, id);
      if (wifiMac == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ActivityUpScaleSelectBinding((LinearLayout) rootView, bluetoothLayout,
          bluetoothMac, wifiLayout, wifiMac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
