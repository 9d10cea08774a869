/*
 * Binds the weight_status_shit_layout resource: inflate builds the view tree and bind finds five
 * required ImageViews, named zero to four, under a LinearLayout root. Fields, constructor
 * parameters and lookups all run in alphabetical order of the names rather than numeric order,
 * which decides the id a failed lookup reports.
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

public final class WeightStatusShitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fourIv;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final ImageView twoIv;

  @NonNull
  public final ImageView zeroIv;

  /**
   * All five parameters share one type, so swapping two here would still compile and bind the
   * wrong views; the order must match the call in bind.
   */
  private WeightStatusShitLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView fourIv, @NonNull ImageView oneIv, @NonNull ImageView threeIv, @NonNull ImageView twoIv, @NonNull ImageView zeroIv) {
    this.rootView = rootView;
    this.fourIv = fourIv;
    this.oneIv = oneIv;
    this.threeIv = threeIv;
    this.twoIv = twoIv;
    this.zeroIv = zeroIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightStatusShitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightStatusShitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; the explicit addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_status_shit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightStatusShitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run four, one, three, two, zero, each setting id first, so a break leaves the first
    // missing one; with one_iv and zero_iv absent, one_iv is reported.
    missingId: {
      id = R.id.four_iv;
      ImageView fourIv = ViewBindings.findChildViewById(rootView, id);
      if (fourIv == null) {
        break missingId;
      }

      id = R.id.one_iv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.two_iv;
      ImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      id = R.id.zero_iv;
      ImageView zeroIv = ViewBindings.findChildViewById(rootView, id);
      if (zeroIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WeightStatusShitLayoutBinding((LinearLayout) rootView, fourIv, oneIv, threeIv, twoIv, zeroIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
