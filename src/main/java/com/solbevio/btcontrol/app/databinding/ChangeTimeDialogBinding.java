/*
 * Binds the views of the change_time_dialog layout: three WheelView fields and two ImageView
 * fields are looked up once by id and kept as final fields beside the LinearLayout root. A caller
 * can inflate the layout, which ends in bind, or can pass an already inflated view straight to
 * bind. In both paths every required child must be found before an instance exists; otherwise a
 * NullPointerException names the first id that was absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.datewidget.wheel.WheelView;

public final class ChangeTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBto;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final ImageView okBto;

  @NonNull
  public final WheelView yearWheel;

  private ChangeTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBto,
      @NonNull WheelView dayWheel, @NonNull WheelView monthWheel, @NonNull ImageView okBto,
      @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.cancelBto = cancelBto;
    this.dayWheel = dayWheel;
    this.monthWheel = monthWheel;
    this.okBto = okBto;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters and the
    // attaching is done by hand below. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.change_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTimeDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order: cancelBto, dayWheel, monthWheel, okBto, yearWheel. If both okBto
    // and yearWheel are absent, id holds okBto's id when the break happens, so only that name is
    // reported.
    missingId: {
      id = R.id.cancelBto;
      ImageView cancelBto = ViewBindings.findChildViewById(rootView, id);
      if (cancelBto == null) {
        break missingId;
      }

      id = R.id.dayWheel;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.monthWheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.okBto;
      ImageView okBto = ViewBindings.findChildViewById(rootView, id);
      if (okBto == null) {
        break missingId;
      }

      id = R.id.yearWheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ChangeTimeDialogBinding((LinearLayout) rootView, cancelBto, dayWheel, monthWheel,
          okBto, yearWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
