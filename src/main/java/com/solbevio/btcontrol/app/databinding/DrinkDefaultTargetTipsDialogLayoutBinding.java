/*
 * Gives typed access to a layout with two TextViews, an ok button and a tips text, and creates or
 * attaches it through the data binding library. The inflate and bind overloads differ only in
 * whether they pass DataBindingUtil's default component or the caller's one. Every path ends in
 * inflateInternal or the base bind, always with drink_default_target_tips_dialog_layout. Both
 * fields are set once, by the constructor that DrinkDefaultTargetTipsDialogLayoutBindingImpl
 * calls.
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

public abstract class DrinkDefaultTargetTipsDialogLayoutBinding extends ViewDataBinding {
  /**
   * TextView with id ok_bt; final, so the same view for the whole life of the binding.
   */
  @NonNull
  public final TextView okBt;

  @NonNull
  public final TextView tipsTv;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks;
   * DrinkDefaultTargetTipsDialogLayoutBindingImpl passes 0.
   */
  protected DrinkDefaultTargetTipsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView okBt, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBt = okBt;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DrinkDefaultTargetTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drink_default_target_tips_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DrinkDefaultTargetTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root, attaching it only when attachToRoot is
    // true, and returns its binding as this type.
    return ViewDataBinding.<DrinkDefaultTargetTipsDialogLayoutBinding>inflateInternal(inflater, R.layout.drink_default_target_tips_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrinkDefaultTargetTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkDefaultTargetTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is left detached, with no parent layout params.
    return ViewDataBinding.<DrinkDefaultTargetTipsDialogLayoutBinding>inflateInternal(inflater, R.layout.drink_default_target_tips_dialog_layout, null, false, component);
  }

  public static DrinkDefaultTargetTipsDialogLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrinkDefaultTargetTipsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding returned by the base bind; view should be the root of the
    // dialog layout.
    return (DrinkDefaultTargetTipsDialogLayoutBinding)bind(component, view, R.layout.drink_default_target_tips_dialog_layout);
  }
}
