/*
 * Declares the data-binding class for the all_recipes_list_fragment layout: six child views as
 * fields plus two @Bindable variables, a view model and a click proxy, whose setters are abstract.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with this
 * layout id. They use DataBindingUtil's default component unless one is passed in. Since the class
 * is abstract, any instance returned is a subclass that implements setVm and setClick.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.recipes.ui.main.AllRecipesListFragment;
import com.solbevio.btcontrol.recipes.ui.main.AllRecipesListViewModel;

public abstract class AllRecipesListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childLl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final NestedScrollView nestSl;

  @NonNull
  public final LinearLayout recipesItemUseingLl;

  @NonNull
  public final FrameLayout vipMealFl;

  @Bindable
  protected AllRecipesListViewModel mVm;

  @Bindable
  protected AllRecipesListFragment.ClickProxy mClick;

  /**
   * The three leading parameters go straight to ViewDataBinding, and the view arguments are stored
   * as given in the final fields.
   */
  protected AllRecipesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childLl, LinearLayout container, ImageView itemImg, NestedScrollView nestSl,
      LinearLayout recipesItemUseingLl, FrameLayout vipMealFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLl = childLl;
    this.container = container;
    this.itemImg = itemImg;
    this.nestSl = nestSl;
    this.recipesItemUseingLl = recipesItemUseingLl;
    this.vipMealFl = vipMealFl;
  }

  /**
   * Abstract, so setting the layout's vm variable is left to the subclass; getVm below only reads
   * the mVm field.
   */
  public abstract void setVm(@Nullable AllRecipesListViewModel vm);

  @Nullable
  public AllRecipesListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AllRecipesListFragment.ClickProxy click);

  @Nullable
  public AllRecipesListFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static AllRecipesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRecipesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed through to inflateInternal, which
    // handles attaching to root.
    return ViewDataBinding.<AllRecipesListFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllRecipesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRecipesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root stays detached.
    return ViewDataBinding.<AllRecipesListFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_fragment, null, false, component);
  }

  @NonNull
  public static AllRecipesListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRecipesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind gets the component, the view and this layout id, and its
    // result is cast to this class.
    return (AllRecipesListFragmentBinding)bind(component, view, R.layout.all_recipes_list_fragment);
  }
}
