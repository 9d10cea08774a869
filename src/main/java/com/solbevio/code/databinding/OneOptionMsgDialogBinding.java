/*
 * Declares typed view fields for the one_option_msg_dialog data-binding layout, and static entry
 * points that create it through the data binding library rather than by manual lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind goes
 * through ViewDataBinding.bind. The class is abstract, so what these calls return is a subclass,
 * which hands its views to the protected constructor.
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

public abstract class OneOptionMsgDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeIcon;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final ThemedButtonSmall okBt;

  @NonNull
  public final MTextView titleTv;

  /**
   * Subclasses pass the binding component, the root view and the local field count on to
   * ViewDataBinding, plus the four views stored below.
   */
  protected OneOptionMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeIcon, MTextView msgTv, ThemedButtonSmall okBt, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.msgTv = msgTv;
    this.okBt = okBt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static OneOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms fill in DataBindingUtil.getDefaultComponent(), which is null unless
    // a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build. Parent and attachToRoot go straight
    // to the library's inflation.
    return ViewDataBinding.<OneOptionMsgDialogBinding>inflateInternal(inflater, R.layout.one_option_msg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OneOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneOptionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the dialog view is returned detached.
    return ViewDataBinding.<OneOptionMsgDialogBinding>inflateInternal(inflater, R.layout.one_option_msg_dialog, null, false, component);
  }

  @NonNull
  public static OneOptionMsgDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneOptionMsgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast to this class.
    return (OneOptionMsgDialogBinding)bind(component, view, R.layout.one_option_msg_dialog);
  }
}
