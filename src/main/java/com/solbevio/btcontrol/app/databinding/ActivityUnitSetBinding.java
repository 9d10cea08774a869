/*
 * Binds the activity_unit_set layout, whose root is a LinearLayout, to six TextView fields so
 * callers can reach each child without their own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up the children by id in a fixed order and calls the private constructor only once all six
 * are found, so every field of a returned instance is non-null.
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

public final class ActivityUnitSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonGjin;

  @NonNull
  public final TextView buttonGmi;

  @NonNull
  public final TextView buttonSjin;

  @NonNull
  public final TextView buttonSt;

  @NonNull
  public final TextView buttonYbang;

  @NonNull
  public final TextView buttonYchi;

  private ActivityUnitSetBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonGjin,
      @NonNull TextView buttonGmi, @NonNull TextView buttonSjin, @NonNull TextView buttonSt,
      @NonNull TextView buttonYbang, @NonNull TextView buttonYchi) {
    this.rootView = rootView;
    this.buttonGjin = buttonGjin;
    this.buttonGmi = buttonGmi;
    this.buttonSjin = buttonSjin;
    this.buttonSt = buttonSt;
    this.buttonYbang = buttonYbang;
    this.buttonYchi = buttonYchi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container; the caller places getRoot() on screen itself.
   */
  @NonNull
  public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view; the parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_unit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups stop at the first null, so when several children are missing only the earliest one
    // in this order is reported.
    missingId: {
      id = R.id.button_gjin;
      TextView buttonGjin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGjin == null) {
        break missingId;
      }

      id = R.id.button_gmi;
      TextView buttonGmi = ViewBindings.findChildViewById(rootView, id);
      if (buttonGmi == null) {
        break missingId;
      }

      id = R.id.button_sjin;
      TextView buttonSjin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSjin == null) {
        break missingId;
      }

      id = R.id.button_st;
      TextView buttonSt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSt == null) {
        break missingId;
      }

      id = R.id.button_ybang;
      TextView buttonYbang = ViewBindings.findChildViewById(rootView, id);
      if (buttonYbang == null) {
        break missingId;
      }

      id = R.id.button_ychi;
      TextView buttonYchi = ViewBindings.findChildViewById(rootView, id);
      if (buttonYchi == null) {
        break missingId;
      }

      return new ActivityUnitSetBinding((LinearLayout) rootView, buttonGjin, buttonGmi, buttonSjin,
          buttonSt, buttonYbang, buttonYchi);
    }
    // If button_st is the first child not found, id still holds R.id.button_st here, and the
    // message ends with its full resource name in package:id/button_st form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
