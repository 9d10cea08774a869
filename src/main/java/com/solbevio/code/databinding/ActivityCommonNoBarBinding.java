/*
 * Keeps typed references to the views of the activity_common_no_bar layout, whose root is a
 * LinearLayout. Each inflate overload passes its result to bind. bind needs five child views,
 * including sreachBleHelpTv under the id sreach_ble_help_tv. If any of them is missing, bind
 * throws a NullPointerException that names the missing resource instead of returning a partial
 * binding.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;

public final class ActivityCommonNoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView customLogo;

  @NonNull
  public final TextView sreachBleHelpTv;

  @NonNull
  public final ImageView ttsIcon;

  private ActivityCommonNoBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout contentLayout, @NonNull ImageView customLogo,
      @NonNull TextView sreachBleHelpTv, @NonNull ImageView ttsIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.customLogo = customLogo;
    this.sreachBleHelpTv = sreachBleHelpTv;
    this.ttsIcon = ttsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and is done manually below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_no_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNoBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and id is updated before each one. If both customLogo and
    // ttsIcon were missing, the block breaks at customLogo first, so only that id is reported.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customLogo;
      ImageView customLogo = ViewBindings.findChildViewById(rootView, id);
      if (customLogo == null) {
        break missingId;
      }

      id = R.id.sreach_ble_help_tv;
      TextView sreachBleHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (sreachBleHelpTv == null) {
        break missingId;
      }

      id = R.id.ttsIcon;
      ImageView ttsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttsIcon == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCommonNoBarBinding((LinearLayout) rootView, closeIcon, contentLayout,
          customLogo, sreachBleHelpTv, ttsIcon);
    }
    // The id still holds the failed lookup, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
