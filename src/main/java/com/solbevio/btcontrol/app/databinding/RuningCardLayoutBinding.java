/*
 * Binds the runing_card_layout views: two TextViews found by id, plus the root LinearLayout, which
 * is exposed a second time as runLl. inflate creates the tree and passes its root to bind. A
 * missing TextView raises a NullPointerException carrying that id's resource name.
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

public final class RuningCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView runCalTv;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout runLl;

  @NonNull
  public final TextView runTv;

  private RuningCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView runCalTv,
      @NonNull LinearLayout runLl, @NonNull TextView runTv) {
    this.rootView = rootView;
    this.runCalTv = runCalTv;
    this.runLl = runLl;
    this.runTv = runTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuningCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuningCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.runing_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuningCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.run_cal_tv;
      TextView runCalTv = ViewBindings.findChildViewById(rootView, id);
      if (runCalTv == null) {
        break missingId;
      }

      // runLl is the root view itself, so it needs no lookup and can never be the id reported as
      // missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout runLl = (LinearLayout) rootView;

      // id is reassigned only for real lookups, so a failure at this point reports run_tv.
      id = R.id.run_tv;
      TextView runTv = ViewBindings.findChildViewById(rootView, id);
      if (runTv == null) {
        break missingId;
      }

      return new RuningCardLayoutBinding((LinearLayout) rootView, runCalTv, runLl, runTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
