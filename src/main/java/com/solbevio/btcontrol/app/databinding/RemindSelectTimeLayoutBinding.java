/*
 * Holds typed references to the views of the remind_select_time_layout layout, whose root is a
 * LinearLayout. The layout has three WheelViews, each with its own FrameLayout, plus a title,
 * waterSureTv and heightCancleView. inflate builds the view tree and passes it to bind. bind looks
 * up every child by id and creates the holder only when all nine are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

public final class RemindSelectTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout durationFl;

  @NonNull
  public final WheelView durationWheelView;

  @NonNull
  public final View heightCancleView;

  @NonNull
  public final FrameLayout hourFl;

  @NonNull
  public final WheelView hourWheelView;

  @NonNull
  public final FrameLayout minFl;

  @NonNull
  public final WheelView minWheelView;

  @NonNull
  public final CustomTextView titleCtv;

  @NonNull
  public final TextView waterSureTv;

  private RemindSelectTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout durationFl, @NonNull WheelView durationWheelView,
      @NonNull View heightCancleView, @NonNull FrameLayout hourFl, @NonNull WheelView hourWheelView,
      @NonNull FrameLayout minFl, @NonNull WheelView minWheelView,
      @NonNull CustomTextView titleCtv, @NonNull TextView waterSureTv) {
    this.rootView = rootView;
    this.durationFl = durationFl;
    this.durationWheelView = durationWheelView;
    this.heightCancleView = heightCancleView;
    this.hourFl = hourFl;
    this.hourWheelView = hourWheelView;
    this.minFl = minFl;
    this.minWheelView = minWheelView;
    this.titleCtv = titleCtv;
    this.waterSureTv = waterSureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so root stays the inflated view
    // rather than the parent. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.remind_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out on its first null, so when several views are missing, the order of
    // these checks decides which id is reported.
    missingId: {
      id = R.id.duration_fl;
      FrameLayout durationFl = ViewBindings.findChildViewById(rootView, id);
      if (durationFl == null) {
        break missingId;
      }

      id = R.id.durationWheelView;
      WheelView durationWheelView = ViewBindings.findChildViewById(rootView, id);
      if (durationWheelView == null) {
        break missingId;
      }

      id = R.id.height_cancleView;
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

      id = R.id.min_fl;
      FrameLayout minFl = ViewBindings.findChildViewById(rootView, id);
      if (minFl == null) {
        break missingId;
      }

      id = R.id.minWheelView;
      WheelView minWheelView = ViewBindings.findChildViewById(rootView, id);
      if (minWheelView == null) {
        break missingId;
      }

      id = R.id.title_ctv;
      CustomTextView titleCtv = ViewBindings.findChildViewById(rootView, id);
      if (titleCtv == null) {
        break missingId;
      }

      id = R.id.water_sure_tv;
      TextView waterSureTv = ViewBindings.findChildViewById(rootView, id);
      if (waterSureTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RemindSelectTimeLayoutBinding((LinearLayout) rootView, durationFl,
          durationWheelView, heightCancleView, hourFl, hourWheelView, minFl, minWheelView, titleCtv,
          waterSureTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
