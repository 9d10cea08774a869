/*
 * Binds the device_bound_type_select_dialog layout: a title TextView plus entries for ble_scale,
 * nut_scale, rope, water_device and wifi_scale. Every entry except ble_scale is paired with a
 * TextView whose id ends in _state. Callers either inflate the layout through the inflate
 * overloads or pass an existing tree to bind; both routes end in bind. bind resolves ten children
 * by id in the order written and stops at the first one missing. The root LinearLayout is stored
 * twice: as the private root returned by getRoot and as the public rootLayout field.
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

public final class DeviceBoundTypeSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other four entries, bleScale has no matching state TextView in this binding.
   */
  @NonNull
  public final LinearLayout bleScale;

  @NonNull
  public final LinearLayout nutScale;

  @NonNull
  public final TextView nutScaleState;

  /**
   * Refers to the same LinearLayout as rootView; it comes from casting the root rather than from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rope;

  @NonNull
  public final TextView ropeState;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout waterDevice;

  @NonNull
  public final TextView waterDeviceState;

  @NonNull
  public final LinearLayout wifiScale;

  @NonNull
  public final TextView wifiScaleState;

  private DeviceBoundTypeSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bleScale, @NonNull LinearLayout nutScale,
      @NonNull TextView nutScaleState, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rope, @NonNull TextView ropeState, @NonNull TextView titleTv,
      @NonNull LinearLayout waterDevice, @NonNull TextView waterDeviceState,
      @NonNull LinearLayout wifiScale, @NonNull TextView wifiScaleState) {
    this.rootView = rootView;
    this.bleScale = bleScale;
    this.nutScale = nutScale;
    this.nutScaleState = nutScaleState;
    this.rootLayout = rootLayout;
    this.rope = rope;
    this.ropeState = ropeState;
    this.titleTv = titleTv;
    this.waterDevice = waterDevice;
    this.waterDeviceState = waterDeviceState;
    this.wifiScale = wifiScale;
    this.wifiScaleState = wifiScaleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBoundTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBoundTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. The return
    // value stays the dialog root, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.device_bound_type_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBoundTypeSelectDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ble_scale;
      LinearLayout bleScale = ViewBindings.findChildViewById(rootView, id);
      if (bleScale == null) {
        break missingId;
      }

      id = R.id.nut_scale;
      LinearLayout nutScale = ViewBindings.findChildViewById(rootView, id);
      if (nutScale == null) {
        break missingId;
      }

      id = R.id.nut_scale_state;
      TextView nutScaleState = ViewBindings.findChildViewById(rootView, id);
      if (nutScaleState == null) {
        break missingId;
      }

      // The cast runs only after ble_scale, nut_scale and nut_scale_state were found. A root that
      // is not a LinearLayout then throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rope;
      LinearLayout rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      id = R.id.rope_state;
      TextView ropeState = ViewBindings.findChildViewById(rootView, id);
      if (ropeState == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.water_device;
      LinearLayout waterDevice = ViewBindings.findChildViewById(rootView, id);
      if (waterDevice == null) {
        break missingId;
      }

      id = R.id.water_device_state;
      TextView waterDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (waterDeviceState == null) {
        break missingId;
      }

      id = R.id.wifi_scale;
      LinearLayout wifiScale = ViewBindings.findChildViewById(rootView, id);
      if (wifiScale == null) {
        break missingId;
      }

      id = R.id.wifi_scale_state;
      TextView wifiScaleState = ViewBindings.findChildViewById(rootView, id);
      if (wifiScaleState == null) {
        break missingId;
      }

      return new DeviceBoundTypeSelectDialogBinding((LinearLayout) rootView, bleScale, nutScale,
          nutScaleState, rootLayout, rope, ropeState, titleTv, waterDevice, waterDeviceState,
          wifiScale, wifiScaleState);
    }
    // Example: with rope and everything before it present but rope_state absent, id was last set
    // to R.id.rope_state. That name appears in the message, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
