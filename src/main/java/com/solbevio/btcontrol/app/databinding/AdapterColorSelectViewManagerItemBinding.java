/*
 * Typed holder for the views of the color select item layout: a FrameLayout and an ImageView, both
 * public final and set once by the protected constructor. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * root. The short forms fill in DataBindingUtil.getDefaultComponent() and call the long forms with
 * layout id R.layout.adapter_color_select_view_manager_item.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class AdapterColorSelectViewManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorFl;

  @NonNull
  public final ImageView selectIv;

  /**
   * The two views must be passed in this order, since parameters are matched by position, not by
   * id.
   */
  protected AdapterColorSelectViewManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout colorFl, ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorFl = colorFl;
    this.selectIv = selectIv;
  }

  @NonNull
  public static AdapterColorSelectViewManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout params,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_color_select_view_manager_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterColorSelectViewManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterColorSelectViewManagerItemBinding>inflateInternal(inflater, R.layout.adapter_color_select_view_manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterColorSelectViewManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterColorSelectViewManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the result is detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<AdapterColorSelectViewManagerItemBinding>inflateInternal(inflater, R.layout.adapter_color_select_view_manager_item, null, false, component);
  }

  public static AdapterColorSelectViewManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterColorSelectViewManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the result of ViewDataBinding.bind, which is declared to return the base type.
    return (AdapterColorSelectViewManagerItemBinding)bind(component, view, R.layout.adapter_color_select_view_manager_item);
  }
}
