/*
 * Declares typed handles to the views and included layouts of the recipes main fragment layout,
 * two bindable variables, and static entry points that inflate or bind that layout. Subclasses
 * implement setVm and setClick to store the value and schedule a rebind; the getters only return
 * the stored field. Every inflate and bind overload ends up using R.layout.recipes_main_fragment.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel;

public abstract class RecipesMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childTopFl;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final NestedScrollView nestSl;

  /**
   * This is the included layout's own binding, not a plain view, so its variables and bindings are
   * driven through it.
   */
  @NonNull
  public final RecipesDaysSelecterLayoutBinding recipesDaysLl;

  @NonNull
  public final RelativeLayout recipesMain;

  @NonNull
  public final TextView recipesMainAllHotValueTv;

  @NonNull
  public final RecipesThreeNurLayoutBinding threeNur;

  @NonNull
  public final TextView toSelectFood;

  /**
   * Stays null until setVm is called; the subclass reads it in executeBindings.
   */
  @Bindable
  protected RecipesMainViewModel mVm;

  @Bindable
  protected RecipesMainFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. Each
   * view argument is stored unchanged in its final field.
   */
  protected RecipesMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView childTopFl, LinearLayout comboLayout, LinearLayout foodLl, NestedScrollView nestSl,
      RecipesDaysSelecterLayoutBinding recipesDaysLl, RelativeLayout recipesMain,
      TextView recipesMainAllHotValueTv, RecipesThreeNurLayoutBinding threeNur,
      TextView toSelectFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childTopFl = childTopFl;
    this.comboLayout = comboLayout;
    this.foodLl = foodLl;
    this.nestSl = nestSl;
    this.recipesDaysLl = recipesDaysLl;
    this.recipesMain = recipesMain;
    this.recipesMainAllHotValueTv = recipesMainAllHotValueTv;
    this.threeNur = threeNur;
    this.toSelectFood = toSelectFood;
  }

  public abstract void setVm(@Nullable RecipesMainViewModel vm);

  @Nullable
  public RecipesMainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RecipesMainFragment.ClickProxy click);

  @Nullable
  public RecipesMainFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static RecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true to add the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipesMainFragmentBinding>inflateInternal(inflater, R.layout.recipes_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<RecipesMainFragmentBinding>inflateInternal(inflater, R.layout.recipes_main_fragment, null, false, component);
  }

  @NonNull
  public static RecipesMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecipesMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (RecipesMainFragmentBinding)bind(component, view, R.layout.recipes_main_fragment);
  }
}
