/*
 * Binds activity_mu_filtrate, a LinearLayout root holding four AutoFlowLayout groups and a confirm
 * text view. bind looks up the four flows and the button by id in order and throws on the first
 * one missing. rootLayout is not looked up but taken from the root, so it and getRoot return the
 * same view.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.mutual.R;

public final class ActivityMuFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout flowGoal;

  @NonNull
  public final AutoFlowLayout flowJishu;

  @NonNull
  public final AutoFlowLayout flowLocation;

  @NonNull
  public final AutoFlowLayout flowProperty;

  /**
   * The same object as rootView, set in bind from the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sureBto;

  /**
   * Only bind calls this, passing the root twice, as rootView and as rootLayout.
   */
  private ActivityMuFiltrateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout flowGoal, @NonNull AutoFlowLayout flowJishu,
      @NonNull AutoFlowLayout flowLocation, @NonNull AutoFlowLayout flowProperty,
      @NonNull LinearLayout rootLayout, @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.flowGoal = flowGoal;
    this.flowJishu = flowJishu;
    this.flowLocation = flowLocation;
    this.flowProperty = flowProperty;
    this.rootLayout = rootLayout;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mu_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuFiltrateBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // The four flow lookups run before sureBto, so a missing flow is reported ahead of a missing
      // button.
      id = R.id.flowGoal;
      AutoFlowLayout flowGoal = ViewBindings.findChildViewById(rootView, id);
      if (flowGoal == null) {
        break missingId;
      }

      id = R.id.flowJishu;
      AutoFlowLayout flowJishu = ViewBindings.findChildViewById(rootView, id);
      if (flowJishu == null) {
        break missingId;
      }

      id = R.id.flowLocation;
      AutoFlowLayout flowLocation = ViewBindings.findChildViewById(rootView, id);
      if (flowLocation == null) {
        break missingId;
      }

      id = R.id.flowProperty;
      AutoFlowLayout flowProperty = ViewBindings.findChildViewById(rootView, id);
      if (flowProperty == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast here rather than
      // looked up. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      return new ActivityMuFiltrateBinding((LinearLayout) rootView, flowGoal, flowJishu,
          flowLocation, flowProperty, rootLayout, sureBto);
    }
    // id holds the id whose lookup returned null; rootLayout never sets id, so it is never the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
