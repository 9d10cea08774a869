/*
 * Declares the data-binding type for the dialog_plan_share layout, exposing an ImageView, the root
 * LinearLayout, three nested bindings and a bindable PlanShareMoodle. Its shape matches
 * DialogCustomPlanShareBinding, except that topIngLl is a DilogWeightPlaningShareBinding. Every
 * static inflate and bind overload passes R.layout.dialog_plan_share to ViewDataBinding, which
 * builds the concrete binding that implements setVm.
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

public abstract class DialogPlanShareBinding extends ViewDataBinding {
  @NonNull
  public final ShareCommonViewBinding buttomLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final DilogWeightPlaningShareBinding topIngLl;

  @NonNull
  public final DilogWeightPlanShareBinding topLl;

  /**
   * View model for this layout, set through setVm and returned by getVm; it may be null.
   */
  @Bindable
  protected PlanShareMoodle mVm;

  /**
   * Nested bindings and views arrive already mapped; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected DialogPlanShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareCommonViewBinding buttomLl, ImageView closeIv, LinearLayout rootLl,
      DilogWeightPlaningShareBinding topIngLl, DilogWeightPlanShareBinding topLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomLl = buttomLl;
    this.closeIv = closeIv;
    this.rootLl = rootLl;
    this.topIngLl = topIngLl;
    this.topLl = topLl;
  }

  /**
   * The concrete binding stores vm and schedules a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable PlanShareMoodle vm);

  @Nullable
  public PlanShareMoodle getVm() {
    return mVm;
  }

  @NonNull
  public static DialogPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for the new root.
    return ViewDataBinding.<DialogPlanShareBinding>inflateInternal(inflater, R.layout.dialog_plan_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root.
    return ViewDataBinding.<DialogPlanShareBinding>inflateInternal(inflater, R.layout.dialog_plan_share, null, false, component);
  }

  public static DialogPlanShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_plan_share, so the library built a
    // DialogPlanShareBinding for it.
    return (DialogPlanShareBinding)bind(component, view, R.layout.dialog_plan_share);
  }
}
