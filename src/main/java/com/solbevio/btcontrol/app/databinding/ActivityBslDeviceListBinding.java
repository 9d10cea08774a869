/*
 * Binds the activity_bsl_device_list layout, rooted at a LinearLayout, to eight typed child
 * fields. inflate produces the view tree and hands it to bind. bind resolves each ID below the
 * root in a fixed order. It either builds the binding through the private constructor or throws
 * NullPointerException naming the first absent ID, so each public field is final and non-null once
 * constructed.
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

public final class ActivityBslDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aolLayout;

  @NonNull
  public final TextView aolName;

  @NonNull
  public final TextView bjName;

  @NonNull
  public final TextView deviceTipText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView threeOneIcon;

  @NonNull
  public final RelativeLayout threeOneLayout;

  @NonNull
  public final TextView threeOneTipText;

  /**
   * Neighbouring parameters share types (two RelativeLayouts, two ImageViews, four TextViews), so
   * an argument mix-up here or in bind's call would compile and point fields at the wrong views.
   */
  private ActivityBslDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aolLayout, @NonNull TextView aolName, @NonNull TextView bjName,
      @NonNull TextView deviceTipText, @NonNull ImageView icon, @NonNull ImageView threeOneIcon,
      @NonNull RelativeLayout threeOneLayout, @NonNull TextView threeOneTipText) {
    this.rootView = rootView;
    this.aolLayout = aolLayout;
    this.aolName = aolName;
    this.bjName = bjName;
    this.deviceTipText = deviceTipText;
    this.icon = icon;
    this.threeOneIcon = threeOneIcon;
    this.threeOneLayout = threeOneLayout;
    this.threeOneTipText = threeOneTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached.
   */
  @NonNull
  public static ActivityBslDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBslDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, so bind always receives the LinearLayout root; the
    // view is already in parent if bind then throws.
    View root = inflater.inflate(R.layout.activity_bsl_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBslDeviceListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id tracks the current lookup. For example, if icon is the first ID not found, the break
    // skips the checks from threeOneIcon onward and the message names icon.
    missingId: {
      id = R.id.aolLayout;
      RelativeLayout aolLayout = ViewBindings.findChildViewById(rootView, id);
      if (aolLayout == null) {
        break missingId;
      }

      id = R.id.aolName;
      TextView aolName = ViewBindings.findChildViewById(rootView, id);
      if (aolName == null) {
        break missingId;
      }

      id = R.id.bjName;
      TextView bjName = ViewBindings.findChildViewById(rootView, id);
      if (bjName == null) {
        break missingId;
      }

      id = R.id.deviceTipText;
      TextView deviceTipText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTipText == null) {
        break missingId;
      }

      // A view under this ID that is not an ImageView raises ClassCastException at this assignment
      // rather than causing a break.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.threeOneIcon;
      ImageView threeOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeOneIcon == null) {
        break missingId;
      }

      id = R.id.threeOneLayout;
      RelativeLayout threeOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeOneLayout == null) {
        break missingId;
      }

      id = R.id.threeOneTipText;
      TextView threeOneTipText = ViewBindings.findChildViewById(rootView, id);
      if (threeOneTipText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after all eight lookups; a root of another class throws
      // ClassCastException.
      return new ActivityBslDeviceListBinding((LinearLayout) rootView, aolLayout, aolName, bjName,
          deviceTipText, icon, threeOneIcon, threeOneLayout, threeOneTipText);
    }
    // getResourceName supplies the full resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
