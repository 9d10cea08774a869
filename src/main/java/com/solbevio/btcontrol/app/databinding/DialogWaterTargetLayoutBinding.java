/*
 * Exposes the RecyclerView and title TextView of the dialog_water_target_layout layout, with
 * static factories that either inflate the layout or bind a view already inflated from it. All
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component use DataBindingUtil's default component. Both view fields are
 * final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class DialogWaterTargetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView titleTv;

  /**
   * Argument order matters: listItem comes before titleTv, and the subclass must pass the views it
   * finds in that same order.
   */
  protected DialogWaterTargetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listItem, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogWaterTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; in either case root supplies the
    // layout params.
    return ViewDataBinding.<DialogWaterTargetLayoutBinding>inflateInternal(inflater, R.layout.dialog_water_target_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterTargetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterTargetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterTargetLayoutBinding>inflateInternal(inflater, R.layout.dialog_water_target_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_water_target_layout, so the layout is not inflated a
   * second time.
   */
  public static DialogWaterTargetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterTargetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterTargetLayoutBinding)bind(component, view, R.layout.dialog_water_target_layout);
  }
}
