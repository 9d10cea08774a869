/*
 * Declares the data-binding type for topic_show_layout, whose single view reference is the
 * FlowLayout1 field punchTopicRv. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, which return the
 * concrete subclass; the forms without a component fill in DataBindingUtil's default.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.view.flowLayout.FlowLayout1;
import com.solbevio.community.R;

public abstract class TopicShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout1 punchTopicRv;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected TopicShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout1 punchTopicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punchTopicRv = punchTopicRv;
  }

  @NonNull
  public static TopicShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not supply a component; the
    // four-argument form does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TopicShowLayoutBinding>inflateInternal(inflater, R.layout.topic_show_layout, parent, attachToParent, component);
  }

  @NonNull
  public static TopicShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicShowLayoutBinding>inflateInternal(inflater, R.layout.topic_show_layout, null, false, component);
  }

  public static TopicShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from topic_show_layout, since the binding
    // class is chosen by this layout id.
    return (TopicShowLayoutBinding)bind(component, view, R.layout.topic_show_layout);
  }
}
