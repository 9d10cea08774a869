/*
 * Declares the data-binding base for the calories_balance_tips_dialog layout, exposing its two
 * text views; the concrete subclass supplies the binding logic. Each inflate and bind overload
 * funnels into ViewDataBinding, passing either an explicit component or the one from
 * DataBindingUtil.getDefaultComponent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class CaloriesBalanceTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called by the subclass, which passes in the views already found in the layout;
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected CaloriesBalanceTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tipsTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CaloriesBalanceTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaloriesBalanceTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding that the data-binding
    // mapper creates for it, so this cast relies on the mapper pairing this layout with this type.
    return (CaloriesBalanceTipsDialogBinding)ViewDataBinding.<CaloriesBalanceTipsDialogBinding>inflateInternal(inflater, R.layout.calories_balance_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CaloriesBalanceTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaloriesBalanceTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CaloriesBalanceTipsDialogBinding)ViewDataBinding.<CaloriesBalanceTipsDialogBinding>inflateInternal(inflater, R.layout.calories_balance_tips_dialog, null, false, component);
  }

  public static CaloriesBalanceTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaloriesBalanceTipsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells the library which
    // binding class to build.
    return (CaloriesBalanceTipsDialogBinding)bind(component, view, R.layout.calories_balance_tips_dialog);
  }
}
