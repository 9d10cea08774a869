/*
 * Binds the blood_select_time_layout layout, exposing its two image buttons, three WheelView
 * pickers, two FrameLayout holders and one plain View as typed fields. inflate creates the layout
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * the eight children in a fixed order. It returns a binding holding all of them or throws on the
 * first that is missing, so a returned binding never holds a null field.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.wheel.WheelView;

public final class BloodSelectTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonNo;

  @NonNull
  public final ImageView buttonOk;

  @NonNull
  public final View heightCancleView;

  @NonNull
  public final FrameLayout hourFl;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final WheelView minWheelView;

  @NonNull
  public final FrameLayout mintFl;

  @NonNull
  public final WheelView yearWheelView;

  private BloodSelectTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonNo, @NonNull ImageView buttonOk, @NonNull View heightCancleView,
      @NonNull FrameLayout hourFl, @NonNull WheelView hourWheelView,
      @NonNull WheelView minWheelView, @NonNull FrameLayout mintFl,
      @NonNull WheelView yearWheelView) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.heightCancleView = heightCancleView;
    this.hourFl = hourFl;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.mintFl = mintFl;
    this.yearWheelView = yearWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the LinearLayout root rather than the
    // parent, which is what bind expects. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blood_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order button_no, button_ok, height_cancleView, hour_fl,
    // hourWheelView, minWheelView, mint_fl, yearWheelView. For example, if both hour_fl and
    // mint_fl are absent, only hour_fl is reported.
    missingId: {
      id = R.id.button_no;
      ImageView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_ok;
      ImageView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.height_cancleView;
      // Looked up as a plain View, so a view of any type with this id passes the check.
      View heightCancleView = ViewBindings.findChildViewById(rootView, id);
      if (heightCancleView == null) {
        break missingId;
      }

      id = R.id.hour_fl;
      FrameLayout hourFl = ViewBindings.findChildViewById(rootView, id);
      if (hourFl == null) {
        break missingId;
      }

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

      id = R.id.mint_fl;
      FrameLayout mintFl = ViewBindings.findChildViewById(rootView, id);
      if (mintFl == null) {
        break missingId;
      }

      id = R.id.yearWheelView;
      WheelView yearWheelView = ViewBindings.findChildViewById(rootView, id);
      if (yearWheelView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BloodSelectTimeLayoutBinding((LinearLayout) rootView, buttonNo, buttonOk,
          heightCancleView, hourFl, hourWheelView, minWheelView, mintFl, yearWheelView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing yearWheelView gives a name ending in id/yearWheelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
