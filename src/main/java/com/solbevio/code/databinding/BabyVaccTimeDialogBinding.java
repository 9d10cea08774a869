/*
 * Binds the dialog layout that has separate hour and minute WheelViews plus cancel and OK image
 * buttons, under a LinearLayout root. inflate loads R.layout.baby_vacc_time_dialog and passes the
 * result to bind. bind looks up each child by id before the private constructor stores them.
 * hourWheelView and minWheelView are distinct children, so each wheel can be set up and read on
 * its own.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.wheel.WheelView;

public final class BabyVaccTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBto;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minWheelView;

  @NonNull
  public final ImageView okBto;

  /**
   * Reached only from bind, so every stored view is known to be non-null.
   */
  private BabyVaccTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBto,
      @NonNull WheelView hourWheelView, @NonNull WheelView minWheelView,
      @NonNull ImageView okBto) {
    this.rootView = rootView;
    this.cancelBto = cancelBto;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.okBto = okBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyVaccTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, returning a root that stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyVaccTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the check below, so
    // the view is added once at most.
    View root = inflater.inflate(R.layout.baby_vacc_time_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyVaccTimeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Before each search, id is set to that view's id. A break therefore reports exactly the view
    // that failed, and the first failure ends the lookups.
    missingId: {
      id = R.id.cancelBto;
      ImageView cancelBto = ViewBindings.findChildViewById(rootView, id);
      if (cancelBto == null) {
        break missingId;
      }

      // Both wheels share the WheelView type, so only their ids tell the hour and minute wheels
      // apart.
      id = R.id.hourWheelView;
      WheelView hourWheelView = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelView == null) {
        break missingId;
      }

      id = R.id.minWheelView;
      WheelView minWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minWheelView == null) {
        break missingId;
      }

      id = R.id.okBto;
      ImageView okBto = ViewBindings.findChildViewById(rootView, id);
      if (okBto == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and throws ClassCastException if the layout root is of
      // another type.
      return new BabyVaccTimeDialogBinding((LinearLayout) rootView, cancelBto, hourWheelView,
          minWheelView, okBto);
    }
    // Looks up the readable resource name of the missing id so that it can be named in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
