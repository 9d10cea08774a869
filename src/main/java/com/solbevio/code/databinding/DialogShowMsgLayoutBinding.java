/*
 * Declares typed fields for the dialog_show_msg_layout layout, backed by the data binding library
 * rather than direct child lookups. Every inflate and bind overload ends in a ViewDataBinding
 * call, either inflateInternal or bind, with the layout resource fixed. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The class is abstract with a
 * protected constructor, so the objects returned by these calls are instances of a subclass.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class DialogShowMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView canleTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  protected DialogShowMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canleTv, TextView sureTv, TextView titleTv) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.canleTv = canleTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogShowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload and the ones below pass the default component, which routes them through the
    // deprecated overloads that take a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogShowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<DialogShowMsgLayoutBinding>inflateInternal(inflater, R.layout.dialog_show_msg_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogShowMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowMsgLayoutBinding>inflateInternal(inflater, R.layout.dialog_show_msg_layout, null, false, component);
  }

  @NonNull
  public static DialogShowMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogShowMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout ID. The cast relies on view
    // being the root of a dialog_show_msg_layout inflation.
    return (DialogShowMsgLayoutBinding)bind(component, view, R.layout.dialog_show_msg_layout);
  }
}
