/*
 * Declares the data-binding base for main_health_uril_item_layout and exposes its icon and name
 * views as public fields. Every inflate and bind overload ends in ViewDataBinding, which inflates
 * or maps the layout and builds the concrete binding. Overloads without a component argument
 * substitute DataBindingUtil's default component.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class MainHealthUrilItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Subclasses pass in the views they located, and _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected MainHealthUrilItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIconIv, TextView itemNameTv) {
   super(_bindingComponent, _root, _localFieldCount);
    this.itemIconIv = itemIconIv;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public static MainHealthUrilItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthUrilItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<MainHealthUrilItemLayoutBinding>inflateInternal(inflater, R.layout.main_health_uril_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainHealthUrilItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHealthUrilItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, this matches the three-argument overload called with a null
    // root and false.
    return ViewDataBinding.<MainHealthUrilItemLayoutBinding>inflateInternal(inflater, R.layout.main_health_uril_item_layout, null, false, component);
  }

  public static MainHealthUrilItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHealthUrilItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must come from this layout.
    return (MainHealthUrilItemLayoutBinding)bind(component, view, R.layout.main_health_uril_item_layout);
  }
}
