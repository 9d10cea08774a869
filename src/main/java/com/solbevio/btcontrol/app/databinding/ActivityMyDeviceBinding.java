/*
 * Wraps the activity_my_device layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by ID, in field order, and
 * stores them all together. Callers then reach the add button, the menu and back icons, the device
 * list, the empty-state view and the title through public final fields, with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDeviceBt;

  @NonNull
  public final ImageView addDeviceMenu;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView titleTv;

  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView addDeviceBt,
      @NonNull ImageView addDeviceMenu, @NonNull ImageView backImg, @NonNull RecyclerView deviceList,
      @NonNull LinearLayout emptyView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addDeviceBt = addDeviceBt;
    this.addDeviceMenu = addDeviceMenu;
    this.backImg = backImg;
    this.deviceList = deviceList;
    this.emptyView = emptyView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the parent supply layout parameters without adding
   * the view. The view is added afterwards only when asked, so attachToParent true needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first ID that was not found. The code after the block runs only on that failure path.
    missingId: {
      id = R.id.add_device_bt;
      TextView addDeviceBt = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceBt == null) {
        break missingId;
      }

      id = R.id.add_device_menu;
      ImageView addDeviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceMenu == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once every child was found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, addDeviceBt, addDeviceMenu,
          backImg, deviceList, emptyView, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing add_device_menu yields a message ending in the package name followed by
    // :id/add_device_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
