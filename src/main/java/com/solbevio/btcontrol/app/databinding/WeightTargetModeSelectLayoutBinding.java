/*
 * Declares the typed fields for weight_target_mode_select_layout on top of the data binding
 * runtime, which returns the concrete instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent. The three view fields are set once by the subclass
 * constructor and never change.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class WeightTargetModeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout targetMode1;

  @NonNull
  public final LinearLayout targetMode2;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding; it is
   * passed straight to the superclass.
   */
  protected WeightTargetModeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout targetMode1, LinearLayout targetMode2, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetMode1 = targetMode1;
    this.targetMode2 = targetMode2;
    this.titleTv = titleTv;
  }

  @NonNull
  public static WeightTargetModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTargetModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeightTargetModeSelectLayoutBinding>inflateInternal(inflater, R.layout.weight_target_mode_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeightTargetModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightTargetModeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<WeightTargetModeSelectLayoutBinding>inflateInternal(inflater, R.layout.weight_target_mode_select_layout, null, false, component);
  }

  public static WeightTargetModeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightTargetModeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (WeightTargetModeSelectLayoutBinding)bind(component, view, R.layout.weight_target_mode_select_layout);
  }
}
