/*
 * Abstract data-binding holder for the popup_suspension_center_layout resource, exposing a close
 * image, a main image and their LinearLayout container. The static inflate methods resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the bind methods resolve to
 * ViewDataBinding.bind. Forms without a component argument fill in DataBindingUtil's default
 * component. The three final fields are assigned only through the protected constructor, which a
 * subclass produced by the binding machinery calls with views it has already located.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class PopupSuspensionCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popSuspensionCloseIv;

  @NonNull
  public final ImageView popSuspensionIv;

  @NonNull
  public final LinearLayout popSuspensionLl;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the three
   * views given by the subclass.
   */
  protected PopupSuspensionCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView popSuspensionCloseIv, ImageView popSuspensionIv,
      LinearLayout popSuspensionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popSuspensionCloseIv = popSuspensionCloseIv;
    this.popSuspensionIv = popSuspensionIv;
    this.popSuspensionLl = popSuspensionLl;
  }

  @NonNull
  public static PopupSuspensionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuspensionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so attaching happens only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<PopupSuspensionCenterLayoutBinding>inflateInternal(inflater, R.layout.popup_suspension_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSuspensionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuspensionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot() to a container.
    return ViewDataBinding.<PopupSuspensionCenterLayoutBinding>inflateInternal(inflater, R.layout.popup_suspension_center_layout, null, false, component);
  }

  public static PopupSuspensionCenterLayoutBinding bind(@NonNull View view) {
    // Binds to an existing popup_suspension_center_layout view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSuspensionCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupSuspensionCenterLayoutBinding)bind(component, view, R.layout.popup_suspension_center_layout);
  }
}
