/*
 * Provides the abstract data-binding type for activity_recipe_detalis; the data-binding library
 * creates the concrete subclass when the layout is inflated or bound. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). commTopRootLl
 * is the only view exposed to callers.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class ActivityRecipeDetalisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commTopRootLl;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected ActivityRecipeDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commTopRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTopRootLl = commTopRootLl;
  }

  @NonNull
  public static ActivityRecipeDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so that callers need not supply one; the deprecated
    // overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id with the given root and attach flag, and returns
    // the binding the library creates for it.
    return ViewDataBinding.<ActivityRecipeDetalisBinding>inflateInternal(inflater, R.layout.activity_recipe_detalis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityRecipeDetalisBinding>inflateInternal(inflater, R.layout.activity_recipe_detalis, null, false, component);
  }

  @NonNull
  public static ActivityRecipeDetalisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetalisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind with this layout's id; the cast assumes the
    // binding produced for that id is of this type.
    return (ActivityRecipeDetalisBinding) bind(component, view, R.layout.activity_recipe_detalis);
  }
}
