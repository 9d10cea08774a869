/*
 * Binds the ride_card_layout views to typed fields: the root LinearLayout, exposed both through
 * getRoot and as rideLl, and two TextViews found by id. inflate always ends in bind, and bind
 * throws NullPointerException naming the first of rind_cal_tv or rind_tv that is missing.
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

public final class RideCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rideLl;

  @NonNull
  public final TextView rindCalTv;

  @NonNull
  public final TextView rindTv;

  private RideCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rideLl,
      @NonNull TextView rindCalTv, @NonNull TextView rindTv) {
    this.rootView = rootView;
    this.rideLl = rideLl;
    this.rindCalTv = rindCalTv;
    this.rindTv = rindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideCardLayoutBinding bind(@NonNull View rootView) {
    // rideLl is the root itself, taken by a cast rather than a lookup, so a root that is not a
    // LinearLayout fails with ClassCastException before any child is checked.
    LinearLayout rideLl = (LinearLayout) rootView;

    int id;
    missingId: {
      // Checked in order: if both TextViews were missing, only rind_cal_tv would be named, because
      // the break happens at the first null.
      id = R.id.rind_cal_tv;
      TextView rindCalTv = ViewBindings.findChildViewById(rootView, id);
      if (rindCalTv == null) {
        break missingId;
      }

      id = R.id.rind_tv;
      TextView rindTv = ViewBindings.findChildViewById(rootView, id);
      if (rindTv == null) {
        break missingId;
      }

      // rootView and rideLl are the same object, passed twice.
      return new RideCardLayoutBinding((LinearLayout) rootView, rideLl, rindCalTv, rindTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
