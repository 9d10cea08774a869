/*
 * Abstract binding for the all_recipes_list_item_fragment layout that exposes four of its views as
 * final fields. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view
 * lookup and the binding logic.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AllRecipesListItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final FrameLayout recipesItemFl;

  @NonNull
  public final LinearLayout recipesItemUseingLl;

  @NonNull
  public final ImageView vipLock;

  /**
   * The subclass passes in views it has already resolved; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected AllRecipesListItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImg, FrameLayout recipesItemFl,
      LinearLayout recipesItemUseingLl, ImageView vipLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.recipesItemFl = recipesItemFl;
    this.recipesItemUseingLl = recipesItemUseingLl;
    this.vipLock = vipLock;
  }

  @NonNull
  public static AllRecipesListItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<AllRecipesListItemFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllRecipesListItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<AllRecipesListItemFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_item_fragment, null, false, component);
  }

  @NonNull
  public static AllRecipesListItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from all_recipes_list_item_fragment.
    return (AllRecipesListItemFragmentBinding)bind(component, view, R.layout.all_recipes_list_item_fragment);
  }
}
