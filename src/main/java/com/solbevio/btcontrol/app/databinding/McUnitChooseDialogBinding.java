/*
 * Binds the mc_unit_choose_dialog layout to typed fields: two ImageViews, a TextView, a plain View
 * and three WheelView instances under a LinearLayout root. bind resolves the seven children by id
 * and stops at the first absent one, throwing with its resource name. Only when every lookup
 * succeeds does it build the holder, and both inflate overloads lead to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelView;

public final class McUnitChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBto;

  @NonNull
  public final ImageView okBto;

  @NonNull
  public final WheelView oneWheelView;

  /**
   * Typed as plain View, so any view class under this id is accepted; the other fields need their
   * declared type or a subclass.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView twoWheelView;

  @NonNull
  public final WheelView unitWheelView;

  private McUnitChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBto,
      @NonNull ImageView okBto, @NonNull WheelView oneWheelView, @NonNull View pointView,
      @NonNull TextView titleText, @NonNull WheelView twoWheelView,
      @NonNull WheelView unitWheelView) {
    this.rootView = rootView;
    this.cancelBto = cancelBto;
    this.okBto = okBto;
    this.oneWheelView = oneWheelView;
    this.pointView = pointView;
    this.titleText = titleText;
    this.twoWheelView = twoWheelView;
    this.unitWheelView = unitWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McUnitChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McUnitChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root rather than parent. Because
    // attaching happens only on request afterwards, bind receives the same root either way.
    View root = inflater.inflate(R.layout.mc_unit_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McUnitChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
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

      id = R.id.oneWheelView;
      // Each of the three WheelView lookups must succeed on its own. oneWheelView is checked
      // before pointView because lookups go in alphabetical order of id.
      WheelView oneWheelView = ViewBindings.findChildViewById(rootView, id);
      if (oneWheelView == null) {
        break missingId;
      }

      id = R.id.pointView;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.twoWheelView;
      WheelView twoWheelView = ViewBindings.findChildViewById(rootView, id);
      if (twoWheelView == null) {
        break missingId;
      }

      id = R.id.unitWheelView;
      WheelView unitWheelView = ViewBindings.findChildViewById(rootView, id);
      if (unitWheelView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the wheels or the two ImageViews, would still compile but put views in the wrong fields.
      return new McUnitChooseDialogBinding((LinearLayout) rootView, cancelBto, okBto, oneWheelView,
          pointView, titleText, twoWheelView, unitWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
