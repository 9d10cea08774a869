/*
 * Wraps the vip_card_layout: a LinearLayout root with a CircleImageView and three TextViews. Both
 * inflate overloads create the hierarchy and finish in bind. bind resolves user_icon, user_name,
 * vip_days_tv and vip_time_stamp_tv in that order and returns one holder with all four set, or
 * throws naming the first ID it cannot find.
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
import com.solbevio.code.view.CircleImageView;

public final class VipCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView is the project's own view type; bind requires the view under user_icon to be
   * one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipDaysTv;

  @NonNull
  public final TextView vipTimeStampTv;

  private VipCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userIcon, @NonNull TextView userName,
      @NonNull TextView vipDaysTv, @NonNull TextView vipTimeStampTv) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.userName = userName;
    this.vipDaysTv = vipDaysTv;
    this.vipTimeStampTv = vipTimeStampTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching LayoutParams for the root, while attachment
    // waits for the explicit addView below. Asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.vip_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if vip_days_tv is missing and
    // the icon and name are present, bind reports vip_days_tv and never searches
    // vip_time_stamp_tv.
    missingId: {
      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_days_tv;
      TextView vipDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDaysTv == null) {
        break missingId;
      }

      id = R.id.vip_time_stamp_tv;
      TextView vipTimeStampTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeStampTv == null) {
        break missingId;
      }

      return new VipCardLayoutBinding((LinearLayout) rootView, userIcon, userName, vipDaysTv,
          vipTimeStampTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
