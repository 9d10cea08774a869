/*
 * Binds the water_temp_rang_set_comm_layout views, three text views and the root LinearLayout, to
 * typed fields. inflate hands the new root to bind. bind looks up the three text views by id and
 * throws a NullPointerException naming the first one that is absent; otherwise it fills the
 * holder.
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

public final class WaterTempRangSetCommLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coolWaterTempRangTv;

  @NonNull
  public final TextView hortWaterTempRangTv;

  /**
   * Not found by id but set to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView wengWaterTempRangTv;

  private WaterTempRangSetCommLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coolWaterTempRangTv, @NonNull TextView hortWaterTempRangTv,
      @NonNull LinearLayout rootLl, @NonNull TextView wengWaterTempRangTv) {
    this.rootView = rootView;
    this.coolWaterTempRangTv = coolWaterTempRangTv;
    this.hortWaterTempRangTv = hortWaterTempRangTv;
    this.rootLl = rootLl;
    this.wengWaterTempRangTv = wengWaterTempRangTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTempRangSetCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTempRangSetCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.water_temp_rang_set_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTempRangSetCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cool_water_temp_rang_tv;
      TextView coolWaterTempRangTv = ViewBindings.findChildViewById(rootView, id);
      if (coolWaterTempRangTv == null) {
        break missingId;
      }

      id = R.id.hort_water_temp_rang_tv;
      TextView hortWaterTempRangTv = ViewBindings.findChildViewById(rootView, id);
      if (hortWaterTempRangTv == null) {
        break missingId;
      }

      // The child search looks only below rootView and cannot find the root, so the root is cast
      // directly; this cast runs between the second and third lookups.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.weng_water_temp_rang_tv;
      TextView wengWaterTempRangTv = ViewBindings.findChildViewById(rootView, id);
      if (wengWaterTempRangTv == null) {
        break missingId;
      }

      return new WaterTempRangSetCommLayoutBinding((LinearLayout) rootView, coolWaterTempRangTv,
          hortWaterTempRangTv, rootLl, wengWaterTempRangTv);
    }
    // id still holds the last id tried, so the message names the missing view, for example ending
    // in id/weng_water_temp_rang_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
