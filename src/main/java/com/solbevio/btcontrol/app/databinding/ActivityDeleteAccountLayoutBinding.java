/*
 * Wraps the activity_delete_account_layout tree, whose root is a LinearLayout, and exposes its
 * single required child, user_license_tv, as a TextView. Both inflate methods build the tree and
 * pass it to bind. bind either returns the binding or throws a NullPointerException naming the
 * missing id.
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

public final class ActivityDeleteAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userLicenseTv;

  private ActivityDeleteAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userLicenseTv) {
    this.rootView = rootView;
    this.userLicenseTv = userLicenseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_delete_account_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There is a single lookup, so a break from this block always reports user_license_tv.
    missingId: {
      id = R.id.user_license_tv;
      TextView userLicenseTv = ViewBindings.findChildViewById(rootView, id);
      if (userLicenseTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another top-level type throws
      // ClassCastException here.
      return new ActivityDeleteAccountLayoutBinding((LinearLayout) rootView, userLicenseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
