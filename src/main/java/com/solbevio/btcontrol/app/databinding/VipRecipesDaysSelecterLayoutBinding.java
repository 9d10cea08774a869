/*
 * Declares the typed view and variable surface of the vip_recipes_days_selecter_layout
 * data-binding layout: one daysList container plus two bindable variables, a click proxy and a
 * view model. Inflation and bind calls go through ViewDataBinding helpers, which return the
 * binding for this layout id. The abstract setters are implemented by
 * VipRecipesDaysSelecterLayoutBindingImpl, which pushes the values into daysList when it rebinds.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment;
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel;

public abstract class VipRecipesDaysSelecterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout daysList;

  /**
   * Changed through setChildclick so the implementing subclass can mark it dirty; getChildclick
   * only reads the stored value.
   */
  @Bindable
  protected VipRecipesMainFragment.ClickProxy mChildclick;

  @Bindable
  protected VipRecipesMainViewModel mChildmv;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the Impl
   * passes 2 for its two LiveData sources.
   */
  protected VipRecipesDaysSelecterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout daysList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysList = daysList;
  }

  public abstract void setChildclick(
      @Nullable VipRecipesMainFragment.ClickProxy childclick);

  @Nullable
  public VipRecipesMainViewModel getChildmv() {
    return mChildmv;
  }

  public abstract void setChildmv(@Nullable VipRecipesMainViewModel childmv);

  @Nullable
  public VipRecipesMainFragment.ClickProxy getChildclick() {
    return mChildclick;
  }

  @NonNull
  public static VipRecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal produces, so the cast type must match that
    // layout.
    return ViewDataBinding.<VipRecipesDaysSelecterLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.vip_recipes_days_selecter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipRecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipRecipesDaysSelecterLayoutBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.vip_recipes_days_selecter_layout, null, false, component);
  }

  public static VipRecipesDaysSelecterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRecipesDaysSelecterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout; bind looks up the binding by the
    // given layout id.
    return (VipRecipesDaysSelecterLayoutBinding)bind(component, view, com.solbevio.btcontrol.app.R.layout.vip_recipes_days_selecter_layout);
  }
}
