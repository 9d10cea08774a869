/*
 * Abstract data-binding holder for the popup_center_layout resource, exposing a close image, a
 * main image and their RelativeLayout container as final fields. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, with the shorter forms passing DataBindingUtil's default component. A
 * concrete subclass built by the data-binding machinery fills the three fields through the
 * protected constructor, so callers only use these factories.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;

public abstract class PopupCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popCenterCloseIv;

  @NonNull
  public final ImageView popCenterIv;

  @NonNull
  public final RelativeLayout popCenterRl;

  /**
   * A subclass supplies the already located views; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected PopupCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popCenterCloseIv, ImageView popCenterIv, RelativeLayout popCenterRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popCenterCloseIv = popCenterCloseIv;
    this.popCenterIv = popCenterIv;
    this.popCenterRl = popCenterRl;
  }

  @NonNull
  public static PopupCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attachToRoot true adds the popup under
    // root, while a null root leaves it unattached.
    return ViewDataBinding.<PopupCenterLayoutBinding>inflateInternal(inflater, R.layout.popup_center_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must place getRoot()
    // into a view hierarchy itself.
    return ViewDataBinding.<PopupCenterLayoutBinding>inflateInternal(inflater, R.layout.popup_center_layout, null, false, component);
  }

  public static PopupCenterLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from popup_center_layout, such as one found inside a larger
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCenterLayoutBinding)bind(component, view, R.layout.popup_center_layout);
  }
}
