/*
 * Binds the activity_wifi_scale_select layout into typed fields: the LinearLayout root, a TextView
 * and two LinearLayout children named s7Layout and s7peLayout. The one-argument inflate delegates
 * to the three-argument one, which builds the view tree and calls bind. bind fetches the three
 * children in a fixed order and stops at the first one missing. All fields are final, so a binding
 * reflects the view tree as it stood when bind ran.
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

public final class ActivityWifiScaleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final LinearLayout s7Layout;

  @NonNull
  public final LinearLayout s7peLayout;

  private ActivityWifiScaleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherText, @NonNull LinearLayout s7Layout,
      @NonNull LinearLayout s7peLayout) {
    this.rootView = rootView;
    this.otherText = otherText;
    this.s7Layout = s7Layout;
    this.s7peLayout = s7peLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiScaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiScaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so that addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.activity_wifi_scale_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiScaleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order otherText, s7Layout, s7peLayout, and id is overwritten before each
    // one. If both s7Layout and s7peLayout are absent, the exception names only s7Layout, because
    // the block exits at the first null.
    missingId: {
      id = R.id.otherText;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.s7Layout;
      LinearLayout s7Layout = ViewBindings.findChildViewById(rootView, id);
      if (s7Layout == null) {
        break missingId;
      }

      id = R.id.s7peLayout;
      LinearLayout s7peLayout = ViewBindings.findChildViewById(rootView, id);
      if (s7peLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityWifiScaleSelectBinding((LinearLayout) rootView, otherText, s7Layout,
          s7peLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
