/*
 * Gives typed, final references to the views of the activity_lefu_scale_device layout so callers
 * can use them without their own id lookups. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the holder or throws, naming the first view it could not find. The root must be a
 * LinearLayout because bind casts it. getRoot returns that same root for use as an activity's
 * content view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("all")
public final class ActivityLefuScaleDeviceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as showContectLl.
   */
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
  public final LinearLayout fatEnableOption;

  @NonNull
  public final Switch fatEnableSwitchBt;

  @NonNull
  public final LinearLayout heartEnableOption;

  @NonNull
  public final Switch heartEnableSwitchBt;

  @NonNull
  public final LinearLayout infoListContainer;

  @NonNull
  public final LinearLayout quickToWeightOption;

  @NonNull
  public final ImageView quickToWeightTipIcon;

  @NonNull
  public final Switch quickWeightSwitchBt;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot refer to one
   * LinearLayout.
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

  @NonNull
  public final LinearLayout userGuideOption;

  /**
   * Private so that instances come only from bind, which passes a view found in the tree for every
   * argument.
   */
  private ActivityLefuScaleDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView changeDeviceNameIv, @NonNull LinearLayout deviceName,
      @NonNull LinearLayout extraItems, @NonNull LinearLayout fatEnableOption,
      @NonNull Switch fatEnableSwitchBt, @NonNull LinearLayout heartEnableOption,
      @NonNull Switch heartEnableSwitchBt, @NonNull LinearLayout infoListContainer,
      @NonNull LinearLayout quickToWeightOption, @NonNull ImageView quickToWeightTipIcon,
      @NonNull Switch quickWeightSwitchBt, @NonNull LinearLayout showContectLl,
      @NonNull ImageView showDeviceLogoIv, @NonNull TextView showDeviceMacTv,
      @NonNull TextView showDeviceNameTv, @NonNull TextView titleTv, @NonNull TextView unbondTv,
      @NonNull LinearLayout userGuideOption) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeDeviceNameIv = changeDeviceNameIv;
    this.deviceName = deviceName;
    this.extraItems = extraItems;
    this.fatEnableOption = fatEnableOption;
    this.fatEnableSwitchBt = fatEnableSwitchBt;
    this.heartEnableOption = heartEnableOption;
    this.heartEnableSwitchBt = heartEnableSwitchBt;
    this.infoListContainer = infoListContainer;
    this.quickToWeightOption = quickToWeightOption;
    this.quickToWeightTipIcon = quickToWeightTipIcon;
    this.quickWeightSwitchBt = quickWeightSwitchBt;
    this.showContectLl = showContectLl;
    this.showDeviceLogoIv = showDeviceLogoIv;
    this.showDeviceMacTv = showDeviceMacTv;
    this.showDeviceNameTv = showDeviceNameTv;
    this.titleTv = titleTv;
    this.unbondTv = unbondTv;
    this.userGuideOption = userGuideOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLefuScaleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLefuScaleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view itself, while parent still supplies the
    // root's layout params. Attaching, when asked, is done by the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lefu_scale_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child views are resolved from the new root; bind describes the failure case.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below rootView. A
   * failed lookup leaves its id in id and breaks out of the labeled block, so only the first
   * missing view in this order is reported. Example: if fat_enable_option is absent, the four
   * views before it are found, id holds R.id.fat_enable_option, and the exception names that
   * resource.
   */
  @NonNull
  public static ActivityLefuScaleDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every break targets this label. Leaving the block therefore means some lookup returned null,
    // because the success path returns from inside it.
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

      id = R.id.fat_enable_option;
      LinearLayout fatEnableOption = ViewBindings.findChildViewById(rootView, id);
      if (fatEnableOption == null) {
        break missingId;
      }

      id = R.id.fat_enable_switch_bt;
      Switch fatEnableSwitchBt = ViewBindings.findChildViewById(rootView, id);
      if (fatEnableSwitchBt == null) {
        break missingId;
      }

      id = R.id.heart_enable_option;
      LinearLayout heartEnableOption = ViewBindings.findChildViewById(rootView, id);
      if (heartEnableOption == null) {
        break missingId;
      }

      id = R.id.heart_enable_switch_bt;
      Switch heartEnableSwitchBt = ViewBindings.findChildViewById(rootView, id);
      if (heartEnableSwitchBt == null) {
        break missingId;
      }

      id = R.id.info_list_container;
      LinearLayout infoListContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoListContainer == null) {
        break missingId;
      }

      id = R.id.quick_to_weight_option;
      LinearLayout quickToWeightOption = ViewBindings.findChildViewById(rootView, id);
      if (quickToWeightOption == null) {
        break missingId;
      }

      id = R.id.quick_to_weight_tip_icon;
      ImageView quickToWeightTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickToWeightTipIcon == null) {
        break missingId;
      }

      id = R.id.quick_weight_switch_bt;
      Switch quickWeightSwitchBt = ViewBindings.findChildViewById(rootView, id);
      if (quickWeightSwitchBt == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot be missing and records no
      // id. A root that is not a LinearLayout throws ClassCastException here.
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

      id = R.id.user_guide_option;
      LinearLayout userGuideOption = ViewBindings.findChildViewById(rootView, id);
      if (userGuideOption == null) {
        break missingId;
      }

      // Reached only when all eighteen id lookups succeeded. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityLefuScaleDeviceBinding((LinearLayout) rootView, backImg,
          changeDeviceNameIv, deviceName, extraItems, fatEnableOption, fatEnableSwitchBt,
          heartEnableOption, heartEnableSwitchBt, infoListContainer, quickToWeightOption,
          quickToWeightTipIcon, quickWeightSwitchBt, showContectLl, showDeviceLogoIv,
          showDeviceMacTv, showDeviceNameTv, titleTv, unbondTv, userGuideOption);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
