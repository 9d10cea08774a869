/*
 * Binds the twelve child views of nut_scale_device_bind_layout to final fields under a FrameLayout
 * root. The children include a LottieAnimationView from the Lottie library and a CustomTextView
 * from another package. Callers get an instance from inflate, which inflates the layout,
 * optionally attaches it and calls bind, or from bind directly on a tree that is already inflated.
 * bind checks each id in turn, stops at the first missing view and throws with that view's
 * resource name; otherwise the private constructor stores the references. Every field is final, so
 * an instance is tied to one view tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

/**
 * A view binding class for the layout resource nut_scale_device_bind_layout.
 * <p>
 * Use one of the inflate functions to create an instance of the
 * binding: {@link NutScaleDeviceBindLayoutBinding#inflate(LayoutInflater)}
 * or {@link NutScaleDeviceBindLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link NutScaleDeviceBindLayoutBinding#bind(View)} for an already inflated view.
 */
public final class NutScaleDeviceBindLayoutBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout roots of the other layouts here, so getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final LinearLayout deviceBindSuccessView;

  @NonNull
  public final TextView helpTv;

  /**
   * Typed as the Lottie library's view, so the layout must place a LottieAnimationView under
   * lottie_view or the lookup cast fails.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView rebindBt;

  @NonNull
  public final LinearLayout scaningNoneView;

  /**
   * Typed as CustomTextView rather than TextView, so the view under searching_timer_tv must be
   * that class or a subclass.
   */
  @NonNull
  public final CustomTextView searchingTimerTv;

  @NonNull
  public final LinearLayout searchingView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toWeightFoodBt;

  /**
   * Private; bind is the only caller shown, and it passes nothing until every lookup has returned
   * non-null.
   */
  private NutScaleDeviceBindLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView centerIcon,
      @NonNull LinearLayout deviceBindSuccessView, @NonNull TextView helpTv,
      @NonNull LottieAnimationView lottieView, @NonNull TextView rebindBt,
      @NonNull LinearLayout scaningNoneView, @NonNull CustomTextView searchingTimerTv,
      @NonNull LinearLayout searchingView, @NonNull TextView tipsTv, @NonNull TextView titleTv,
      @NonNull TextView toWeightFoodBt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.centerIcon = centerIcon;
    this.deviceBindSuccessView = deviceBindSuccessView;
    this.helpTv = helpTv;
    this.lottieView = lottieView;
    this.rebindBt = rebindBt;
    this.scaningNoneView = scaningNoneView;
    this.searchingTimerTv = searchingTimerTv;
    this.searchingView = searchingView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.toWeightFoodBt = toWeightFoodBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutScaleDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutScaleDeviceBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.nut_scale_device_bind_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutScaleDeviceBindLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when a view is missing.
    missingId: {
      // This id is written in camel case, unlike the others, and the field name matches it as it
      // stands.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.device_bind_success_view;
      LinearLayout deviceBindSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (deviceBindSuccessView == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.lottie_view;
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

      // If the view under this id is a plain TextView rather than a CustomTextView, the generic
      // cast throws ClassCastException instead of breaking out.
      id = R.id.searching_timer_tv;
      CustomTextView searchingTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (searchingTimerTv == null) {
        break missingId;
      }

      id = R.id.searching_view;
      LinearLayout searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }

      // Checks run in field-name order and end at the first null. With both tips_tv and title_tv
      // absent, id holds tips_tv when the block is left, so only tips_tv is named.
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

      id = R.id.to_weight_food_bt;
      TextView toWeightFoodBt = ViewBindings.findChildViewById(rootView, id);
      if (toWeightFoodBt == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all twelve lookups, so a wrong root type shows up only
      // once every child has been found.
      return new NutScaleDeviceBindLayoutBinding((FrameLayout) rootView, backImg, centerIcon,
          deviceBindSuccessView, helpTv, lottieView, rebindBt, scaningNoneView, searchingTimerTv,
          searchingView, tipsTv, titleTv, toWeightFoodBt);
    }
    // Uses the id of the failed lookup, because each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
