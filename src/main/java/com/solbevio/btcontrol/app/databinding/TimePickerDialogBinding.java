/*
 * Declares the data-binding holder for the time_picker_dialog layout, with typed fields for a
 * close icon, hour and minute NumberPickerView wheels, and two MTextView views. The class is
 * abstract; its static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * which create the concrete binding for this layout. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NumberPickerView hourWheelView;

  @NonNull
  public final NumberPickerView minWheelView;

  @NonNull
  public final MTextView okBt;

  @NonNull
  public final MTextView titleTv;

  /**
   * Subclasses pass the views already found in the tree; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, NumberPickerView hourWheelView, NumberPickerView minWheelView,
      MTextView okBt, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.hourWheelView = hourWheelView;
    this.minWheelView = minWheelView;
    this.okBt = okBt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attaching, so the dialog tree comes back detached.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }

  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the base bind and casts the result to this type.
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }
}
