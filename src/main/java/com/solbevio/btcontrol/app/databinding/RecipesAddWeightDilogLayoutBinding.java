/*
 * Abstract data-binding holder for recipes_add_weight_dilog_layout, exposing its two included
 * layouts as typed child bindings. Each static inflate and bind goes through ViewDataBinding,
 * which builds or maps the tree and returns the binding the data-binding library associates with
 * this layout, cast to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so both families behave the same when no custom component
 * is set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.CommKgJinAddweightLayoutBinding;
import com.solbevio.code.databinding.CommStAddweightLayoutBinding;

/**
 * Data-binding base for recipes_add_weight_dilog_layout. It exposes two included layouts as child
 * bindings from the com.solbevio.code module, and the concrete subclass supplies them.
 */
public abstract class RecipesAddWeightDilogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommKgJinAddweightLayoutBinding commKgJinLayout;

  @NonNull
  public final CommStAddweightLayoutBinding commStLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * track. The two child bindings are stored as passed in.
   */
  protected RecipesAddWeightDilogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommKgJinAddweightLayoutBinding commKgJinLayout,
      CommStAddweightLayoutBinding commStLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commKgJinLayout = commKgJinLayout;
    this.commStLayout = commStLayout;
  }

  @NonNull
  public static RecipesAddWeightDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesAddWeightDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and binds the
    // result through the component. The type argument only fixes the return type.
    return ViewDataBinding.<RecipesAddWeightDilogLayoutBinding>inflateInternal(inflater, R.layout.recipes_add_weight_dilog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecipesAddWeightDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesAddWeightDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesAddWeightDilogLayoutBinding>inflateInternal(inflater, R.layout.recipes_add_weight_dilog_layout, null, false, component);
  }

  public static RecipesAddWeightDilogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesAddWeightDilogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID is passed explicitly, so the library picks the binding class for this layout.
    // The cast relies on that class extending this one.
    return (RecipesAddWeightDilogLayoutBinding)bind(component, view, R.layout.recipes_add_weight_dilog_layout);
  }
}
