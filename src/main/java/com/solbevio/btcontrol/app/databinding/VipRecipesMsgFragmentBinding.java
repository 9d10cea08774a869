/*
 * Declares the binding type for the recipe message fragment layout, with seven view references and
 * a vm variable. Its static factories either inflate that layout or bind an already inflated view,
 * and both paths return the concrete binding chosen by the data binding library. Subclasses must
 * implement setVm, while getVm simply returns whatever was last stored.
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

public abstract class VipRecipesMsgFragmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel mVm;
  // views
  @NonNull
  public final android.widget.ImageView childTopRl;
  @NonNull
  public final android.widget.TextView getRecipePlanTv;
  @NonNull
  public final android.widget.LinearLayout hasPlanLl;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestSl;
  @NonNull
  public final android.widget.RelativeLayout recipesMain;
  @NonNull
  public final android.widget.TextView restartRecipePlanTv;
  @NonNull
  public final android.widget.TextView seeRecipePlanTv;
  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected VipRecipesMsgFragmentBinding(Object _bindingComponent, View _root,
    int _localFieldCount,
    android.widget.ImageView childTopRl,
    android.widget.TextView getRecipePlanTv,
    android.widget.LinearLayout hasPlanLl,
    androidx.core.widget.NestedScrollView nestSl,
    android.widget.RelativeLayout recipesMain,
    android.widget.TextView restartRecipePlanTv,
    android.widget.TextView seeRecipePlanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childTopRl = childTopRl;
    this.getRecipePlanTv = getRecipePlanTv;
    this.hasPlanLl = hasPlanLl;
    this.nestSl = nestSl;
    this.recipesMain = recipesMain;
    this.restartRecipePlanTv = restartRecipePlanTv;
    this.seeRecipePlanTv = seeRecipePlanTv;
  }
  /**
   * How a new vm affects the views is left to the concrete binding.
   */
  public abstract void setVm(@Nullable com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel Vm);
  @Nullable
  public com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static VipRecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VipRecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null, in which case
    // layout params come from no parent.
    return ViewDataBinding.<VipRecipesMsgFragmentBinding>inflateInternal(inflater, R.layout.vip_recipes_msg_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static VipRecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VipRecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<VipRecipesMsgFragmentBinding>inflateInternal(inflater, R.layout.vip_recipes_msg_fragment, null, false, component);
  }
  public static VipRecipesMsgFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipRecipesMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipRecipesMsgFragmentBinding)bind(component, view, R.layout.vip_recipes_msg_fragment);
  }
}
