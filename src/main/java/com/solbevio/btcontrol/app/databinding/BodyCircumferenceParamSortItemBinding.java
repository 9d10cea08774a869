/*
 * Gives typed access to a layout holding a TextView label and a Switch, and creates or attaches
 * that layout through the data binding library. Each inflate and bind overload either supplies
 * DataBindingUtil's default component or forwards the caller's one. Every path ends in
 * inflateInternal or the base bind, always with the body_circumference_param_sort_item layout. The
 * two view fields are filled once, by the constructor that
 * BodyCircumferenceParamSortItemBindingImpl calls.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class BodyCircumferenceParamSortItemBinding extends ViewDataBinding {
  /**
   * Label view from the layout; final, so it is set once in the constructor and never replaced.
   */
  @NonNull
  public final TextView ctvIndexName;

  @NonNull
  public final Switch indexSwitch;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding;
   * BodyCircumferenceParamSortItemBindingImpl passes 0. The views are stored exactly as the caller
   * found them.
   */
  protected BodyCircumferenceParamSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ctvIndexName, Switch indexSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvIndexName = ctvIndexName;
    this.indexSwitch = indexSwitch;
  }

  @NonNull
  public static BodyCircumferenceParamSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally through DataBindingUtil, so callers need not hold one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.body_circumference_param_sort_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BodyCircumferenceParamSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, typed as this class.
    return ViewDataBinding.<BodyCircumferenceParamSortItemBinding>inflateInternal(inflater, R.layout.body_circumference_param_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static BodyCircumferenceParamSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyCircumferenceParamSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<BodyCircumferenceParamSortItemBinding>inflateInternal(inflater, R.layout.body_circumference_param_sort_item, null, false, component);
  }

  public static BodyCircumferenceParamSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyCircumferenceParamSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the cast narrows
    // it. The view is expected to be the root of this layout.
    return (BodyCircumferenceParamSortItemBinding)bind(component, view, R.layout.body_circumference_param_sort_item);
  }
}
