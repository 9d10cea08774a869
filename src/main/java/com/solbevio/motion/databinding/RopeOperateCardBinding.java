/*
 * Holds direct references to the twenty-nine child views of the rope_operate_card layout, whose
 * root must be a LinearLayout. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on a root they already have. bind looks up every required child by id in a
 * fixed order and constructs the binding only when all are found. The constructor is private and
 * reached only from bind, so every public field holds a located, non-null view. A missing child
 * stops the lookup and raises a NullPointerException naming that id.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;

public final class RopeOperateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout caloriesBkLl;

  /**
   * Typed as CircleImageView from another package; bind assigns the lookup result to this type, so
   * calories_iv must be that class in the layout.
   */
  @NonNull
  public final CircleImageView caloriesIv;

  @NonNull
  public final LinearLayout caloriesLl;

  @NonNull
  public final TextView caloriesTv;

  @NonNull
  public final LinearLayout countBkLl;

  @NonNull
  public final CircleImageView countIv;

  @NonNull
  public final LinearLayout countLl;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView deviceConnectJumpIv;

  @NonNull
  public final LinearLayout freeBkLl;

  @NonNull
  public final TextView freeDescTv;

  @NonNull
  public final CircleImageView freeIv;

  @NonNull
  public final LinearLayout freeLl;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final ImageView lessIv;

  @NonNull
  public final LinearLayout operateBtnLl;

  @NonNull
  public final TextView powerJumpTv;

  @NonNull
  public final ImageView ropeAniIv;

  @NonNull
  public final RelativeLayout ropeConnectedView;

  @NonNull
  public final LinearLayout ropeConnecttingView;

  @NonNull
  public final ImageView ropeDeviceIcon;

  @NonNull
  public final RelativeLayout ropeNoneView;

  @NonNull
  public final LinearLayout timeBkLl;

  @NonNull
  public final CircleImageView timeIv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Called only from bind after all twenty-nine lookups have succeeded, so it stores the
   * references without checks.
   */
  private RopeOperateCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout caloriesBkLl, @NonNull CircleImageView caloriesIv,
      @NonNull LinearLayout caloriesLl, @NonNull TextView caloriesTv,
      @NonNull LinearLayout countBkLl, @NonNull CircleImageView countIv,
      @NonNull LinearLayout countLl, @NonNull TextView countTv,
      @NonNull ImageView deviceConnectJumpIv, @NonNull LinearLayout freeBkLl,
      @NonNull TextView freeDescTv, @NonNull CircleImageView freeIv, @NonNull LinearLayout freeLl,
      @NonNull TextView freeTv, @NonNull ImageView lessIv, @NonNull LinearLayout operateBtnLl,
      @NonNull TextView powerJumpTv, @NonNull ImageView ropeAniIv,
      @NonNull RelativeLayout ropeConnectedView, @NonNull LinearLayout ropeConnecttingView,
      @NonNull ImageView ropeDeviceIcon, @NonNull RelativeLayout ropeNoneView,
      @NonNull LinearLayout timeBkLl, @NonNull CircleImageView timeIv,
      @NonNull LinearLayout timeLl, @NonNull TextView timeTv, @NonNull TextView unitTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.caloriesBkLl = caloriesBkLl;
    this.caloriesIv = caloriesIv;
    this.caloriesLl = caloriesLl;
    this.caloriesTv = caloriesTv;
    this.countBkLl = countBkLl;
    this.countIv = countIv;
    this.countLl = countLl;
    this.countTv = countTv;
    this.deviceConnectJumpIv = deviceConnectJumpIv;
    this.freeBkLl = freeBkLl;
    this.freeDescTv = freeDescTv;
    this.freeIv = freeIv;
    this.freeLl = freeLl;
    this.freeTv = freeTv;
    this.lessIv = lessIv;
    this.operateBtnLl = operateBtnLl;
    this.powerJumpTv = powerJumpTv;
    this.ropeAniIv = ropeAniIv;
    this.ropeConnectedView = ropeConnectedView;
    this.ropeConnecttingView = ropeConnecttingView;
    this.ropeDeviceIcon = ropeDeviceIcon;
    this.ropeNoneView = ropeNoneView;
    this.timeBkLl = timeBkLl;
    this.timeIv = timeIv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RopeOperateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RopeOperateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root. A non-null parent still
    // supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.rope_operate_card, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required child fails here with the NullPointerException from bind,
    // after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RopeOperateCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup searches rootView's descendants, in field-name order. When several children are
    // absent, only the first in that order is reported; for example, if both calories_bk_ll and
    // time_tv are missing, the message names calories_bk_ll.
    missingId: {
      id = R.id.add_iv;
      // findChildViewById returns a generically typed result. A view of the wrong class under an
      // id fails with ClassCastException at the assignment, not through the missing-view path.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.calories_bk_ll;
      LinearLayout caloriesBkLl = ViewBindings.findChildViewById(rootView, id);
      if (caloriesBkLl == null) {
        break missingId;
      }

      id = R.id.calories_iv;
      // The first of the four CircleImageView lookups; count_iv, free_iv and time_iv follow the
      // same rule about the view's class.
      CircleImageView caloriesIv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIv == null) {
        break missingId;
      }

      id = R.id.calories_ll;
      LinearLayout caloriesLl = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLl == null) {
        break missingId;
      }

      id = R.id.calories_tv;
      TextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.count_bk_ll;
      LinearLayout countBkLl = ViewBindings.findChildViewById(rootView, id);
      if (countBkLl == null) {
        break missingId;
      }

      id = R.id.count_iv;
      CircleImageView countIv = ViewBindings.findChildViewById(rootView, id);
      if (countIv == null) {
        break missingId;
      }

      id = R.id.count_ll;
      LinearLayout countLl = ViewBindings.findChildViewById(rootView, id);
      if (countLl == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.device_connect_jump_iv;
      ImageView deviceConnectJumpIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectJumpIv == null) {
        break missingId;
      }

      id = R.id.free_bk_ll;
      LinearLayout freeBkLl = ViewBindings.findChildViewById(rootView, id);
      if (freeBkLl == null) {
        break missingId;
      }

      id = R.id.free_desc_tv;
      TextView freeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (freeDescTv == null) {
        break missingId;
      }

      id = R.id.free_iv;
      CircleImageView freeIv = ViewBindings.findChildViewById(rootView, id);
      if (freeIv == null) {
        break missingId;
      }

      id = R.id.free_ll;
      LinearLayout freeLl = ViewBindings.findChildViewById(rootView, id);
      if (freeLl == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.less_iv;
      ImageView lessIv = ViewBindings.findChildViewById(rootView, id);
      if (lessIv == null) {
        break missingId;
      }

      id = R.id.operate_btn_ll;
      LinearLayout operateBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (operateBtnLl == null) {
        break missingId;
      }

      id = R.id.power_jump_tv;
      TextView powerJumpTv = ViewBindings.findChildViewById(rootView, id);
      if (powerJumpTv == null) {
        break missingId;
      }

      id = R.id.rope_ani_iv;
      ImageView ropeAniIv = ViewBindings.findChildViewById(rootView, id);
      if (ropeAniIv == null) {
        break missingId;
      }

      // The none, connecting and connected containers are all required, so the layout must contain
      // each of them, whatever is visible at runtime.
      id = R.id.rope_connected_view;
      RelativeLayout ropeConnectedView = ViewBindings.findChildViewById(rootView, id);
      if (ropeConnectedView == null) {
        break missingId;
      }

      id = R.id.rope_connectting_view;
      LinearLayout ropeConnecttingView = ViewBindings.findChildViewById(rootView, id);
      if (ropeConnecttingView == null) {
        break missingId;
      }

      id = R.id.rope_device_icon;
      ImageView ropeDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ropeDeviceIcon == null) {
        break missingId;
      }

      id = R.id.rope_none_view;
      RelativeLayout ropeNoneView = ViewBindings.findChildViewById(rootView, id);
      if (ropeNoneView == null) {
        break missingId;
      }

      id = R.id.time_bk_ll;
      LinearLayout timeBkLl = ViewBindings.findChildViewById(rootView, id);
      if (timeBkLl == null) {
        break missingId;
      }

      id = R.id.time_iv;
      CircleImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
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

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root passed in to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new RopeOperateCardBinding((LinearLayout) rootView, addIv, caloriesBkLl, caloriesIv,
          caloriesLl, caloriesTv, countBkLl, countIv, countLl, countTv, deviceConnectJumpIv,
          freeBkLl, freeDescTv, freeIv, freeLl, freeTv, lessIv, operateBtnLl, powerJumpTv,
          ropeAniIv, ropeConnectedView, ropeConnecttingView, ropeDeviceIcon, ropeNoneView,
          timeBkLl, timeIv, timeLl, timeTv, unitTv, valueTv);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
