/*
 * Declares the data-binding class for R.layout.activity_selecthuati_layout, exposing its
 * RecyclerView as dataList. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding so it can create the concrete binding, whose subclass supplies the
 * constructor arguments.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;

public abstract class ActivitySelecthuatiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  protected ActivitySelecthuatiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
  }

  @NonNull
  public static ActivitySelecthuatiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through, so the inflater
    // itself attaches the root when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecthuatiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecthuatiLayoutBinding>inflateInternal(inflater, R.layout.activity_selecthuati_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelecthuatiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecthuatiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<ActivitySelecthuatiLayoutBinding>inflateInternal(inflater, R.layout.activity_selecthuati_layout, null, false, component);
  }

  public static ActivitySelecthuatiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecthuatiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding from the view and layout id, then narrows it to this type.
    return (ActivitySelecthuatiLayoutBinding)bind(component, view, R.layout.activity_selecthuati_layout);
  }
}
