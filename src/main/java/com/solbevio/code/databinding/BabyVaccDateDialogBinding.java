/*
 * Binds the dialog layout that combines a title, a single WheelView, and cancel and OK image
 * buttons under a LinearLayout root. inflate loads R.layout.baby_vacc_date_dialog and defers to
 * bind. bind resolves the four children in a fixed order and stops at the first one that is
 * missing. The binding keeps final references, so the same views are used for the whole life of
 * the dialog.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.wheel.WheelView;

public final class BabyVaccDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBto;

  @NonNull
  public final ImageView okBto;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView wheelView;

  /**
   * Only bind calls this, after the four lookups have all returned non-null views.
   */
  private BabyVaccDateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBto,
      @NonNull ImageView okBto, @NonNull TextView titleText, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancelBto = cancelBto;
    this.okBto = okBto;
    this.titleText = titleText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyVaccDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unparented, detached root. The caller is then expected to place getRoot() itself,
    // for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyVaccDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent gives the root its layout
    // params, without adding it to the parent twice.
    View root = inflater.inflate(R.layout.baby_vacc_date_dialog, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyVaccDateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order cancelBto, okBto, titleText, wheelView. If more than one view is
    // missing, only the earliest one in that order is reported.
    missingId: {
      id = R.id.cancelBto;
      ImageView cancelBto = ViewBindings.findChildViewById(rootView, id);
      if (cancelBto == null) {
        break missingId;
      }

      id = R.id.okBto;
      ImageView okBto = ViewBindings.findChildViewById(rootView, id);
      if (okBto == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BabyVaccDateDialogBinding((LinearLayout) rootView, cancelBto, okBto, titleText,
          wheelView);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
