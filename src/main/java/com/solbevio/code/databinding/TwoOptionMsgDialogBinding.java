/*
 * Exposes the two-option message dialog's title and message text views, its two small themed
 * buttons and a close view as public final fields. Instances come from inflate or bind, which pass
 * the layout resource to the data binding library; the Impl subclass alongside maps the located
 * views into these fields. Overloads lacking a component argument forward with DataBindingUtil's
 * default component.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.code.view.MTextView;

public abstract class TwoOptionMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButtonSmall cancelBt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View closeIcon;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final ThemedButtonSmall okBt;

  @NonNull
  public final MTextView titleTv;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected TwoOptionMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButtonSmall cancelBt, View closeIcon, MTextView msgTv, ThemedButtonSmall okBt,
      MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.closeIcon = closeIcon;
    this.msgTv = msgTv;
    this.okBt = okBt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TwoOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only if attachToRoot is true, and returns
    // the matching binding.
    return ViewDataBinding.<TwoOptionMsgDialogBinding>inflateInternal(inflater, R.layout.two_option_msg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TwoOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<TwoOptionMsgDialogBinding>inflateInternal(inflater, R.layout.two_option_msg_dialog, null, false, component);
  }

  public static TwoOptionMsgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoOptionMsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the two-option dialog layout.
    return (TwoOptionMsgDialogBinding)bind(component, view, R.layout.two_option_msg_dialog);
  }
}
