/*
 * Holds typed references to the views of the recipes_msg_fragment layout and the two variables it
 * binds, a RecipesMsgViewModel and a RecipesMsgFragment.ClickProxy. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass and fills the
 * view fields through the protected constructor. Setting vm or click goes through the abstract
 * setters, whose subclass stores the value in mVm or mClick and schedules a rebind. The getters
 * only read those fields back.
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
import com.solbevio.btcontrol.recipes.ui.main.RecipesMsgFragment;
import com.solbevio.btcontrol.recipes.ui.main.RecipesMsgViewModel;

public abstract class RecipesMsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childTopRl;

  @NonNull
  public final RelativeLayout getRecipeBt;

  @NonNull
  public final TextView getRecipeTv;

  @NonNull
  public final NestedScrollView nestSl;

  @NonNull
  public final RelativeLayout recipesMain;

  @NonNull
  public final ImageView recipesMsgIv;

  @NonNull
  public final TextView recipesMsgLowWeightTipsTv;

  @NonNull
  public final LinearLayout recipesMsgValueLl;

  @NonNull
  public final ImageView vipLock;

  /**
   * Written only by the subclass's setVm and null until a view model is set, so getVm can return
   * null.
   */
  @Bindable
  protected RecipesMsgViewModel mVm;

  @Bindable
  protected RecipesMsgFragment.ClickProxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The views arrive already located in the inflated layout.
   */
  protected RecipesMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView childTopRl, RelativeLayout getRecipeBt, TextView getRecipeTv,
      NestedScrollView nestSl, RelativeLayout recipesMain, ImageView recipesMsgIv,
      TextView recipesMsgLowWeightTipsTv, LinearLayout recipesMsgValueLl, ImageView vipLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childTopRl = childTopRl;
    this.getRecipeBt = getRecipeBt;
    this.getRecipeTv = getRecipeTv;
    this.nestSl = nestSl;
    this.recipesMain = recipesMain;
    this.recipesMsgIv = recipesMsgIv;
    this.recipesMsgLowWeightTipsTv = recipesMsgLowWeightTipsTv;
    this.recipesMsgValueLl = recipesMsgValueLl;
    this.vipLock = vipLock;
  }

  public abstract void setVm(@Nullable RecipesMsgViewModel vm);

  @Nullable
  public RecipesMsgViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RecipesMsgFragment.ClickProxy click);

  @Nullable
  public RecipesMsgFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if none
   * was set.
   */
  @NonNull
  public static RecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipesMsgFragmentBinding>inflateInternal(inflater, R.layout.recipes_msg_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static RecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesMsgFragmentBinding>inflateInternal(inflater, R.layout.recipes_msg_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from recipes_msg_fragment instead of inflating a
   * new one.
   */
  public static RecipesMsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipesMsgFragmentBinding)bind(component, view, R.layout.recipes_msg_fragment);
  }
}
