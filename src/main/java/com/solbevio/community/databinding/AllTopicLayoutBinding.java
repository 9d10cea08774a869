/*
 * Gives typed access to the single RecyclerView (dataList) of all_topic_layout and the ways to
 * inflate or bind it. The overloads without a component look up DataBindingUtil's default
 * component and call their deprecated counterparts. Those counterparts do the work through
 * ViewDataBinding with the all_topic_layout id.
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

public abstract class AllTopicLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed. The RecyclerView still needs a layout manager and an
   * adapter from the caller, because this class sets neither.
   */
  @NonNull
  public final RecyclerView dataList;

  protected AllTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
  }

  @NonNull
  public static AllTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root immediately; with false, root is
    // only used to build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.all_topic_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AllTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllTopicLayoutBinding>inflateInternal(inflater, R.layout.all_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AllTopicLayoutBinding>inflateInternal(inflater, R.layout.all_topic_layout, null, false, component);
  }

  public static AllTopicLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from all_topic_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllTopicLayoutBinding)bind(component, view, R.layout.all_topic_layout);
  }
}
