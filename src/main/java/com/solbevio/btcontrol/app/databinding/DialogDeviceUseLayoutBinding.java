/*
 * Holds typed references to six views of the device-use dialog layout: a recording container, a
 * banner container, a device-manager text, two RecyclerViews and a LinearLayout. Callers get an
 * instance from inflate or bind. The overloads without a component substitute DataBindingUtil's
 * default component, and the deprecated overloads pass the dialog_device_use_layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the found views into
 * the protected constructor, so every field is set once and never changes.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class DialogDeviceUseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aiRecord;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView deviceManagerTv;

  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final LinearLayout punchAdd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view parameter is already resolved by the subclass from its bindings array;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected DialogDeviceUseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aiRecord, FrameLayout bannerContainer, TextView deviceManagerTv,
      RecyclerView listRl, LinearLayout punchAdd, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiRecord = aiRecord;
    this.bannerContainer = bannerContainer;
    this.deviceManagerTv = deviceManagerTv;
    this.listRl = listRl;
    this.punchAdd = punchAdd;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogDeviceUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so any custom binding adapters it registers apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_device_use_layout under root, attaching only when
    // attachToRoot is true, and returns the binding made for the new view.
    return ViewDataBinding.<DialogDeviceUseLayoutBinding>inflateInternal(inflater, R.layout.dialog_device_use_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view that the caller must add to a container.
    return ViewDataBinding.<DialogDeviceUseLayoutBinding>inflateInternal(inflater, R.layout.dialog_device_use_layout, null, false, component);
  }

  public static DialogDeviceUseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceUseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is made, so the cast succeeds only for a view
    // inflated from dialog_device_use_layout.
    return (DialogDeviceUseLayoutBinding)bind(component, view, R.layout.dialog_device_use_layout);
  }
}
