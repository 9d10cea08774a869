/*
 * Binds the activity_bprss_device_list layout, whose LinearLayout root carries six named views in
 * two parallel sets, aol and blt, each a RelativeLayout, an ImageView and a TextView. Callers
 * inflate through inflate or wrap an existing tree through bind. bind finds all six views by id
 * and fails with a NullPointerException naming the first one that is absent.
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

public final class ActivityBprssDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aolIcon;

  @NonNull
  public final RelativeLayout aolLayout;

  @NonNull
  public final TextView aolName;

  @NonNull
  public final ImageView bltIcon;

  @NonNull
  public final RelativeLayout bltLayout;

  @NonNull
  public final TextView bltName;

  /**
   * Only bind calls this constructor, so every field it sets has already been checked for null.
   */
  private ActivityBprssDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView aolIcon,
      @NonNull RelativeLayout aolLayout, @NonNull TextView aolName, @NonNull ImageView bltIcon,
      @NonNull RelativeLayout bltLayout, @NonNull TextView bltName) {
    this.rootView = rootView;
    this.aolIcon = aolIcon;
    this.aolLayout = aolLayout;
    this.aolName = aolName;
    this.bltIcon = bltIcon;
    this.bltLayout = bltLayout;
    this.bltName = bltName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBprssDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBprssDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, which keeps the returned view the layout's own root; a true
    // attachToParent with a null parent throws on the next step.
    View root = inflater.inflate(R.layout.activity_bprss_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBprssDeviceListBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is the failing one when the block is left by a
    // break.
    int id;
    missingId: {
      id = R.id.aolIcon;
      ImageView aolIcon = ViewBindings.findChildViewById(rootView, id);
      if (aolIcon == null) {
        break missingId;
      }

      id = R.id.aolLayout;
      // The lookup type comes from the variable: if the view with this id is not a RelativeLayout,
      // the assignment throws a ClassCastException rather than breaking out.
      RelativeLayout aolLayout = ViewBindings.findChildViewById(rootView, id);
      if (aolLayout == null) {
        break missingId;
      }

      id = R.id.aolName;
      TextView aolName = ViewBindings.findChildViewById(rootView, id);
      if (aolName == null) {
        break missingId;
      }

      id = R.id.bltIcon;
      ImageView bltIcon = ViewBindings.findChildViewById(rootView, id);
      if (bltIcon == null) {
        break missingId;
      }

      id = R.id.bltLayout;
      RelativeLayout bltLayout = ViewBindings.findChildViewById(rootView, id);
      if (bltLayout == null) {
        break missingId;
      }

      id = R.id.bltName;
      TextView bltName = ViewBindings.findChildViewById(rootView, id);
      if (bltName == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a LinearLayout for the cast to
      // work.
      return new ActivityBprssDeviceListBinding((LinearLayout) rootView, aolIcon, aolLayout,
          aolName, bltIcon, bltLayout, bltName);
    }
    // Checks run through the aol views first, then the blt views, so if both aolName and bltIcon
    // were absent only aolName would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
