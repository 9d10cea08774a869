/*
 * Provides typed access to main_to_top through a single ImageView field, mainToTopLl. The static
 * inflate overloads create the view tree and bind wraps an existing one. All of them pass
 * R.layout.main_to_top to ViewDataBinding, which returns the concrete subclass with the field set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class MainToTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainToTopLl;

  /**
   * Forwards _localFieldCount to the superclass and stores the one view.
   */
  protected MainToTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mainToTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToTopLl = mainToTopLl;
  }

  /**
   * Fills in the default component. attachToRoot decides whether the new view joins root.
   */
  @NonNull
  public static MainToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_to_top, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_to_top and returns the binding for its root view.
    return ViewDataBinding.<MainToTopBinding>inflateInternal(inflater, R.layout.main_to_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MainToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the root view has no parent layout parameters.
    return ViewDataBinding.<MainToTopBinding>inflateInternal(inflater, R.layout.main_to_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_to_top.
   */
  public static MainToTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainToTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of main_to_top.
    return (MainToTopBinding)bind(component, view, R.layout.main_to_top);
  }
}
