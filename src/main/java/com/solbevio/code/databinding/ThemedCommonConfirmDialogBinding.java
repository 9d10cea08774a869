/*
 * Gives typed access to the five views of the themed confirm dialog layout, so callers can read
 * them as public final fields after calling inflate or bind. Both paths hand the layout resource
 * to the data binding library, which returns an instance of the Impl subclass; this abstract class
 * only holds the view references. Overloads without a component argument forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.MTextView;

public abstract class ThemedCommonConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelTv;

  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final MTextView okTv;

  @NonNull
  public final MTextView titleTv;

  /**
   * Called by the subclass once it has located every view; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected ThemedCommonConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTextView cancelTv, RelativeLayout headerCloseIcon, MTextView msgTv,
      MTextView okTv, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.headerCloseIcon = headerCloseIcon;
    this.msgTv = msgTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ThemedCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemedCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding the library creates for this layout resource.
    return ViewDataBinding.<ThemedCommonConfirmDialogBinding>inflateInternal(inflater, R.layout.themed_common_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ThemedCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemedCommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is detached and the caller must
    // place it in a parent or window itself.
    return ViewDataBinding.<ThemedCommonConfirmDialogBinding>inflateInternal(inflater, R.layout.themed_common_confirm_dialog, null, false, component);
  }

  public static ThemedCommonConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemedCommonConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so view should be the root of the themed confirm
    // dialog layout.
    return (ThemedCommonConfirmDialogBinding)bind(component, view, R.layout.themed_common_confirm_dialog);
  }
}
