/*
 * Holds typed references to the views of the activity_temp_main_layout layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind checks every required child in a fixed order and only
 * then calls the private constructor, so an instance exists only when all twenty-three child views
 * were found. getRoot hands back the top LinearLayout for the caller to display, and the public
 * final fields keep pointing at that one tree for the binding's whole life.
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
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;
import com.solbevio.code.view.CircleImageView;

public final class ActivityTempMainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose LinearLayout
   * return type narrows the plain View declared by ViewBinding so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bindLl;

  @NonNull
  public final TextView bleStateTv;

  @NonNull
  public final LinearLayout connectLl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView heigTemp;

  @NonNull
  public final TextView heigUnitTv;

  @NonNull
  public final TextView lowTempTv;

  @NonNull
  public final TextView lowUnitTv;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final TextView recodTv;

  @NonNull
  public final LinearLayout showLl;

  @NonNull
  public final TextView startMakeTv;

  @NonNull
  public final LinearLayout tempBgLl;

  @NonNull
  public final ImageView tempHistoryIv;

  @NonNull
  public final ImageView tempSetIv;

  /**
   * Declared as TempSuitLines, so bind fails with a ClassCastException when the view under
   * temp_thred is of another class.
   */
  @NonNull
  public final TempSuitLines tempThred;

  @NonNull
  public final TextView tempUnitTv;

  @NonNull
  public final TextView tempValueTv;

  @NonNull
  public final TextView toBindTv;

  @NonNull
  public final TextView tryConnectTv;

  /**
   * Declared as CircleImageView, so the same ClassCastException rule holds for the view under
   * user_icon.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  private ActivityTempMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bindLl, @NonNull TextView bleStateTv, @NonNull LinearLayout connectLl,
      @NonNull TextView durationTv, @NonNull TextView heigTemp, @NonNull TextView heigUnitTv,
      @NonNull TextView lowTempTv, @NonNull TextView lowUnitTv, @NonNull TextView powerTv,
      @NonNull TextView recodTv, @NonNull LinearLayout showLl, @NonNull TextView startMakeTv,
      @NonNull LinearLayout tempBgLl, @NonNull ImageView tempHistoryIv,
      @NonNull ImageView tempSetIv, @NonNull TempSuitLines tempThred, @NonNull TextView tempUnitTv,
      @NonNull TextView tempValueTv, @NonNull TextView toBindTv, @NonNull TextView tryConnectTv,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bindLl = bindLl;
    this.bleStateTv = bleStateTv;
    this.connectLl = connectLl;
    this.durationTv = durationTv;
    this.heigTemp = heigTemp;
    this.heigUnitTv = heigUnitTv;
    this.lowTempTv = lowTempTv;
    this.lowUnitTv = lowUnitTv;
    this.powerTv = powerTv;
    this.recodTv = recodTv;
    this.showLl = showLl;
    this.startMakeTv = startMakeTv;
    this.tempBgLl = tempBgLl;
    this.tempHistoryIv = tempHistoryIv;
    this.tempSetIv = tempSetIv;
    this.tempThred = tempThred;
    this.tempUnitTv = tempUnitTv;
    this.tempValueTv = tempValueTv;
    this.toBindTv = toBindTv;
    this.tryConnectTv = tryConnectTv;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from any container; the caller must place it.
   */
  @NonNull
  public static ActivityTempMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand, so the parent still
   * supplies the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static ActivityTempMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false here because with true the inflater would return the parent
    // rather than the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_temp_main_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly and a null parent throws NullPointerException.
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout that lacks a required id fails at
    // inflation time rather than on first use of the field.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and every id
   * below is present somewhere beneath that root.
   */
  @NonNull
  public static ActivityTempMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its id.
    int id;
    // The checks run from back_iv to user_name in this order, so only the first absent view is
    // reported; if both power_tv and user_name are missing, the message names power_tv.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null both for an absent id and for a root that is not a ViewGroup.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bind_ll;
      LinearLayout bindLl = ViewBindings.findChildViewById(rootView, id);
      if (bindLl == null) {
        break missingId;
      }

      id = R.id.ble_state_tv;
      TextView bleStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bleStateTv == null) {
        break missingId;
      }

      id = R.id.connect_ll;
      LinearLayout connectLl = ViewBindings.findChildViewById(rootView, id);
      if (connectLl == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.heig_temp;
      TextView heigTemp = ViewBindings.findChildViewById(rootView, id);
      if (heigTemp == null) {
        break missingId;
      }

      id = R.id.heig_unit_tv;
      TextView heigUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (heigUnitTv == null) {
        break missingId;
      }

      id = R.id.low_temp_tv;
      TextView lowTempTv = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTv == null) {
        break missingId;
      }

      id = R.id.low_unit_tv;
      TextView lowUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (lowUnitTv == null) {
        break missingId;
      }

      id = R.id.power_tv;
      TextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      id = R.id.recod_tv;
      TextView recodTv = ViewBindings.findChildViewById(rootView, id);
      if (recodTv == null) {
        break missingId;
      }

      id = R.id.show_ll;
      LinearLayout showLl = ViewBindings.findChildViewById(rootView, id);
      if (showLl == null) {
        break missingId;
      }

      id = R.id.start_make_tv;
      TextView startMakeTv = ViewBindings.findChildViewById(rootView, id);
      if (startMakeTv == null) {
        break missingId;
      }

      id = R.id.temp_bg_ll;
      LinearLayout tempBgLl = ViewBindings.findChildViewById(rootView, id);
      if (tempBgLl == null) {
        break missingId;
      }

      id = R.id.temp_history_iv;
      ImageView tempHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (tempHistoryIv == null) {
        break missingId;
      }

      id = R.id.temp_set_iv;
      ImageView tempSetIv = ViewBindings.findChildViewById(rootView, id);
      if (tempSetIv == null) {
        break missingId;
      }

      id = R.id.temp_thred;
      TempSuitLines tempThred = ViewBindings.findChildViewById(rootView, id);
      if (tempThred == null) {
        break missingId;
      }

      id = R.id.temp_unit_tv;
      TextView tempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitTv == null) {
        break missingId;
      }

      id = R.id.temp_value_tv;
      TextView tempValueTv = ViewBindings.findChildViewById(rootView, id);
      if (tempValueTv == null) {
        break missingId;
      }

      id = R.id.to_bind_tv;
      TextView toBindTv = ViewBindings.findChildViewById(rootView, id);
      if (toBindTv == null) {
        break missingId;
      }

      id = R.id.try_connect_tv;
      TextView tryConnectTv = ViewBindings.findChildViewById(rootView, id);
      if (tryConnectTv == null) {
        break missingId;
      }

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

      // Reached only after all twenty-three lookups succeeded; the cast of the root is not checked
      // earlier, so a root of another class throws ClassCastException here.
      return new ActivityTempMainLayoutBinding((LinearLayout) rootView, backIv, bindLl, bleStateTv,
          connectLl, durationTv, heigTemp, heigUnitTv, lowTempTv, lowUnitTv, powerTv, recodTv,
          showLl, startMakeTv, tempBgLl, tempHistoryIv, tempSetIv, tempThred, tempUnitTv, tempValueTv,
          toBindTv, tryConnectTv, userIcon, userName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, so a missing back_iv gives a message ending in a name of the form
    // package:id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
