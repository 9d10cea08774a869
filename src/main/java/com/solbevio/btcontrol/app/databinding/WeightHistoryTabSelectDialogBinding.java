/*
 * Binds weight_history_tab_select_dialog: a LinearLayout root with a RelativeLayout held as
 * headerCloseIcon and two text views, familyDevice and venueDevice. inflate builds the tree,
 * attaches it to parent only on request and hands it to bind. bind checks the three ids in
 * declaration order and either returns a holder with all of them or throws naming the first one
 * not found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeightHistoryTabSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyDevice;

  /**
   * Typed RelativeLayout: the layout must put a RelativeLayout under header_close_icon, or the
   * generic lookup throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final TextView venueDevice;

  private WeightHistoryTabSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView familyDevice, @NonNull RelativeLayout headerCloseIcon,
      @NonNull TextView venueDevice) {
    this.rootView = rootView;
    this.familyDevice = familyDevice;
    this.headerCloseIcon = headerCloseIcon;
    this.venueDevice = venueDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightHistoryTabSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightHistoryTabSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is the separate addView below, so the
    // root is added to parent at most once.
    View root = inflater.inflate(R.layout.weight_history_tab_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightHistoryTabSelectDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.family_device;
      TextView familyDevice = ViewBindings.findChildViewById(rootView, id);
      if (familyDevice == null) {
        break missingId;
      }

      id = R.id.header_close_icon;
      RelativeLayout headerCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseIcon == null) {
        break missingId;
      }

      id = R.id.venue_device;
      TextView venueDevice = ViewBindings.findChildViewById(rootView, id);
      if (venueDevice == null) {
        break missingId;
      }

      return new WeightHistoryTabSelectDialogBinding((LinearLayout) rootView, familyDevice,
          headerCloseIcon, venueDevice);
    }
    // getResourceName turns the int held in id back into a readable name in package:type/entry
    // form, for example ending in id/venue_device when that text view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
