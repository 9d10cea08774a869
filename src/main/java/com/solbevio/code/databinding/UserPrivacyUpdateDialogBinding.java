/*
 * Abstract data-binding class for the user_privacy_update_dialog layout that exposes six views of
 * the dialog as final fields and supplies static factories to create an instance. Each inflate
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload calls ViewDataBinding.inflateInternal with the layout id,
 * and bind follows the same pattern through ViewDataBinding.bind. The fields are filled only
 * through the protected constructor, which UserPrivacyUpdateDialogBindingImpl calls with views
 * taken from the inflated tree.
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

public abstract class UserPrivacyUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelTv;

  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final MTextView linksTv;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final MTextView okTv;

  @NonNull
  public final MTextView titleTv;

  /**
   * The int count is forwarded to ViewDataBinding unchanged; the subclass in this document passes
   * 0 because the layout has no observed fields.
   */
  protected UserPrivacyUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextView cancelTv, RelativeLayout headerCloseIcon, MTextView linksTv, MTextView msgTv,
      MTextView okTv, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.headerCloseIcon = headerCloseIcon;
    this.linksTv = linksTv;
    this.msgTv = msgTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static UserPrivacyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this type, using the layout id
    // R.layout.user_privacy_update_dialog.
    return ViewDataBinding.<UserPrivacyUpdateDialogBinding>inflateInternal(inflater, R.layout.user_privacy_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserPrivacyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view, so LayoutInflater cannot resolve the
    // root element's layout params against a parent.
    return ViewDataBinding.<UserPrivacyUpdateDialogBinding>inflateInternal(inflater, R.layout.user_privacy_update_dialog, null, false, component);
  }

  public static UserPrivacyUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPrivacyUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding returned by ViewDataBinding.bind to this class.
    return (UserPrivacyUpdateDialogBinding)bind(component, view, R.layout.user_privacy_update_dialog);
  }
}
