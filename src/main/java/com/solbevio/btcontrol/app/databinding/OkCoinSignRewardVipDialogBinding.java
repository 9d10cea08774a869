/*
 * Binds ok_coin_sign_reward_vip_dialog, a FrameLayout root with two ImageViews and two TextViews,
 * into typed fields. inflate creates the view tree and hands it to bind, which looks up bg_img,
 * close_icon, ok_tv and title_tv in that order. bind either returns a complete binding or throws
 * naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkCoinSignRewardVipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind creates instances. bgImg and closeIcon share a type, as do okTv and
   * titleTv, so swapping either pair of arguments would still compile but bind the wrong views.
   */
  private OkCoinSignRewardVipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImg,
      @NonNull ImageView closeIcon, @NonNull TextView okTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.closeIcon = closeIcon;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinSignRewardVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCoinSignRewardVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ok_coin_sign_reward_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinSignRewardVipDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // R.id.ok_tv and R.id.title_tv are also bound by OkCoinUpgradeHintDialogBinding, but the
      // search covers only views under rootView, so the shared ids do not clash.
      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new OkCoinSignRewardVipDialogBinding((FrameLayout) rootView, bgImg, closeIcon, okTv,
          titleTv);
    }
    // Reached only through a break, with id holding the last id assigned: for example
    // R.id.close_icon when bg_img was found but close_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
