/*
 * Abstract data-binding holder for the popup_suspension_bottom_layout resource, exposing a close
 * image, a main image and the LinearLayout that holds them. The inflate overloads pass this layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * The short forms add DataBindingUtil's default component before delegating to the longer forms.
 * The fields are final and set once through the protected constructor, which a concrete subclass
 * calls after the data-binding machinery has found the views.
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

public abstract class PopupSuspensionBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popSuspensionBottomCloseIv;

  @NonNull
  public final ImageView popSuspensionBottomIv;

  @NonNull
  public final LinearLayout popSuspensionBottomLl;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the three views
   * the subclass has resolved.
   */
  protected PopupSuspensionBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView popSuspensionBottomCloseIv, ImageView popSuspensionBottomIv,
      LinearLayout popSuspensionBottomLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popSuspensionBottomCloseIv = popSuspensionBottomCloseIv;
    this.popSuspensionBottomIv = popSuspensionBottomIv;
    this.popSuspensionBottomLl = popSuspensionBottomLl;
  }

  @NonNull
  public static PopupSuspensionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuspensionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added under root. With a null root nothing is
    // attached.
    return ViewDataBinding.<PopupSuspensionBottomLayoutBinding>inflateInternal(inflater, R.layout.popup_suspension_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSuspensionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuspensionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<PopupSuspensionBottomLayoutBinding>inflateInternal(inflater, R.layout.popup_suspension_bottom_layout, null, false, component);
  }

  public static PopupSuspensionBottomLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from popup_suspension_bottom_layout, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSuspensionBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupSuspensionBottomLayoutBinding)bind(component, view, R.layout.popup_suspension_bottom_layout);
  }
}
