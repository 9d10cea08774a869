/*
 * Holds typed references to the icon image, name text and tag image of the device-use item layout,
 * and builds them either by inflating that layout or by attaching to a view that was already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding, which creates the
 * matching concrete binding and fills these final fields through the protected constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class DialogDeviceUseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageView tag;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected DialogDeviceUseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIconIv, TextView itemNameTv, ImageView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconIv = itemIconIv;
    this.itemNameTv = itemNameTv;
    this.tag = tag;
  }

  @NonNull
  public static DialogDeviceUseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view whose layout params are not taken
    // from any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_device_use_item_layout under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that view.
    return ViewDataBinding.<DialogDeviceUseItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_device_use_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceUseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogDeviceUseItemLayoutBinding>inflateInternal(inflater, R.layout.dialog_device_use_item_layout, null, false, component);
  }

  public static DialogDeviceUseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceUseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast holds only for a view
    // inflated from dialog_device_use_item_layout.
    return (DialogDeviceUseItemLayoutBinding)bind(component, view, R.layout.dialog_device_use_item_layout);
  }
}
