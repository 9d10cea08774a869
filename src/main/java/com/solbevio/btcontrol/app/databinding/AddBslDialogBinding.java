/*
 * Binds a dialog layout that holds two WheelView pickers, five text views, a plain View and an
 * inner LinearLayout. inflate creates the tree and hands its root to bind, which searches for nine
 * children by id in a fixed order and builds the binding only when all of them are found. The
 * first absent id ends the search and is reported by name in a NullPointerException, so a partly
 * filled binding is never returned.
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
import com.solbevio.code.view.wheel.WheelView;

public final class AddBslDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bslLayout;

  @NonNull
  public final TextView oneBto;

  @NonNull
  public final WheelView oneWheelView;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView sureBto;

  @NonNull
  public final TextView threeBto;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView twoBto;

  @NonNull
  public final WheelView twoWheelView;

  private AddBslDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bslLayout,
      @NonNull TextView oneBto, @NonNull WheelView oneWheelView, @NonNull View pointView,
      @NonNull TextView sureBto, @NonNull TextView threeBto, @NonNull TextView timeText,
      @NonNull TextView twoBto, @NonNull WheelView twoWheelView) {
    this.rootView = rootView;
    this.bslLayout = bslLayout;
    this.oneBto = oneBto;
    this.oneWheelView = oneWheelView;
    this.pointView = pointView;
    this.sureBto = sureBto;
    this.threeBto = threeBto;
    this.timeText = timeText;
    this.twoBto = twoBto;
    this.twoWheelView = twoWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBslDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBslDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is a separate addView call. So parent is only
    // needed for layout parameters when attachToParent is false, and must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.add_bsl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBslDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and each assigns id first. With both oneBto and twoBto missing,
      // the exception names oneBto, the earlier check.
      id = R.id.bslLayout;
      LinearLayout bslLayout = ViewBindings.findChildViewById(rootView, id);
      if (bslLayout == null) {
        break missingId;
      }

      id = R.id.oneBto;
      TextView oneBto = ViewBindings.findChildViewById(rootView, id);
      if (oneBto == null) {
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

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.threeBto;
      TextView threeBto = ViewBindings.findChildViewById(rootView, id);
      if (threeBto == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.twoBto;
      TextView twoBto = ViewBindings.findChildViewById(rootView, id);
      if (twoBto == null) {
        break missingId;
      }

      id = R.id.twoWheelView;
      WheelView twoWheelView = ViewBindings.findChildViewById(rootView, id);
      if (twoWheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types fail this cast even after all nine
      // lookups succeed.
      return new AddBslDialogBinding((LinearLayout) rootView, bslLayout, oneBto, oneWheelView,
          pointView, sureBto, threeBto, timeText, twoBto, twoWheelView);
    }
    // Resolves the numeric id to its resource name, so the message shows the id's
    // package:type/entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
