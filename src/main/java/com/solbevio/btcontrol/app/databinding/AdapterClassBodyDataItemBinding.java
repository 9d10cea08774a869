/*
 * Declares the data-binding holder for the adapter_class_body_data_item layout. It has a
 * ConstraintLayout container called itemLl, an ImageView icon and three TextViews for tips, unit
 * and value. The static inflate and bind overloads route through ViewDataBinding and
 * DataBindingUtil, which select the concrete binding class registered for this layout ID.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated Object-typed variants. Callers only see this abstract type and its five final view
 * fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterClassBodyDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout itemLl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Three parameters are TextViews in the order tipsTv, unitTv, valueTv. A subclass passing them
   * in another order would compile but fill the fields with the wrong views.
   */
  protected AdapterClassBodyDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIcon, ConstraintLayout itemLl, TextView tipsTv,
      TextView unitTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemLl = itemLl;
    this.tipsTv = tipsTv;
    this.unitTv = unitTv;
    this.valueTv = valueTv;
  }

  @NonNull
  public static AdapterClassBodyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterClassBodyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, so with true the view is attached to root during
    // inflation, and a null root then gives no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_body_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassBodyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterClassBodyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<AdapterClassBodyDataItemBinding>inflateInternal(inflater, R.layout.adapter_class_body_data_item, null, false, component);
  }

  public static AdapterClassBodyDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterClassBodyDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout ID passed here and returns
    // the base type, which the cast narrows.
    return (AdapterClassBodyDataItemBinding)bind(component, view, R.layout.adapter_class_body_data_item);
  }
}
