/*
 * Declares the data binding for the welcome dialog layout, with an ImageView and a TextView as
 * fields. Its static methods route to ViewDataBinding. The inflate overloads without a component
 * pass the default one from DataBindingUtil, and bind checks that the view carries this layout's
 * binding.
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

public abstract class WaterDialogWelcomeUseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sexImgIv;

  @NonNull
  public final TextView sureTv;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking from
   * it. The two views come already resolved from the concrete subclass.
   */
  protected WaterDialogWelcomeUseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sexImgIv, TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexImgIv = sexImgIv;
    this.sureTv = sureTv;
  }

  @NonNull
  public static WaterDialogWelcomeUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that set none get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterDialogWelcomeUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. The explicit type
    // argument gives the result its static type without a cast.
    return ViewDataBinding.<WaterDialogWelcomeUseLayoutBinding>inflateInternal(inflater, R.layout.water_dialog_welcome_use_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaterDialogWelcomeUseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterDialogWelcomeUseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WaterDialogWelcomeUseLayoutBinding>inflateInternal(inflater, R.layout.water_dialog_welcome_use_layout, null, false, component);
  }

  public static WaterDialogWelcomeUseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterDialogWelcomeUseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view and the given layout id. The cast
    // holds because the layout id is this class's own.
    return (WaterDialogWelcomeUseLayoutBinding)bind(component, view, R.layout.water_dialog_welcome_use_layout);
  }
}
