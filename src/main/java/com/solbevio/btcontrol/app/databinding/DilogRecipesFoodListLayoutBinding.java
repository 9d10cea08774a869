/*
 * Declares the data-binding contract for the recipes food-list dialog layout: a nested
 * days-selector binding, a LinearLayout that hosts the food list, and two bindable variables, a
 * view model and a click proxy. A subclass implements the two setters and the binding logic; this
 * class only holds the variables and exposes getters and static factories. Every factory ends in a
 * ViewDataBinding call with this layout's id. The overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.BaseViewModel;
import com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog;

/**
 * Base class for layout dilog_recipes_food_list_layout.xml.
 * @see #bind(View)
 * @see #bind(View, Object)
 * @see #inflate(LayoutInflater,Object)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater,ViewGroup,boolean)
 * @see #inflate(LayoutInflater,ViewGroup,boolean,Object)
 */
public abstract class DilogRecipesFoodListLayoutBinding extends ViewDataBinding {
  /**
   * Binding for the included days-selector layout. The implementation forwards the view model and
   * click proxy into it.
   */
  @NonNull
  public final RecipesMainDaysSelecterLayoutBinding recipesMainDaysLl;

  /**
   * Container that the implementation fills with food entries taken from the view model's
   * food-type data.
   */
  @NonNull
  public final LinearLayout selectFoodListLl;

  /**
   * Written by the subclass setter; getVm returns whatever was set last, which may be null.
   */
  @Bindable
  protected BaseViewModel mVm;

  /**
   * Click handler proxy passed down to the included days selector.
   */
  @Bindable
  protected FoodListDilog.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks through
   * local field ids.
   */
  protected DilogRecipesFoodListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecipesMainDaysSelecterLayoutBinding recipesMainDaysLl,
      LinearLayout selectFoodListLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipesMainDaysLl = recipesMainDaysLl;
    this.selectFoodListLl = selectFoodListLl;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views update on
   * the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FoodListDilog.ClickProxy click);

  @Nullable
  public FoodListDilog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DilogRecipesFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the deprecated component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogRecipesFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<DilogRecipesFoodListLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_food_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DilogRecipesFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogRecipesFoodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachment off.
    return ViewDataBinding.<DilogRecipesFoodListLayoutBinding>inflateInternal(inflater, R.layout.dilog_recipes_food_list_layout, null, false, component);
  }

  @NonNull
  public static DilogRecipesFoodListLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogRecipesFoodListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the binding is looked up by
    // this layout id.
    return (DilogRecipesFoodListLayoutBinding)bind(component, view, R.layout.dilog_recipes_food_list_layout);
  }
}
