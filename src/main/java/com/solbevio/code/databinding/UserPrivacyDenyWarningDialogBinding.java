/*
 * Holds the five views of the user privacy deny warning dialog layout as public final fields:
 * title and message text, a header close container, and cancel and ok text views. inflate and bind
 * both pass the layout resource to the data binding library and return the Impl subclass, which
 * fills these fields. The overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component.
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

public abstract class UserPrivacyDenyWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelTv;

  /**
   * A RelativeLayout container rather than a single view, so click handling or children are
   * reached through it.
   */
  @NonNull
  public final RelativeLayout headerCloseIcon;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final MTextView okTv;

  @NonNull
  public final MTextView titleTv;

  /**
   * The subclass calls this after locating every view; the final fields keep those references for
   * the life of the binding.
   */
  protected UserPrivacyDenyWarningDialogBinding(Object _bindingComponent, View _root,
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
  public static UserPrivacyDenyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacyDenyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root at most
    // supplies layout params and the caller adds the view.
    return ViewDataBinding.<UserPrivacyDenyWarningDialogBinding>inflateInternal(inflater, R.layout.user_privacy_deny_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserPrivacyDenyWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPrivacyDenyWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller places it.
    return ViewDataBinding.<UserPrivacyDenyWarningDialogBinding>inflateInternal(inflater, R.layout.user_privacy_deny_warning_dialog, null, false, component);
  }

  public static UserPrivacyDenyWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPrivacyDenyWarningDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the privacy deny warning layout.
    return (UserPrivacyDenyWarningDialogBinding)bind(component, view, R.layout.user_privacy_deny_warning_dialog);
  }
}
