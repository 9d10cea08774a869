/*
 * Declares the binding type for the dilog_recipes_time_task_layout layout, with two bindable
 * variables: a TimeTaskViewModel and a TimeTaskModeDilog.CheckClick handler. Subclasses implement
 * both setters so that setting either one schedules a rebind. Callers get an instance through the
 * static inflate or bind factories. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.TimeTaskViewModel;
import com.solbevio.btcontrol.recipes.ui.main.view.TimeTaskModeDilog;

public abstract class DilogRecipesTimeTaskLayoutBinding extends ViewDataBinding {

  /**
   * Last view model passed to setVm; the binding reads it and getVm returns it.
   */
  @Bindable
  protected TimeTaskViewModel mVm;

  /**
   * Last handler passed to setClick; it may be null, and getClick returns it unchanged.
   */
  @Bindable
  protected TimeTaskModeDilog.CheckClick mClick;

  protected DilogRecipesTimeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable TimeTaskViewModel vm);

  @Nullable
  public TimeTaskViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TimeTaskModeDilog.CheckClick click);

  @Nullable
  public TimeTaskModeDilog.CheckClick getClick() {
    return mClick;
  }

  @NonNull
  public static DilogRecipesTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DilogRecipesTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false let ViewDataBinding inflate the layout on its own; the component may be
    // null.
    return ViewDataBinding.<DilogRecipesTimeTaskLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_time_task_layout, null, false, component);
  }

  @NonNull
  public static DilogRecipesTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting step as above, but root supplies the layout params, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static DilogRecipesTimeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DilogRecipesTimeTaskLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_time_task_layout, root, attachToRoot, component);
  }

  public static DilogRecipesTimeTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static DilogRecipesTimeTaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view built from this layout
    // id.
    return (DilogRecipesTimeTaskLayoutBinding)bind(component, view, R.layout.dilog_recipes_time_task_layout);
  }
}
