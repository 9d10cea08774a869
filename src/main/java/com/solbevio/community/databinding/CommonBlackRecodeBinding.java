/*
 * Abstract data-binding base for the common_black_recode layout. Each static inflate and bind
 * overload ends in a ViewDataBinding call with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the concrete subclass receives the
 * constructor arguments.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.community.R;

public abstract class CommonBlackRecodeBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  protected CommonBlackRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonBlackRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the behaviour matches the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlackRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBlackRecodeBinding>inflateInternal(inflater, R.layout.common_black_recode, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBlackRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlackRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached, just as the one-argument
    // inflate returns it.
    return ViewDataBinding.<CommonBlackRecodeBinding>inflateInternal(inflater, R.layout.common_black_recode, null, false, component);
  }

  public static CommonBlackRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBlackRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (CommonBlackRecodeBinding)bind(component, view, R.layout.common_black_recode);
  }
}
