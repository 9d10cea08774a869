/*
 * Wraps the views of a dialog layout with two WheelView pickers, a title, a unit label, a plain
 * View and OK and cancel images, so callers get typed fields instead of repeated lookups. inflate
 * builds the view tree and passes it to bind. bind finds each child by id under the root and fills
 * the final fields through the private constructor. If the layout lacks any of the seven ids, bind
 * throws, so a returned binding has every field set.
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

public final class AddBabyValueDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBto;

  @NonNull
  public final ImageView okBto;

  @NonNull
  public final WheelView oneWheelView;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelView twoWheelView;

  @NonNull
  public final TextView unitText;

  private AddBabyValueDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBto,
      @NonNull ImageView okBto, @NonNull WheelView oneWheelView, @NonNull View pointView,
      @NonNull TextView titleText, @NonNull WheelView twoWheelView, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.cancelBto = cancelBto;
    this.okBto = okBto;
    this.oneWheelView = oneWheelView;
    this.pointView = pointView;
    this.titleText = titleText;
    this.twoWheelView = twoWheelView;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBabyValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBabyValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // view is added by hand only when asked. With attachToParent true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.add_baby_value_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBabyValueDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id already names a missing view. If okBto is
      // absent, the cancelBto check passes, id becomes R.id.okBto, and the break carries that
      // value to the exception.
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
      WheelView oneWheelView = ViewBindings.findChildViewById(rootView, id);
      if (oneWheelView == null) {
        break missingId;
      }

      id = R.id.pointView;
      // pointView is bound as a plain View, so a widget of any type with this id is accepted.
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

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AddBabyValueDialogBinding((LinearLayout) rootView, cancelBto, okBto, oneWheelView,
          pointView, titleText, twoWheelView, unitText);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view's id entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
