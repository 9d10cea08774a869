/*
 * Binds the activity_temp_remarks_layout layout, whose root is a LinearLayout. inflate builds the
 * tree and always routes it through bind. bind finds the five required children in order and hands
 * them, with the root, to the private constructor. Callers then read the public final fields and
 * getRoot.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityTempRemarksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curTempTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final GridView stateGv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  private ActivityTempRemarksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curTempTv, @NonNull EditText inputEt, @NonNull GridView stateGv,
      @NonNull TextView timeTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.curTempTv = curTempTv;
    this.inputEt = inputEt;
    this.stateGv = stateGv;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added by hand, so the parent supplies layout
   * params either way; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTempRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_remarks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempRemarksLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // Lookups run cur_temp_tv, input_et, state_gv, time_tv, unit_tv; if both input_et and unit_tv
    // are absent, only input_et is named in the exception.
    missingId: {
      id = R.id.cur_temp_tv;
      TextView curTempTv = ViewBindings.findChildViewById(rootView, id);
      if (curTempTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.state_gv;
      GridView stateGv = ViewBindings.findChildViewById(rootView, id);
      if (stateGv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a LinearLayout throws
      // ClassCastException after all five lookups have passed.
      return new ActivityTempRemarksLayoutBinding((LinearLayout) rootView, curTempTv, inputEt,
          stateGv, timeTv, unitTv);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
