/*
 * Declares the data-binding class for color_select_view_managr_layout, whose only exposed view is
 * the RecyclerView colorList. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The shorter overloads supply DataBindingUtil's
 * default component, while the deprecated ones take the component from the caller.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class ColorSelectViewManagrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorList;

  /**
   * colorList is handed in by the subclass constructor, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ColorSelectViewManagrLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView colorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
  }

  @NonNull
  public static ColorSelectViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorSelectViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorSelectViewManagrLayoutBinding>inflateInternal(inflater, R.layout.color_select_view_managr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ColorSelectViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorSelectViewManagrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorSelectViewManagrLayoutBinding>inflateInternal(inflater, R.layout.color_select_view_managr_layout, null, false, component);
  }

  public static ColorSelectViewManagrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorSelectViewManagrLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (ColorSelectViewManagrLayoutBinding)bind(component, view, R.layout.color_select_view_managr_layout);
  }
}
