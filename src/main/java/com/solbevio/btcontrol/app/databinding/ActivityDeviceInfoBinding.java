/*
 * Holds typed references to the activity_device_info tree: the LinearLayout root, two ImageViews
 * and a ListView. inflate creates the tree and passes it to bind. bind looks up company_cancel,
 * company_info and company_logo in that order and returns a binding only when all three exist.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyCancel;

  /**
   * Held as a ListView, so callers can set an adapter on it directly without a cast.
   */
  @NonNull
  public final ListView companyInfo;

  @NonNull
  public final ImageView companyLogo;

  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyCancel, @NonNull ListView companyInfo,
      @NonNull ImageView companyLogo) {
    this.rootView = rootView;
    this.companyCancel = companyCancel;
    this.companyInfo = companyInfo;
    this.companyLogo = companyLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root, typically as
    // the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing id breaks out with id set to it. For example, a tree with company_cancel but no
    // company_info reports company_info and never looks up company_logo.
    missingId: {
      id = R.id.company_cancel;
      ImageView companyCancel = ViewBindings.findChildViewById(rootView, id);
      if (companyCancel == null) {
        break missingId;
      }

      id = R.id.company_info;
      ListView companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      return new ActivityDeviceInfoBinding((LinearLayout) rootView, companyCancel, companyInfo,
          companyLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
