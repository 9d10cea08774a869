/*
 * Declares what can be bound on a second days-list data-binding layout, shaped like
 * RecipesDaysSelecterLayoutBinding: a daysList LinearLayout and two variables, here a
 * BaseViewModel and a FoodListDilog.ClickProxy. The setters are abstract, so the concrete subclass
 * can set its own dirty flags and request a rebind, while the getters return the stored fields.
 * inflate and bind hand the recipes_main_days_selecter_layout resource to ViewDataBinding, with
 * the default binding component unless one is given.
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

public abstract class RecipesMainDaysSelecterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout daysList;

  /**
   * Set by the subclass setter and returned as is by getChildmv; null until a view model is bound.
   */
  @Bindable
  protected BaseViewModel mChildmv;

  @Bindable
  protected FoodListDilog.ClickProxy mChildclick;

  /**
   * Called only by subclasses, which pass the view found for daysList and their count of observed
   * fields.
   */
  protected RecipesMainDaysSelecterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout daysList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysList = daysList;
  }

  public abstract void setChildmv(@Nullable BaseViewModel childmv);

  @Nullable
  public BaseViewModel getChildmv() {
    return mChildmv;
  }

  public abstract void setChildclick(@Nullable FoodListDilog.ClickProxy childclick);

  @Nullable
  public FoodListDilog.ClickProxy getChildclick() {
    return mChildclick;
  }

  @NonNull
  public static RecipesMainDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMainDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding that matches this layout ID.
    return ViewDataBinding.<RecipesMainDaysSelecterLayoutBinding>inflateInternal(inflater, R.layout.recipes_main_days_selecter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesMainDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMainDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesMainDaysSelecterLayoutBinding>inflateInternal(inflater, R.layout.recipes_main_days_selecter_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static RecipesMainDaysSelecterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesMainDaysSelecterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is of this type.
    return (RecipesMainDaysSelecterLayoutBinding)bind(component, view, R.layout.recipes_main_days_selecter_layout);
  }
}
