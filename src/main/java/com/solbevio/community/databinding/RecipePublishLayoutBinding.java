/*
 * Typed binding for recipe_publish_layout that declares no view fields and adds nothing to
 * ViewDataBinding beyond factory methods. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that omit the component
 * fill in DataBindingUtil's default one.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class RecipePublishLayoutBinding extends ViewDataBinding {
  /**
   * Passes the local field count on unchanged; this class adds no fields.
   */
  protected RecipePublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecipePublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recipe_publish_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecipePublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipePublishLayoutBinding>inflateInternal(inflater, R.layout.recipe_publish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecipePublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipePublishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // attachToRoot is false and there is no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<RecipePublishLayoutBinding>inflateInternal(inflater, R.layout.recipe_publish_layout, null, false, component);
  }

  public static RecipePublishLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipePublishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipePublishLayoutBinding)bind(component, view, R.layout.recipe_publish_layout);
  }
}
