/*
 * Binds ok_coin_sign_state_item, whose root is a RelativeLayout, to five required views: two
 * TextViews, two ImageViews and a LinearLayout container. bind resolves them in a fixed order and
 * throws at the first absent id. The inflate overloads only inflate the layout, optionally attach
 * it, and delegate to bind.
 */
package com.solbevio.btcontrol.app.databinding;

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

import com.solbevio.btcontrol.app.R;

public final class OkCoinSignStateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinAmountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView signDoneStateIcon;

  /**
   * Bound as a LinearLayout, so the view with id state_view must be that class or a subclass.
   * Views without one of the five bound ids get no field and must be reached through getRoot or
   * this container.
   */
  @NonNull
  public final LinearLayout stateView;

  @NonNull
  public final ImageView vipTag;

  /**
   * Parameter order matches the lookups in bind. coinAmountTv and dateTv are both TextView, and
   * signDoneStateIcon and vipTag are both ImageView, so a misordered call still compiles but binds
   * the wrong views.
   */
  private OkCoinSignStateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinAmountTv, @NonNull TextView dateTv,
      @NonNull ImageView signDoneStateIcon, @NonNull LinearLayout stateView,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.coinAmountTv = coinAmountTv;
    this.dateTv = dateTv;
    this.signDoneStateIcon = signDoneStateIcon;
    this.stateView = stateView;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCoinSignStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the root is returned detached but still carries LayoutParams
   * built from parent if one was given; when it is true, parent must be non-null.
   */
  @NonNull
  public static OkCoinSignStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ok_coin_sign_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkCoinSignStateItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coin_amount_tv;
      TextView coinAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (coinAmountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.sign_done_state_icon;
      ImageView signDoneStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (signDoneStateIcon == null) {
        break missingId;
      }

      id = R.id.state_view;
      LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new OkCoinSignStateItemBinding((RelativeLayout) rootView, coinAmountTv, dateTv,
          signDoneStateIcon, stateView, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
