/*
 * Abstract binding for the all_recipes_list_type_fragment layout that exposes its title TextView
 * and content LinearLayout. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AllRecipesListTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recipesListContent;

  @NonNull
  public final TextView recipesListTitle;

  /**
   * The subclass resolves both views before calling, and the local field count sizes the base
   * class's observable slots.
   */
  protected AllRecipesListTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recipesListContent, TextView recipesListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipesListContent = recipesListContent;
    this.recipesListTitle = recipesListTitle;
  }

  @NonNull
  public static AllRecipesListTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent.
    return ViewDataBinding.<AllRecipesListTypeFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllRecipesListTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<AllRecipesListTypeFragmentBinding>inflateInternal(inflater, R.layout.all_recipes_list_type_fragment, null, false, component);
  }

  @NonNull
  public static AllRecipesListTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllRecipesListTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's tag matching this layout.
    return (AllRecipesListTypeFragmentBinding)bind(component, view, R.layout.all_recipes_list_type_fragment);
  }
}
