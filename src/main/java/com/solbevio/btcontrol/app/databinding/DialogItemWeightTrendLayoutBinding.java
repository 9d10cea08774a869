/*
 * Declares the views of dialog_item_weight_trend_layout (a check image, a name text and the
 * FrameLayout root) on a ViewDataBinding base whose concrete subclass supplies the binding logic.
 * Every factory method routes through ViewDataBinding helpers with the layout id, using
 * DataBindingUtil's default component unless one is passed. The fields are set once in the
 * constructor and never change.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class DialogItemWeightTrendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final FrameLayout itemRootLl;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the subclass passes zero.
   */
  protected DialogItemWeightTrendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemCheck, TextView itemName, FrameLayout itemRootLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemName = itemName;
    this.itemRootLl = itemRootLl;
  }

  /**
   * Delegates to the component-taking overload with the default component, so both paths inflate
   * through inflateInternal with the same layout id.
   */
  @NonNull
  public static DialogItemWeightTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemWeightTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemWeightTrendLayoutBinding>inflateInternal(inflater, R.layout.dialog_item_weight_trend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemWeightTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, matching the two-argument call on LayoutInflater
   * with null and false.
   */
  @NonNull
  @Deprecated
  public static DialogItemWeightTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemWeightTrendLayoutBinding>inflateInternal(inflater, R.layout.dialog_item_weight_trend_layout, null, false, component);
  }

  /**
   * Uses the default component and returns whatever binding the static bind in ViewDataBinding
   * produces for this view and layout id.
   */
  public static DialogItemWeightTrendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemWeightTrendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // dialog_item_weight_trend_layout for the cast to hold.
    return (DialogItemWeightTrendLayoutBinding)bind(component, view, R.layout.dialog_item_weight_trend_layout);
  }
}
