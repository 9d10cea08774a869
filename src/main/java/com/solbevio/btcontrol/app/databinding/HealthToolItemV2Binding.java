/*
 * Declares the data-binding class for the health tool list item: the three views it exposes and
 * static factories that inflate or bind health_tool_item_v2. Each factory without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding to create the binding instance.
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

public abstract class HealthToolItemV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTagTv;

  @NonNull
  public final TextView nameTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass shown
   * passes 0, so nothing is observed.
   */
  protected HealthToolItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameTagTv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameTagTv = nameTagTv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static HealthToolItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthToolItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside the library call. Root and attachToRoot are
    // passed through unchanged, and the result is typed by the generic argument.
    return ViewDataBinding.<HealthToolItemV2Binding>inflateInternal(inflater, R.layout.health_tool_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HealthToolItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthToolItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthToolItemV2Binding>inflateInternal(inflater, R.layout.health_tool_item_v2, null, false, component);
  }

  public static HealthToolItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthToolItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that must already be inflated from health_tool_item_v2, since the library
    // result is cast straight to this type.
    return (HealthToolItemV2Binding)bind(component, view, R.layout.health_tool_item_v2);
  }
}
