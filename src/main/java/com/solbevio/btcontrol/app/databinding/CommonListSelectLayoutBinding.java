/*
 * Abstract data-binding base for the common_list_select_layout layout, exposing its title text and
 * the RecyclerView that holds the list. Unlike the item layout, the root is not a public field.
 * Static inflate and bind pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return the subclass made for the layout. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * common list select layout
 */
public abstract class CommonListSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; it is handed on
   * unchanged.
   */
  protected CommonListSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CommonListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListSelectLayoutBinding>inflateInternal(inflater, R.layout.common_list_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<CommonListSelectLayoutBinding>inflateInternal(inflater, R.layout.common_list_select_layout, null, false, component);
  }

  public static CommonListSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from common_list_select_layout.
    return (CommonListSelectLayoutBinding)bind(component, view, R.layout.common_list_select_layout);
  }
}
