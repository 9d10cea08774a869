/*
 * Declares the data-binding surface of the vip_recipes_main_fragment layout: typed fields for its
 * scroll view, text buttons, containers and image, two nested bindings for included layouts, and
 * two bindable variables, a view model and a click proxy. Static inflate and bind helpers go
 * through ViewDataBinding with this layout's id and return the subclass that implements setVm and
 * setClick. Fields are assigned once in the constructor, so each one refers to the same view for
 * the binding's lifetime.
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

import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment;
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel;

public abstract class VipRecipesMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childTopFl;

  @NonNull
  public final LinearLayout comboLayout;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final NestedScrollView nestSl;

  @NonNull
  public final LinearLayout previewLl;

  /**
   * recipesDaysLl is a nested binding for the included days selector; its daysList and its own
   * childmv and childclick variables are reached through this field, not as views of this class.
   */
  @NonNull
  public final VipRecipesDaysSelecterLayoutBinding recipesDaysLl;

  @NonNull
  public final RelativeLayout recipesMain;

  @NonNull
  public final TextView recipesMainAllHotValueTv;

  @NonNull
  public final TextView syncTv;

  /**
   * threeNur is likewise a nested binding of an included layout, so its views are reached through
   * VipRecipesThreeNurLayoutBinding rather than through fields here.
   */
  @NonNull
  public final VipRecipesThreeNurLayoutBinding threeNur;

  @NonNull
  public final TextView toChangePlan;

  @NonNull
  public final TextView toSelectFood;

  @NonNull
  public final TextView toUpdatePlan;

  @NonNull
  public final TextView toUpdatePlan2;

  /**
   * Written through setVm in the implementing subclass; getVm only returns the stored value.
   */
  @Bindable
  protected VipRecipesMainViewModel mVm;

  /**
   * Written through setClick in the implementing subclass; getClick only returns the stored value.
   */
  @Bindable
  protected VipRecipesMainFragment.ClickProxy mClick;

  /**
   * Subclasses pass in views already resolved from the layout; the constructor only stores them
   * and forwards _localFieldCount, the number of observable fields, to ViewDataBinding.
   */
  protected VipRecipesMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childTopFl, LinearLayout comboLayout, LinearLayout foodLl,
      NestedScrollView nestSl, LinearLayout previewLl,
      VipRecipesDaysSelecterLayoutBinding recipesDaysLl, RelativeLayout recipesMain,
      TextView recipesMainAllHotValueTv, TextView syncTv, VipRecipesThreeNurLayoutBinding threeNur,
      TextView toChangePlan, TextView toSelectFood, TextView toUpdatePlan, TextView toUpdatePlan2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childTopFl = childTopFl;
    this.comboLayout = comboLayout;
    this.foodLl = foodLl;
    this.nestSl = nestSl;
    this.previewLl = previewLl;
    this.recipesDaysLl = recipesDaysLl;
    this.recipesMain = recipesMain;
    this.recipesMainAllHotValueTv = recipesMainAllHotValueTv;
    this.syncTv = syncTv;
    this.threeNur = threeNur;
    this.toChangePlan = toChangePlan;
    this.toSelectFood = toSelectFood;
    this.toUpdatePlan = toUpdatePlan;
    this.toUpdatePlan2 = toUpdatePlan2;
  }

  public abstract void setVm(@Nullable VipRecipesMainViewModel vm);

  @Nullable
  public VipRecipesMainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable VipRecipesMainFragment.ClickProxy click);

  @Nullable
  public VipRecipesMainFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static VipRecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the inflated view that root's layout params
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding system and returns the binding
    // for its root; the cast type must match the binding produced for this layout id.
    return ViewDataBinding.<VipRecipesMainFragmentBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.vip_recipes_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VipRecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecipesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no root, so no parent layout params are applied.
    return ViewDataBinding.<VipRecipesMainFragmentBinding>inflateInternal(inflater, com.solbevio.btcontrol.app.R.layout.vip_recipes_main_fragment, null, false, component);
  }

  public static VipRecipesMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRecipesMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to a view that is already inflated; that view must be the root of
    // vip_recipes_main_fragment, or the cast fails.
    return (VipRecipesMainFragmentBinding)bind(component, view, com.solbevio.btcontrol.app.R.layout.vip_recipes_main_fragment);
  }
}
