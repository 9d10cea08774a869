/*
 * Gives typed access to the fifteen ID'd views of the activity_wifi_up_scale layout under its
 * LinearLayout root. They include a WaveView and a CircleImageView from com.solbevio.code.view
 * next to stock widgets. Field names group most views by a state1 to state4 prefix, plus user name
 * and logo views. inflate builds the view tree and delegates to bind, which resolves every child
 * and throws if any is absent. Because of that check, a returned instance has no null field.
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
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.WaveView;

public final class ActivityWifiUpScaleBinding implements ViewBinding {
  /**
   * Filled by bind through a cast of the passed view and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final ImageView jiantouScale;

  @NonNull
  public final LinearLayout state1Layout;

  /**
   * state2Layout is a FrameLayout while the other state containers are LinearLayouts. Code that
   * casts these fields or sets their layout params has to use the matching type.
   */
  @NonNull
  public final FrameLayout state2Layout;

  @NonNull
  public final TextView state2Tip;

  @NonNull
  public final TextView state2Value;

  @NonNull
  public final TextView state3AgainBto;

  @NonNull
  public final LinearLayout state3Layout;

  @NonNull
  public final TextView state4KonwBto;

  @NonNull
  public final LinearLayout state4Layout;

  @NonNull
  public final TextView state4Unit;

  @NonNull
  public final TextView state4Value;

  @NonNull
  public final WaveView stateAnim;

  @NonNull
  public final CircleImageView userLogoClv;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityWifiUpScaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiantou,
      @NonNull ImageView jiantouScale, @NonNull LinearLayout state1Layout,
      @NonNull FrameLayout state2Layout, @NonNull TextView state2Tip,
      @NonNull TextView state2Value, @NonNull TextView state3AgainBto,
      @NonNull LinearLayout state3Layout, @NonNull TextView state4KonwBto,
      @NonNull LinearLayout state4Layout, @NonNull TextView state4Unit,
      @NonNull TextView state4Value, @NonNull WaveView stateAnim,
      @NonNull CircleImageView userLogoClv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.jiantouScale = jiantouScale;
    this.state1Layout = state1Layout;
    this.state2Layout = state2Layout;
    this.state2Tip = state2Tip;
    this.state2Value = state2Value;
    this.state3AgainBto = state3AgainBto;
    this.state3Layout = state3Layout;
    this.state4KonwBto = state4KonwBto;
    this.state4Layout = state4Layout;
    this.state4Unit = state4Unit;
    this.state4Value = state4Value;
    this.stateAnim = stateAnim;
    this.userLogoClv = userLogoClv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiUpScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiUpScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_up_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiUpScaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field declaration order. The first null exits the block with id naming
    // that view, so later views are not checked at all.
    missingId: {
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.jiantouScale;
      ImageView jiantouScale = ViewBindings.findChildViewById(rootView, id);
      if (jiantouScale == null) {
        break missingId;
      }

      id = R.id.state1Layout;
      LinearLayout state1Layout = ViewBindings.findChildViewById(rootView, id);
      if (state1Layout == null) {
        break missingId;
      }

      id = R.id.state2Layout;
      FrameLayout state2Layout = ViewBindings.findChildViewById(rootView, id);
      if (state2Layout == null) {
        break missingId;
      }

      id = R.id.state2Tip;
      TextView state2Tip = ViewBindings.findChildViewById(rootView, id);
      if (state2Tip == null) {
        break missingId;
      }

      id = R.id.state2Value;
      TextView state2Value = ViewBindings.findChildViewById(rootView, id);
      if (state2Value == null) {
        break missingId;
      }

      id = R.id.state3AgainBto;
      TextView state3AgainBto = ViewBindings.findChildViewById(rootView, id);
      if (state3AgainBto == null) {
        break missingId;
      }

      id = R.id.state3Layout;
      LinearLayout state3Layout = ViewBindings.findChildViewById(rootView, id);
      if (state3Layout == null) {
        break missingId;
      }

      id = R.id.state4KonwBto;
      TextView state4KonwBto = ViewBindings.findChildViewById(rootView, id);
      if (state4KonwBto == null) {
        break missingId;
      }

      id = R.id.state4Layout;
      LinearLayout state4Layout = ViewBindings.findChildViewById(rootView, id);
      if (state4Layout == null) {
        break missingId;
      }

      id = R.id.state4Unit;
      TextView state4Unit = ViewBindings.findChildViewById(rootView, id);
      if (state4Unit == null) {
        break missingId;
      }

      id = R.id.state4Value;
      TextView state4Value = ViewBindings.findChildViewById(rootView, id);
      if (state4Value == null) {
        break missingId;
      }

      id = R.id.stateAnim;
      WaveView stateAnim = ViewBindings.findChildViewById(rootView, id);
      if (stateAnim == null) {
        break missingId;
      }

      // These two resource IDs are snake_case while the Java fields are camelCase. Renaming either
      // ID in the layout changes the R.id constant this line needs.
      id = R.id.user_logo_clv;
      CircleImageView userLogoClv = ViewBindings.findChildViewById(rootView, id);
      if (userLogoClv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Several parameters share the type TextView or LinearLayout. An argument order that differs
      // from the constructor's parameter order would still compile but attach fields to the wrong
      // views.
      return new ActivityWifiUpScaleBinding((LinearLayout) rootView, jiantou, jiantouScale,
          state1Layout, state2Layout, state2Tip, state2Value, state3AgainBto, state3Layout,
          state4KonwBto, state4Layout, state4Unit, state4Value, stateAnim, userLogoClv, userName);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
