/*
 * Provides a handle for main_target_card_layout that has no view fields, so the layout is reached
 * only through getRoot(). Inflation and binding work through the same overloads as the other
 * layout bindings, all ending in ViewDataBinding with R.layout.main_target_card_layout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

/**
 * Declares no fields, because no view in this layout is exposed by id.
 */
public abstract class MainTargetCardLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded to the superclass, and the concrete subclass passes 0.
   */
  protected MainTargetCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static MainTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_target_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding for its root.
    return ViewDataBinding.<MainTargetCardLayoutBinding>inflateInternal(inflater, R.layout.main_target_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static MainTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTargetCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainTargetCardLayoutBinding>inflateInternal(inflater, R.layout.main_target_card_layout, null, false, component);
  }

  /**
   * Wraps an existing main_target_card_layout root.
   */
  public static MainTargetCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTargetCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, so the view must come from this layout.
    return (MainTargetCardLayoutBinding)bind(component, view, R.layout.main_target_card_layout);
  }
}
