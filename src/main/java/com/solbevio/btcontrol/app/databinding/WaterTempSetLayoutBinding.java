/*
 * Wraps the views of the water_temp_set_layout resource in typed, non-null fields. inflate builds
 * the view tree and passes its root to bind. bind finds each required child by ID and turns the
 * set_comm_layout child into a WaterTempRangSetCommLayoutBinding. It constructs the holder only
 * after every lookup succeeds, and the first ID that cannot be found ends the search with a
 * NullPointerException carrying that ID's resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WaterTempSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curWaterTempTv;

  /**
   * Not a child lookup: bind casts the root view itself, so rootLl and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout rootLl;

  /**
   * A nested binding rather than a view; the included layout's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final WaterTempRangSetCommLayoutBinding setCommLayout;

  @NonNull
  public final TextView setTarget;

  @NonNull
  public final LinearLayout tempCenterBgLl;

  @NonNull
  public final FrameLayout tempFallBgLl;

  @NonNull
  public final ImageView tempRightIconIv;

  @NonNull
  public final TextView tempRightTipsTv;

  private WaterTempSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curWaterTempTv, @NonNull LinearLayout rootLl,
      @NonNull WaterTempRangSetCommLayoutBinding setCommLayout, @NonNull TextView setTarget,
      @NonNull LinearLayout tempCenterBgLl, @NonNull FrameLayout tempFallBgLl,
      @NonNull ImageView tempRightIconIv, @NonNull TextView tempRightTipsTv) {
    this.rootView = rootView;
    this.curWaterTempTv = curWaterTempTv;
    this.rootLl = rootLl;
    this.setCommLayout = setCommLayout;
    this.setTarget = setTarget;
    this.tempCenterBgLl = tempCenterBgLl;
    this.tempFallBgLl = tempFallBgLl;
    this.tempRightIconIv = tempRightIconIv;
    this.tempRightTipsTv = tempRightTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterTempSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterTempSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params, and the view is added by hand below when
    // requested.
    View root = inflater.inflate(R.layout.water_temp_set_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterTempSetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cur_water_temp_tv;
      TextView curWaterTempTv = ViewBindings.findChildViewById(rootView, id);
      if (curWaterTempTv == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.set_comm_layout;
      View setCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (setCommLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws with its own missing ID, so an error
      // raised here may name a view inside set_comm_layout.
      WaterTempRangSetCommLayoutBinding binding_setCommLayout = WaterTempRangSetCommLayoutBinding.bind(setCommLayout);

      id = R.id.set_target;
      TextView setTarget = ViewBindings.findChildViewById(rootView, id);
      if (setTarget == null) {
        break missingId;
      }

      id = R.id.temp_center_bg_ll;
      LinearLayout tempCenterBgLl = ViewBindings.findChildViewById(rootView, id);
      if (tempCenterBgLl == null) {
        break missingId;
      }

      id = R.id.temp_fall_bg_ll;
      FrameLayout tempFallBgLl = ViewBindings.findChildViewById(rootView, id);
      if (tempFallBgLl == null) {
        break missingId;
      }

      id = R.id.temp_right_icon_iv;
      ImageView tempRightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tempRightIconIv == null) {
        break missingId;
      }

      id = R.id.temp_right_tips_tv;
      TextView tempRightTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tempRightTipsTv == null) {
        break missingId;
      }

      return new WaterTempSetLayoutBinding((LinearLayout) rootView, curWaterTempTv, rootLl,
          binding_setCommLayout, setTarget, tempCenterBgLl, tempFallBgLl, tempRightIconIv,
          tempRightTipsTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
