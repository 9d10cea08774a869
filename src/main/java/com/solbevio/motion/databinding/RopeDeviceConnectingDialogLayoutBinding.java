/*
 * Declares the typed handle for the rope_device_connecting_dialog_layout resource: four final view
 * fields plus static factories that either inflate that layout or attach to an already inflated
 * view. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the overloads that take it as Object. Those hand the layout id to ViewDataBinding's
 * inflateInternal or bind. Subclasses supply the views once through the protected constructor, and
 * the fields are never reassigned.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.motion.R;

public abstract class RopeDeviceConnectingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mockDevice;

  @NonNull
  public final TextView physicalDevice;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the four
   * views the subclass has already located. The argument order here must match the order in which
   * the subclass casts its binding slots, or views land in the wrong fields.
   */
  protected RopeDeviceConnectingDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mockDevice, TextView physicalDevice, ImageView stateImg,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mockDevice = mockDevice;
    this.physicalDevice = physicalDevice;
    this.stateImg = stateImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RopeDeviceConnectingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one, then defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rope_device_connecting_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RopeDeviceConnectingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopeDeviceConnectingDialogLayoutBinding>inflateInternal(inflater, R.layout.rope_device_connecting_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RopeDeviceConnectingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rope_device_connecting_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RopeDeviceConnectingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a container and is not
    // attached, so the caller must add it to a container itself.
    return ViewDataBinding.<RopeDeviceConnectingDialogLayoutBinding>inflateInternal(inflater, R.layout.rope_device_connecting_dialog_layout, null, false, component);
  }

  public static RopeDeviceConnectingDialogLayoutBinding bind(@NonNull View view) {
    // Uses the default component, for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RopeDeviceConnectingDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this class.
    return (RopeDeviceConnectingDialogLayoutBinding)bind(component, view, R.layout.rope_device_connecting_dialog_layout);
  }
}
