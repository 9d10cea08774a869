/*
 * Declares the view fields and the childmv variable for the vip_recipes_three_nur_layout layout,
 * plus the static ways to obtain a binding. inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads through
 * ViewDataBinding.bind. The instance returned is a concrete subclass that implements setChildmv.
 * The variable lives in mChildmv: the subclass writes it and schedules the text updates, while
 * getChildmv only reads it back.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainViewModel;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView;

public abstract class VipRecipesThreeNurLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final FoodPreCarView nurAnlIpc;

  @NonNull
  public final TextView proteinPer;

  @Bindable
  protected VipRecipesMainViewModel mChildmv;

  /**
   * In the subclass, carbonPer, fatPer and proteinPer receive text from the variable, while
   * nurAnlIpc is only held as a reference and never written.
   */
  protected VipRecipesThreeNurLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView carbonPer, TextView fatPer, FoodPreCarView nurAnlIpc, TextView proteinPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonPer = carbonPer;
    this.fatPer = fatPer;
    this.nurAnlIpc = nurAnlIpc;
    this.proteinPer = proteinPer;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind, so the texts change on a
   * later pass, not inside this call.
   */
  public abstract void setChildmv(@Nullable VipRecipesMainViewModel childmv);

  @Nullable
  public VipRecipesMainViewModel getChildmv() {
    return mChildmv;
  }

  @NonNull
  public static VipRecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() for adapter lookups.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vip_recipes_three_nur_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VipRecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipRecipesThreeNurLayoutBinding>inflateInternal(inflater, R.layout.vip_recipes_three_nur_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipRecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means no layout params are generated for the root view, and nothing is attached.
    return ViewDataBinding.<VipRecipesThreeNurLayoutBinding>inflateInternal(inflater, R.layout.vip_recipes_three_nur_layout, null, false, component);
  }

  public static VipRecipesThreeNurLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRecipesThreeNurLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return (VipRecipesThreeNurLayoutBinding)bind(component, view, R.layout.vip_recipes_three_nur_layout);
  }
}
