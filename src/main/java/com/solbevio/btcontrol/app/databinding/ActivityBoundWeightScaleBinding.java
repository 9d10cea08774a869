/*
 * Holds typed references to the views of the activity_bound_weight_scale layout and offers static
 * entry points that inflate or bind that layout through the data binding runtime. Every view field
 * is final and is set once by the protected constructor, which a concrete subclass calls after
 * mapping the layout's views. The included page-down-time layout is exposed as its own binding
 * object rather than as a plain view. The factories without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbevio.btcontrol.app.R;

public abstract class ActivityBoundWeightScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bluetoothState;

  @NonNull
  public final ImageView bundScaleFootIcon;

  @NonNull
  public final ImageView bundScaleScaleIcon;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is the binding of the included layout, not a view, so its own fields reach the child
   * views; the subclass forwards rebinds and pending checks to it.
   */
  @NonNull
  public final ActivityScalePageDownTimeBinding scalePageDownTimeLl;

  @NonNull
  public final LinearLayout state1Layout;

  @NonNull
  public final LinearLayout state2Layout;

  @NonNull
  public final LinearLayout state3Layout;

  @NonNull
  public final TextView toLookHelpVt;

  @NonNull
  public final TextView toMearsureVt;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. Each
   * view argument is stored unchecked in the field of the same name, so callers must pass them in
   * exactly this parameter order.
   */
  protected ActivityBoundWeightScaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView bluetoothState, ImageView bundScaleFootIcon,
      ImageView bundScaleScaleIcon, FrameLayout containerLayout, TextView helpTv,
      LottieAnimationView lottieView, ActivityScalePageDownTimeBinding scalePageDownTimeLl,
      LinearLayout state1Layout, LinearLayout state2Layout, LinearLayout state3Layout,
      TextView toLookHelpVt, TextView toMearsureVt, RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bluetoothState = bluetoothState;
    this.bundScaleFootIcon = bundScaleFootIcon;
    this.bundScaleScaleIcon = bundScaleScaleIcon;
    this.containerLayout = containerLayout;
    this.helpTv = helpTv;
    this.lottieView = lottieView;
    this.scalePageDownTimeLl = scalePageDownTimeLl;
    this.state1Layout = state1Layout;
    this.state2Layout = state2Layout;
    this.state3Layout = state3Layout;
    this.toLookHelpVt = toLookHelpVt;
    this.toMearsureVt = toMearsureVt;
    this.topRl = topRl;
  }

  @NonNull
  public static ActivityBoundWeightScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoundWeightScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bound_weight_scale under root and returns the
    // binding that the data binding runtime creates for it. attachToRoot decides whether the new
    // view is also added to root.
    return ViewDataBinding.<ActivityBoundWeightScaleBinding>inflateInternal(inflater, R.layout.activity_bound_weight_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoundWeightScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoundWeightScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree stays detached and gets no layout params from a container,
    // so the caller must add getRoot() somewhere itself.
    return ViewDataBinding.<ActivityBoundWeightScaleBinding>inflateInternal(inflater, R.layout.activity_bound_weight_scale, null, false, component);
  }

  public static ActivityBoundWeightScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoundWeightScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated activity_bound_weight_scale layout; the
    // runtime's result for that layout id is cast to this type.
    return (ActivityBoundWeightScaleBinding)bind(component, view, R.layout.activity_bound_weight_scale);
  }
}
