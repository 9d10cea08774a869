/*
 * Declares the data-binding type for the dialog_custom_plan_share layout: an ImageView, the root
 * LinearLayout, three nested bindings for included layouts, and a bindable PlanShareMoodle held in
 * mVm. Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding so that the library builds the concrete binding,
 * DialogCustomPlanShareBindingImpl. That subclass implements setVm and passes the model down to
 * the nested bindings.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.mutual.R;
import com.solbevio.mutual.share.plan.PlanShareMoodle;

public abstract class DialogCustomPlanShareBinding extends ViewDataBinding {
  @NonNull
  public final ShareCommonViewBinding buttomLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final DilogWeightCustomPlaningShareBinding topIngLl;

  @NonNull
  public final DilogWeightPlanShareBinding topLl;

  /**
   * Current view model, written by setVm and read by getVm; it may be null.
   */
  @Bindable
  protected PlanShareMoodle mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the nested bindings
   * arrive already created.
   */
  protected DialogCustomPlanShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareCommonViewBinding buttomLl, ImageView closeIv, LinearLayout rootLl,
      DilogWeightCustomPlaningShareBinding topIngLl, DilogWeightPlanShareBinding topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomLl = buttomLl;
    this.closeIv = closeIv;
    this.rootLl = rootLl;
    this.topIngLl = topIngLl;
    this.topLl = topLl;
  }

  /**
   * Implementations store vm and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable PlanShareMoodle vm);

  @Nullable
  public PlanShareMoodle getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCustomPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, inflateInternal performs the attach to root itself.
    return ViewDataBinding.<DialogCustomPlanShareBinding>inflateInternal(inflater, R.layout.dialog_custom_plan_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomPlanShareBinding>inflateInternal(inflater, R.layout.dialog_custom_plan_share, null, false, component);
  }

  public static DialogCustomPlanShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomPlanShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes view is the root of
    // dialog_custom_plan_share.
    return (DialogCustomPlanShareBinding)bind(component, view, R.layout.dialog_custom_plan_share);
  }
}
