/*
 * Exposes the RecyclerView of the recipes_select_action_leve_dilog_layout layout as actinListRv
 * and declares no bindable variables. Each inflate and bind method passes the layout id to
 * ViewDataBinding, which creates the concrete binding and supplies the view through the protected
 * constructor. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class RecipesSelectActionLeveDilogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actinListRv;

  /**
   * _localFieldCount is the number of observable fields the concrete binding registers.
   */
  protected RecipesSelectActionLeveDilogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actinListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actinListRv = actinListRv;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root.
   */
  @NonNull
  public static RecipesSelectActionLeveDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesSelectActionLeveDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipesSelectActionLeveDilogLayoutBinding>inflateInternal(inflater, R.layout.recipes_select_action_leve_dilog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static RecipesSelectActionLeveDilogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipesSelectActionLeveDilogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipesSelectActionLeveDilogLayoutBinding>inflateInternal(inflater, R.layout.recipes_select_action_leve_dilog_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static RecipesSelectActionLeveDilogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipesSelectActionLeveDilogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecipesSelectActionLeveDilogLayoutBinding)bind(component, view, R.layout.recipes_select_action_leve_dilog_layout);
  }
}
