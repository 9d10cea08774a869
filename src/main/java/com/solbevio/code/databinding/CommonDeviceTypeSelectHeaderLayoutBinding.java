/*
 * Wraps the device type header layout, exposing its two TextViews, homeTv and professionalTv, as
 * typed fields. inflate builds the tree from common_device_type_select_header_layout and hands it
 * to bind, which finds both children by id and throws naming the first absent one.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class CommonDeviceTypeSelectHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView professionalTv;

  private CommonDeviceTypeSelectHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeTv, @NonNull TextView professionalTv) {
    this.rootView = rootView;
    this.homeTv = homeTv;
    this.professionalTv = professionalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDeviceTypeSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static CommonDeviceTypeSelectHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_device_type_select_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeviceTypeSelectHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // homeTv is checked before professionalTv, so if both ids are absent the message names
    // home_tv.
    missingId: {
      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.professional_tv;
      TextView professionalTv = ViewBindings.findChildViewById(rootView, id);
      if (professionalTv == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CommonDeviceTypeSelectHeaderLayoutBinding((LinearLayout) rootView, homeTv,
          professionalTv);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
