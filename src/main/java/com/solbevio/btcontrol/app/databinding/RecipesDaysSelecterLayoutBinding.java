/*
 * Declares what can be bound on a data-binding layout for a days list: one LinearLayout view and
 * two variables, a RecipesMainViewModel and a RecipesMainFragment.ClickProxy. The setters are
 * abstract, and the concrete subclass stores each variable, marks it dirty and schedules a rebind.
 * The getters only return the stored fields. The static inflate and bind methods hand the
 * recipes_days_selecter_layout resource to ViewDataBinding, with the default binding component
 * unless the caller passes one.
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
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel;

public abstract class RecipesDaysSelecterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout daysList;

  /**
   * Holds the last value passed to setChildmv and is null until then; executeBindings in the
   * subclass reads it on every pass.
   */
  @Bindable
  protected RecipesMainViewModel mChildmv;

  @Bindable
  protected RecipesMainFragment.ClickProxy mChildclick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 2, one for each LiveData it observes.
   */
  protected RecipesDaysSelecterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout daysList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysList = daysList;
  }

  public abstract void setChildmv(@Nullable RecipesMainViewModel childmv);

  @Nullable
  public RecipesMainViewModel getChildmv() {
    return mChildmv;
  }

  public abstract void setChildclick(@Nullable RecipesMainFragment.ClickProxy childclick);

  @Nullable
  public RecipesMainFragment.ClickProxy getChildclick() {
    return mChildclick;
  }

  @NonNull
  public static RecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the one registered with DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource, attaches it to root only when attachToRoot is true,
    // and creates the binding class that matches this layout ID.
    return ViewDataBinding.<RecipesDaysSelecterLayoutBinding>inflateInternal(inflater, R.layout.recipes_days_selecter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesDaysSelecterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesDaysSelecterLayoutBinding>inflateInternal(inflater, R.layout.recipes_days_selecter_layout, null, false, component);
  }

  public static RecipesDaysSelecterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesDaysSelecterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind picks the binding for this layout ID, and the cast assumes it is this
    // class or a subclass.
    return (RecipesDaysSelecterLayoutBinding)bind(component, view, R.layout.recipes_days_selecter_layout);
  }
}
