/*
 * Gives typed access to the mall_to_top layout through the data binding runtime and exposes its
 * one ImageView as a public field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mall_to_top. Overloads
 * that take no component fill in the default binding component, and a concrete subclass does the
 * actual view wiring.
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

public abstract class MallToTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainToTopLl;

  /**
   * Subclasses pass in the view found for mainToTopLl, and the field is final, so it stays fixed
   * for the life of the binding.
   */
  protected MallToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainToTopLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToTopLl = mainToTopLl;
  }

  @NonNull
  public static MallToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so that callers without a component still
    // reach the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallToTopBinding>inflateInternal(inflater, R.layout.mall_to_top, root, attachToRoot, component);
  }

  @NonNull
  public static MallToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<MallToTopBinding>inflateInternal(inflater, R.layout.mall_to_top, null, false, component);
  }

  public static MallToTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallToTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so the cast holds only for views
    // inflated from mall_to_top.
    return (MallToTopBinding)bind(component, view, R.layout.mall_to_top);
  }
}
