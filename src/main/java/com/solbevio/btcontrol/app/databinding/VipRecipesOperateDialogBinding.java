/*
 * Declares the binding type for an operate dialog layout with four text views (title, content,
 * cancel and confirm) and no bound variables. Its factories inflate the layout or bind an existing
 * view and return the binding that holds those view references. Any text or click handling has to
 * be set by the caller directly on the exposed views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class VipRecipesOperateDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelTv;
  @NonNull
  public final android.widget.TextView contentTv;
  @NonNull
  public final android.widget.TextView sureTv;
  @NonNull
  public final android.widget.TextView titleTv;
  /**
   * The four views are stored as given; _localFieldCount goes to the base class.
   */
  protected VipRecipesOperateDialogBinding(Object _bindingComponent, View _root,
    int _localFieldCount,
    android.widget.TextView cancelTv,
    android.widget.TextView contentTv,
    android.widget.TextView sureTv,
    android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }
  @NonNull
  public static VipRecipesOperateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is the usual entry point for a dialog view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VipRecipesOperateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vip_recipes_operate_dialog under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<VipRecipesOperateDialogBinding>inflateInternal(inflater, R.layout.vip_recipes_operate_dialog, root, attachToRoot, component);
  }
  @NonNull
  public static VipRecipesOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VipRecipesOperateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds or sets the returned root view, for example
    // as dialog content.
    return ViewDataBinding.<VipRecipesOperateDialogBinding>inflateInternal(inflater, R.layout.vip_recipes_operate_dialog, null, false, component);
  }
  public static VipRecipesOperateDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this dialog layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VipRecipesOperateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipRecipesOperateDialogBinding)bind(component, view, R.layout.vip_recipes_operate_dialog);
  }
}
