/*
 * Declares the typed view references of the activity_bluetooth_up_scale data-binding layout and
 * the static factories that create them. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads go to ViewDataBinding's
 * static bind, and DataBindingUtil's default component is filled in when the caller supplies none.
 * The class is abstract: ActivityBluetoothUpScaleBindingImpl extends it, maps the inflated tree
 * into these fields through the protected constructor and carries the rebinding logic, so the
 * fields are set once and never change.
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
import com.solbevio.code.view.CircleImageView;

public abstract class ActivityBluetoothUpScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bluetoothState;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView customLogo;

  /**
   * Not a plain view but the view-binding holder of a child view. The subclass builds it with
   * EightSacleGuideLayoutBinding.bind on the view found for its id, and passes null when that view
   * is absent.
   */
  @NonNull
  public final EightSacleGuideLayoutBinding eightSacleGuideView;

  @NonNull
  public final TextView familyTv;

  @NonNull
  public final TextView heartValueTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView hrIcon;

  @NonNull
  public final LinearLayout hrLayout;

  @NonNull
  public final ImageView jiantouScale;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView measureButtomTipsTv;

  /**
   * The container in which the included page-down-time layout sits. The subclass gives it no entry
   * in its id table and reaches it through its include slot instead.
   */
  @NonNull
  public final LinearLayout measureGuideAndValueStateView;

  @NonNull
  public final TextView measuringTipsTv;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final TextView mysteriousDataTv;

  @NonNull
  public final LinearLayout mysteriousLl;

  @NonNull
  public final TextView mysteriousUnitSureFl;

  /**
   * Binding of an included data-binding layout rather than a view. It is the one observed local
   * field, so changes it reports reach the subclass's onFieldChange as field 0.
   */
  @NonNull
  public final ActivityScalePageDownTimeBinding scalePageDownTimeLl;

  @NonNull
  public final LinearLayout state1Layout;

  @NonNull
  public final TextView state2Value;

  @NonNull
  public final LinearLayout state3Layout;

  @NonNull
  public final LinearLayout state4Layout;

  @NonNull
  public final TextView toBindDeviceTv;

  @NonNull
  public final TextView toLookHelpVt;

  @NonNull
  public final TextView toMearsureVt;

  @NonNull
  public final TextView toRepeatMearsureVt;

  @NonNull
  public final TextView toSaveDataVt;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final CircleImageView userLogoClv;

  @NonNull
  public final CircleImageView userLogoClv2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView voiceStatusTv;

  @NonNull
  public final TextView weightTipsNoShowTv;

  @NonNull
  public final LinearLayout zkMeasureFaileLl;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * scalePageDownTimeLl. The other arguments must arrive in exactly this order, and the subclass's
   * super call mirrors it slot by slot.
   */
  protected ActivityBluetoothUpScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView bluetoothState, FrameLayout containerLayout, ImageView customLogo,
      EightSacleGuideLayoutBinding eightSacleGuideView, TextView familyTv, TextView heartValueTv,
      TextView helpTv, ImageView hrIcon, LinearLayout hrLayout, ImageView jiantouScale,
      LottieAnimationView lottieView, TextView measureButtomTipsTv,
      LinearLayout measureGuideAndValueStateView, TextView measuringTipsTv, TextView myTv,
      TextView mysteriousDataTv, LinearLayout mysteriousLl, TextView mysteriousUnitSureFl,
      ActivityScalePageDownTimeBinding scalePageDownTimeLl, LinearLayout state1Layout,
      TextView state2Value, LinearLayout state3Layout, LinearLayout state4Layout,
      TextView toBindDeviceTv, TextView toLookHelpVt, TextView toMearsureVt,
      TextView toRepeatMearsureVt, TextView toSaveDataVt, RelativeLayout topRl,
      CircleImageView userLogoClv, CircleImageView userLogoClv2, TextView userName,
      TextView userName2, TextView voiceStatusTv, TextView weightTipsNoShowTv,
      LinearLayout zkMeasureFaileLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bluetoothState = bluetoothState;
    this.containerLayout = containerLayout;
    this.customLogo = customLogo;
    this.eightSacleGuideView = eightSacleGuideView;
    this.familyTv = familyTv;
    this.heartValueTv = heartValueTv;
    this.helpTv = helpTv;
    this.hrIcon = hrIcon;
    this.hrLayout = hrLayout;
    this.jiantouScale = jiantouScale;
    this.lottieView = lottieView;
    this.measureButtomTipsTv = measureButtomTipsTv;
    this.measureGuideAndValueStateView = measureGuideAndValueStateView;
    this.measuringTipsTv = measuringTipsTv;
    this.myTv = myTv;
    this.mysteriousDataTv = mysteriousDataTv;
    this.mysteriousLl = mysteriousLl;
    this.mysteriousUnitSureFl = mysteriousUnitSureFl;
    this.scalePageDownTimeLl = scalePageDownTimeLl;
    this.state1Layout = state1Layout;
    this.state2Value = state2Value;
    this.state3Layout = state3Layout;
    this.state4Layout = state4Layout;
    this.toBindDeviceTv = toBindDeviceTv;
    this.toLookHelpVt = toLookHelpVt;
    this.toMearsureVt = toMearsureVt;
    this.toRepeatMearsureVt = toRepeatMearsureVt;
    this.toSaveDataVt = toSaveDataVt;
    this.topRl = topRl;
    this.userLogoClv = userLogoClv;
    this.userLogoClv2 = userLogoClv2;
    this.userName = userName;
    this.userName2 = userName2;
    this.voiceStatusTv = voiceStatusTv;
    this.weightTipsNoShowTv = weightTipsNoShowTv;
    this.zkMeasureFaileLl = zkMeasureFaileLl;
  }

  @NonNull
  public static ActivityBluetoothUpScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothUpScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it;
    // with attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityBluetoothUpScaleBinding>inflateInternal(inflater, R.layout.activity_bluetooth_up_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothUpScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothUpScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityBluetoothUpScaleBinding>inflateInternal(inflater, R.layout.activity_bluetooth_up_scale, null, false, component);
  }

  public static ActivityBluetoothUpScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothUpScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id from the given view;
    // the cast narrows it to this type.
    return (ActivityBluetoothUpScaleBinding)bind(component, view, R.layout.activity_bluetooth_up_scale);
  }
}
