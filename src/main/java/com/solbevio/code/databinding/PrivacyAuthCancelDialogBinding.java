/*
 * Abstract data-binding holder for the privacy_auth_cancel_dialog layout, giving typed access to a
 * title, a message, cancel and ok texts (all MTextView) and a RelativeLayout close header. The
 * inflate overloads delegate to ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads to ViewDataBinding.bind, with DataBindingUtil's default component used when none is
 * passed. PrivacyAuthCancelDialogBindingImpl is the subclass that locates the five views and hands
 * them to the protected constructor.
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

public abstract class PrivacyAuthCancelDialogBinding extends ViewDataBinding {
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
   * The parameter order here is fixed; the subclass passes its views in exactly this order, so
   * reordering parameters would swap which view lands in which field.
   */
  protected PrivacyAuthCancelDialogBinding(Object _bindingComponent, View _root,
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
  public static PrivacyAuthCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyAuthCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the dialog content under root; otherwise it
    // stays detached.
    return ViewDataBinding.<PrivacyAuthCancelDialogBinding>inflateInternal(inflater, R.layout.privacy_auth_cancel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyAuthCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyAuthCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached from any parent: the caller attaches getRoot(), for instance as a dialog's
    // content.
    return ViewDataBinding.<PrivacyAuthCancelDialogBinding>inflateInternal(inflater, R.layout.privacy_auth_cancel_dialog, null, false, component);
  }

  public static PrivacyAuthCancelDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated privacy_auth_cancel_dialog view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyAuthCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyAuthCancelDialogBinding)bind(component, view, R.layout.privacy_auth_cancel_dialog);
  }
}
