/*
 * Declares the data-binding type for popup_bottom_layout, exposing a close icon, a main image and
 * a RelativeLayout. Creation goes through ViewDataBinding rather than manual lookups:
 * inflateInternal and the inherited bind receive the layout id and a binding component. These
 * calls produce the concrete instance returned here as this abstract type. The overloads without a
 * component fill one in from DataBindingUtil.getDefaultComponent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class PopupBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popBottomCloseIv;

  @NonNull
  public final ImageView popBottomIv;

  @NonNull
  public final RelativeLayout popBottomRl;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable variables.
   * The three views are supplied by the creating subclass.
   */
  protected PopupBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popBottomCloseIv, ImageView popBottomIv, RelativeLayout popBottomRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBottomCloseIv = popBottomCloseIv;
    this.popBottomIv = popBottomIv;
    this.popBottomRl = popBottomRl;
  }

  @NonNull
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_bottom_layout and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PopupBottomLayoutBinding>inflateInternal(inflater, R.layout.popup_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this delegates to the component overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is unattached and lacks parent-derived layout
    // params.
    return ViewDataBinding.<PopupBottomLayoutBinding>inflateInternal(inflater, R.layout.popup_bottom_layout, null, false, component);
  }

  /**
   * Unlike the inflate methods, this is not marked NonNull, so callers cannot rely on a non-null
   * result from the annotations.
   */
  public static PopupBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited ViewDataBinding.bind with popup_bottom_layout. The cast narrows the
    // generic result to this type.
    return (PopupBottomLayoutBinding)bind(component, view, R.layout.popup_bottom_layout);
  }
}
