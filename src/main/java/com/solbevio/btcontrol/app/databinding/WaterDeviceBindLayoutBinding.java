/*
 * Binds the water device bind screen, a FrameLayout root with twelve child views that the code
 * resolves by id. These include a RecyclerView of devices, a LottieAnimationView, a CustomTextView
 * and three LinearLayout panels for searching, no-result and device-select states. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind fills every
 * field or throws NullPointerException naming the first absent id, so a returned binding never
 * holds a null view. Each lookup's result is cast to the declared field type, so a view with the
 * right id but a different class fails with ClassCastException rather than a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class WaterDeviceBindLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bindBt;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout deviceSelectView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView rebindBt;

  @NonNull
  public final LinearLayout scaningNoneView;

  @NonNull
  public final CustomTextView searchingTimerTv;

  @NonNull
  public final LinearLayout searchingView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private WaterDeviceBindLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView bindBt, @NonNull ImageView centerIcon, @NonNull RecyclerView deviceList,
      @NonNull LinearLayout deviceSelectView, @NonNull LottieAnimationView lottieView,
      @NonNull TextView rebindBt, @NonNull LinearLayout scaningNoneView,
      @NonNull CustomTextView searchingTimerTv, @NonNull LinearLayout searchingView,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bindBt = bindBt;
    this.centerIcon = centerIcon;
    this.deviceList = deviceList;
    this.deviceSelectView = deviceSelectView;
    this.lottieView = lottieView;
    this.rebindBt = rebindBt;
    this.scaningNoneView = scaningNoneView;
    this.searchingTimerTv = searchingTimerTv;
    this.searchingView = searchingView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately below, so
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.water_device_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDeviceBindLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in the order of the constructor's parameters. Whichever required view
    // is absent first, its id stays in id and the block is left.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bind_bt;
      TextView bindBt = ViewBindings.findChildViewById(rootView, id);
      if (bindBt == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.device_select_view;
      LinearLayout deviceSelectView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSelectView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // This lookup resolves to the third-party LottieAnimationView class, so the layout must
      // declare that exact view type under lottie_view.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rebind_bt;
      TextView rebindBt = ViewBindings.findChildViewById(rootView, id);
      if (rebindBt == null) {
        break missingId;
      }

      id = R.id.scaning_none_view;
      LinearLayout scaningNoneView = ViewBindings.findChildViewById(rootView, id);
      if (scaningNoneView == null) {
        break missingId;
      }

      id = R.id.searching_timer_tv;
      // searching_timer_tv must be a CustomTextView; a plain TextView under this id fails the cast
      // at assignment.
      CustomTextView searchingTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (searchingTimerTv == null) {
        break missingId;
      }

      id = R.id.searching_view;
      LinearLayout searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only this line casts rootView, so a root that is not a FrameLayout throws
      // ClassCastException after all twelve children were found.
      return new WaterDeviceBindLayoutBinding((FrameLayout) rootView, backImg, bindBt, centerIcon,
          deviceList, deviceSelectView, lottieView, rebindBt, scaningNoneView, searchingTimerTv,
          searchingView, tipsTv, titleTv);
    }
    // This line is reached only through a break, with id set to the missing view, for example
    // device_list if the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
