/*
 * Exposes the name text, count text and root FrameLayout of the all_topic_list_item_layout row,
 * and the ways to create this binding from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate through
 * inflateInternal or attach to an existing view through bind, each using the same layout id.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class AllTopicListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numValueTv;

  /**
   * Holds the row's outer FrameLayout. Like the other view fields, it is final and is set once in
   * the constructor.
   */
  @NonNull
  public final FrameLayout rootViewFl;

  /**
   * Parameters arrive in the order nameTv, numValueTv, rootViewFl. Both text views are TextView,
   * so a subclass that swapped them would still compile and would show the name and the count in
   * each other's place.
   */
  protected AllTopicListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTv, TextView numValueTv, FrameLayout rootViewFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.numValueTv = numValueTv;
    this.rootViewFl = rootViewFl;
  }

  @NonNull
  public static AllTopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.all_topic_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AllTopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllTopicListItemLayoutBinding>inflateInternal(inflater, R.layout.all_topic_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AllTopicListItemLayoutBinding>inflateInternal(inflater, R.layout.all_topic_list_item_layout, null, false, component);
  }

  public static AllTopicListItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the returned binding wraps the given view instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopicListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllTopicListItemLayoutBinding)bind(component, view, R.layout.all_topic_list_item_layout);
  }
}
