/*
 * Declares the data-binding holder for R.layout.water_manger_commstate_layout: seventeen public
 * final view fields, set once by the protected constructor, plus static factories that inflate or
 * bind that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the result is cast to this abstract type. Those calls are given the layout ID and the view,
 * and they return a subclass instance whose constructor fills these fields. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent() and then delegate.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.WaterCupWaveView;

public abstract class WaterMangerCommstateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindTv;

  @NonNull
  public final LinearLayout connectingLl;

  @NonNull
  public final ImageView deviceConnectIv;

  @NonNull
  public final LinearLayout haveTargetLl;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final TextView setTarget;

  @NonNull
  public final TextView targetValueTv;

  @NonNull
  public final TextView titleTipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout todayLl;

  /**
   * This field is declared as a TextView, so the view in the layout with this ID must be a
   * TextView for the subclass cast to succeed.
   */
  @NonNull
  public final TextView todayTwoLl;

  @NonNull
  public final TextView waterAmountPercentTv;

  @NonNull
  public final RelativeLayout waterContaimerView;

  @NonNull
  public final ImageView waterRoleImg;

  @NonNull
  public final ImageView waterTarget;

  @NonNull
  public final TextView wateredValueTv;

  /**
   * This field uses the custom WaterCupWaveView type, so the view with this ID must be that class
   * or a subclass of it.
   */
  @NonNull
  public final WaterCupWaveView waveview;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The views arrive already resolved, so the constructor only stores them.
   */
  protected WaterMangerCommstateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindTv, LinearLayout connectingLl, ImageView deviceConnectIv,
      LinearLayout haveTargetLl, TextView powerTv, TextView setTarget, TextView targetValueTv,
      TextView titleTipsTv, TextView titleTv, LinearLayout todayLl, TextView todayTwoLl,
      TextView waterAmountPercentTv, RelativeLayout waterContaimerView, ImageView waterRoleImg,
      ImageView waterTarget, TextView wateredValueTv, WaterCupWaveView waveview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTv = bindTv;
    this.connectingLl = connectingLl;
    this.deviceConnectIv = deviceConnectIv;
    this.haveTargetLl = haveTargetLl;
    this.powerTv = powerTv;
    this.setTarget = setTarget;
    this.targetValueTv = targetValueTv;
    this.titleTipsTv = titleTipsTv;
    this.titleTv = titleTv;
    this.todayLl = todayLl;
    this.todayTwoLl = todayTwoLl;
    this.waterAmountPercentTv = waterAmountPercentTv;
    this.waterContaimerView = waterContaimerView;
    this.waterRoleImg = waterRoleImg;
    this.waterTarget = waterTarget;
    this.wateredValueTv = wateredValueTv;
    this.waveview = waveview;
  }

  @NonNull
  public static WaterMangerCommstateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload picks the default binding component and then forwards attachToRoot unchanged,
    // so attaching is done inside inflateInternal, not by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMangerCommstateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that the library
    // creates for this layout ID, typed through the explicit generic argument.
    return ViewDataBinding.<WaterMangerCommstateLayoutBinding>inflateInternal(inflater, R.layout.water_manger_commstate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaterMangerCommstateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMangerCommstateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached, and the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<WaterMangerCommstateLayoutBinding>inflateInternal(inflater, R.layout.water_manger_commstate_layout, null, false, component);
  }

  public static WaterMangerCommstateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMangerCommstateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this layout ID extends
    // this class. WaterMangerCommstateLayoutBindingImpl is one such subclass.
    return (WaterMangerCommstateLayoutBinding)bind(component, view, R.layout.water_manger_commstate_layout);
  }
}
