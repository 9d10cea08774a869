/*
 * Gives typed access to the single TextView of the dialog_water_target_item layout, and builds
 * that binding either by inflating the layout or by wrapping a view that is already inflated.
 * Every factory ends in ViewDataBinding, which creates the concrete subclass for the layout id.
 * The overloads without a component fill in DataBindingUtil's default component. The one field is
 * set once in the constructor and never reassigned.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class DialogWaterTargetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNameTv;

  /**
   * Subclasses pass the view found for itemNameTv; _localFieldCount goes to ViewDataBinding, where
   * it sizes the tracking of observable fields.
   */
  protected DialogWaterTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public static DialogWaterTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogWaterTargetItemBinding>inflateInternal(inflater, R.layout.dialog_water_target_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned root view gets no parent layout params until it is added to a
    // parent.
    return ViewDataBinding.<DialogWaterTargetItemBinding>inflateInternal(inflater, R.layout.dialog_water_target_item, null, false, component);
  }

  public static DialogWaterTargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterTargetItemBinding)bind(component, view, R.layout.dialog_water_target_item);
  }
}
