/*
 * Declares the typed view fields of the activity_main_pager_manager_layout data-binding layout and
 * the static entry points that create it. Mapping views and running bindings is left to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and every bind ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

@SuppressWarnings("all")
public abstract class ActivityMainPagerManagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fixList;

  @NonNull
  public final RecyclerView hidList;

  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final RecyclerView showList;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final CardManagerShortCutGuideBinding showTipsLl;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and the subclass supplies
   * the count.
   */
  protected ActivityMainPagerManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fixList, RecyclerView hidList, FrameLayout rootFl,
      RecyclerView showList, CardManagerShortCutGuideBinding showTipsLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixList = fixList;
    this.hidList = hidList;
    this.rootFl = rootFl;
    this.showList = showList;
    this.showTipsLl = showTipsLl;
  }

  @NonNull
  public static ActivityMainPagerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPagerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the choice of binding class are both keyed by this layout's id.
    return ViewDataBinding.<ActivityMainPagerManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_main_pager_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPagerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPagerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityMainPagerManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_main_pager_manager_layout, null, false, component);
  }

  @NonNull
  public static ActivityMainPagerManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPagerManagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, identified by this layout's id, instead of inflating a new
    // one.
    return (ActivityMainPagerManagerLayoutBinding)bind(component, view, R.layout.activity_main_pager_manager_layout);
  }
}
