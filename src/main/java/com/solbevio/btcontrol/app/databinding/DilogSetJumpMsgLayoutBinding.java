/*
 * Binds the views of the dilog_set_jump_msg_layout resource to typed fields. The inflate methods
 * inflate the layout and pass its root to bind, which checks each required id under that root
 * before building the instance. The first id that is missing stops the checks and leads to a
 * NullPointerException naming it. The root must be a LinearLayout for the final cast to succeed.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;

public final class DilogSetJumpMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiaIv;

  @NonNull
  public final ImageView jianIv;

  @NonNull
  public final TextView titleTipsTv;

  @NonNull
  public final TextView unit;

  /**
   * Declared as the project's RulerView, so the view with id value_ruler must be that class, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RulerView valueRuler;

  @NonNull
  public final TextView valueTv;

  private DilogSetJumpMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiaIv,
      @NonNull ImageView jianIv, @NonNull TextView titleTipsTv, @NonNull TextView unit,
      @NonNull RulerView valueRuler, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.jiaIv = jiaIv;
    this.jianIv = jianIv;
    this.titleTipsTv = titleTipsTv;
    this.unit = unit;
    this.valueRuler = valueRuler;
    this.valueTv = valueTv;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrower than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSetJumpMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSetJumpMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the inflated root
    // rather than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dilog_set_jump_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSetJumpMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The checks run from jia_iv to value_tv. The first null ends the block, with id still set to
    // that view's id for the message below.
    missingId: {
      id = R.id.jia_iv;
      ImageView jiaIv = rootView.findViewById(id);
      if (jiaIv == null) {
        break missingId;
      }

      id = R.id.jian_iv;
      ImageView jianIv = rootView.findViewById(id);
      if (jianIv == null) {
        break missingId;
      }

      id = R.id.title_tips_tv;
      TextView titleTipsTv = rootView.findViewById(id);
      if (titleTipsTv == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value_ruler;
      RulerView valueRuler = rootView.findViewById(id);
      if (valueRuler == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. rootView is cast to LinearLayout here,
      // after every id has been found.
      return new DilogSetJumpMsgLayoutBinding((LinearLayout) rootView, jiaIv, jianIv, titleTipsTv,
          unit, valueRuler, valueTv);
    }
    // Turns the failing integer id into its resource name, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
