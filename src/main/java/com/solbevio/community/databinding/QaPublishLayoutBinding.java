/*
 * Declares the data-binding holder for qa_publish_layout, exposing btTextTv and punchBto, which a
 * concrete subclass fills through the protected constructor. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent when no component is passed.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class QaPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTextTv;

  @NonNull
  public final LinearLayout punchBto;

  /**
   * _localFieldCount goes straight to ViewDataBinding; QaPublishLayoutBindingImpl passes 0.
   */
  protected QaPublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTextTv, LinearLayout punchBto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTextTv = btTextTv;
    this.punchBto = punchBto;
  }

  @NonNull
  public static QaPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QaPublishLayoutBinding>inflateInternal(inflater, R.layout.qa_publish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QaPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QaPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<QaPublishLayoutBinding>inflateInternal(inflater, R.layout.qa_publish_layout, null, false, component);
  }

  public static QaPublishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QaPublishLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the matching binding class for an already
    // inflated view; the cast assumes that class is this type.
    return (QaPublishLayoutBinding)bind(component, view, R.layout.qa_publish_layout);
  }
}
