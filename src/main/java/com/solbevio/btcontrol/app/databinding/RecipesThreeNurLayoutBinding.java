/*
 * Holds the views of the recipes_three_nur_layout layout, the TextViews carbonPer, fatPer and
 * proteinPer and the FoodPreCarView nurAnlIpc, together with one bindable RecipesMainViewModel
 * named childmv. setChildmv is abstract, so a concrete subclass decides how the value is stored in
 * mChildmv and which views it refreshes. getChildmv only reads the field back. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds that subclass and fills the
 * view fields through the protected constructor.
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
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainViewModel;
import com.solbevio.btcontrol.sportandfoot.view.FoodPreCarView;

public abstract class RecipesThreeNurLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carbonPer;

  @NonNull
  public final TextView fatPer;

  @NonNull
  public final FoodPreCarView nurAnlIpc;

  @NonNull
  public final TextView proteinPer;

  /**
   * Read by getChildmv, and null unless a subclass has stored a view model in it.
   */
  @Bindable
  protected RecipesMainViewModel mChildmv;

  /**
   * Receives views already located in the inflated layout. _localFieldCount sizes the set of
   * observable fields the subclass may register.
   */
  protected RecipesThreeNurLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carbonPer, TextView fatPer, FoodPreCarView nurAnlIpc, TextView proteinPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonPer = carbonPer;
    this.fatPer = fatPer;
    this.nurAnlIpc = nurAnlIpc;
    this.proteinPer = proteinPer;
  }

  public abstract void setChildmv(@Nullable RecipesMainViewModel childmv);

  @Nullable
  public RecipesMainViewModel getChildmv() {
    return mChildmv;
  }

  @NonNull
  public static RecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default DataBindingComponent for this one binding.
   */
  @NonNull
  @Deprecated
  public static RecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipesThreeNurLayoutBinding>inflateInternal(inflater, R.layout.recipes_three_nur_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesThreeNurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesThreeNurLayoutBinding>inflateInternal(inflater, R.layout.recipes_three_nur_layout, null, false, component);
  }

  public static RecipesThreeNurLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated recipes_three_nur_layout view instead of inflating a new one.
   */
  @Deprecated
  public static RecipesThreeNurLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipesThreeNurLayoutBinding)bind(component, view, R.layout.recipes_three_nur_layout);
  }
}
