/*
 * Abstract data binding for the post-detail top layout, exposing its empty_top_ll LinearLayout. As
 * in the scroll-layout binding, each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and the rest hand R.layout.punch_detalis_top to
 * ViewDataBinding to create the concrete binding. That binding fills emptyTopLl from its mapped
 * views.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class PunchDetalisTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyTopLl;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected PunchDetalisTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTopLl = emptyTopLl;
  }

  public static PunchDetalisTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PunchDetalisTopBinding>inflateInternal(inflater, R.layout.punch_detalis_top, root, attachToRoot, component);
  }

  public static PunchDetalisTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisTopBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<PunchDetalisTopBinding>inflateInternal(inflater, R.layout.punch_detalis_top, null, false, component);
  }

  public static PunchDetalisTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchDetalisTopBinding bind(View view, Object component) {
    // view must be the root of a punch_detalis_top tree, because the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (PunchDetalisTopBinding)bind(component, view, R.layout.punch_detalis_top);
  }
}
