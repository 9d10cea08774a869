package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

/**
 * This is the data-binding type for activity_myquestion_detali_layout. Every factory casts the
 * object it gets from inflateInternal or bind to this type, so the layout must be processed as a
 * data-binding layout or the cast fails.
 */
public abstract class ActivityMyquestionDetaliLayoutBinding extends ViewDataBinding {
  protected ActivityMyquestionDetaliLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil. The deprecated four-argument overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the human error as
   *  can be type mismatch between various FooBinding classes, can be freely replaced with particular implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyquestionDetaliLayoutBinding)inflateInternal(inflater, R.layout.activity_myquestion_detali_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so nothing is attached and the root gets no parent-specific layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the human error as
   *  can be type mismatch between various FooBinding classes, can be freely replaced with particular implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityMyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyquestionDetaliLayoutBinding)inflateInternal(inflater, R.layout.activity_myquestion_detali_layout, null, false, component);
  }

  /**
   * This binds a view that is already inflated. The view should come from this same layout id,
   * which is also passed to the lookup.
   */
  public static ActivityMyquestionDetaliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid the human error as
   *  can be type mismatch between various FooBinding classes, can be freely replaced with particular implementation.
   */
  @Deprecated
  public static ActivityMyquestionDetaliLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyquestionDetaliLayoutBinding)bind(component, view, R.layout.activity_myquestion_detali_layout);
  }
}
