/*
 * Gives typed access to the views of the activity_device layout: the root LinearLayout, thirteen
 * children found by id, and one field, showContectLl, that is the root itself. inflate creates the
 * tree and passes it to bind. bind works through the ids in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException with its resource name. All references are
 * final and set in the private constructor.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView changeDeviceNameIv;

  @NonNull
  public final LinearLayout deviceName;

  @NonNull
  public final LinearLayout extraItems;

  @NonNull
  public final LinearLayout infoListContainer;

  /**
   * Held as a LinearLayout, because bind casts the found view to that type.
   */
  @NonNull
  public final LinearLayout qrCodeTv;

  @NonNull
  public final LinearLayout repetSet;

  @NonNull
  public final TextView repetSetTv;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout showContectLl;

  @NonNull
  public final ImageView showDeviceLogoIv;

  @NonNull
  public final TextView showDeviceMacTv;

  @NonNull
  public final TextView showDeviceNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unbondTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView changeDeviceNameIv, @NonNull LinearLayout deviceName,
      @NonNull LinearLayout extraItems, @NonNull LinearLayout infoListContainer,
      @NonNull LinearLayout qrCodeTv, @NonNull LinearLayout repetSet, @NonNull TextView repetSetTv,
      @NonNull LinearLayout showContectLl, @NonNull ImageView showDeviceLogoIv,
      @NonNull TextView showDeviceMacTv, @NonNull TextView showDeviceNameTv,
      @NonNull TextView titleTv, @NonNull TextView unbondTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeDeviceNameIv = changeDeviceNameIv;
    this.deviceName = deviceName;
    this.extraItems = extraItems;
    this.infoListContainer = infoListContainer;
    this.qrCodeTv = qrCodeTv;
    this.repetSet = repetSet;
    this.repetSetTv = repetSetTv;
    this.showContectLl = showContectLl;
    this.showDeviceLogoIv = showDeviceLogoIv;
    this.showDeviceMacTv = showDeviceMacTv;
    this.showDeviceNameTv = showDeviceNameTv;
    this.titleTv = titleTv;
    this.unbondTv = unbondTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks here with id set to the id just tried. The constructor runs only if
    // every check passes.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.change_device_name_iv;
      ImageView changeDeviceNameIv = ViewBindings.findChildViewById(rootView, id);
      if (changeDeviceNameIv == null) {
        break missingId;
      }

      id = R.id.device_name;
      LinearLayout deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.extra_items;
      LinearLayout extraItems = ViewBindings.findChildViewById(rootView, id);
      if (extraItems == null) {
        break missingId;
      }

      id = R.id.info_list_container;
      LinearLayout infoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoListContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_tv;
      LinearLayout qrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.repet_set;
      LinearLayout repetSet = ViewBindings.findChildViewById(rootView, id);
      if (repetSet == null) {
        break missingId;
      }

      id = R.id.repet_set_tv;
      TextView repetSetTv = ViewBindings.findChildViewById(rootView, id);
      if (repetSetTv == null) {
        break missingId;
      }

      // No lookup is made for this field. ViewBindings.findChildViewById searches only below the
      // root, so the root itself is cast and stored, and id is neither updated nor checked at this
      // step.
      LinearLayout showContectLl = (LinearLayout) rootView;

      id = R.id.show_device_logo_iv;
      ImageView showDeviceLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceLogoIv == null) {
        break missingId;
      }

      id = R.id.show_device_mac_tv;
      TextView showDeviceMacTv = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceMacTv == null) {
        break missingId;
      }

      id = R.id.show_device_name_tv;
      TextView showDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (showDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unbond_tv;
      TextView unbondTv = ViewBindings.findChildViewById(rootView, id);
      if (unbondTv == null) {
        break missingId;
      }

      // showContectLl and the first argument are the same object. The cast fails if the root is
      // not a LinearLayout.
      return new ActivityDeviceBinding((LinearLayout) rootView, backImg, changeDeviceNameIv,
          deviceName, extraItems, infoListContainer, qrCodeTv, repetSet, repetSetTv, showContectLl,
          showDeviceLogoIv, showDeviceMacTv, showDeviceNameTv, titleTv, unbondTv);
    }
    // id still holds the id of the lookup that failed. For example, if only unbond_tv is absent,
    // every earlier check passes and the message names unbond_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
