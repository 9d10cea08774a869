/*
 * Abstract data-binding holder for the completion dialog layout, exposing its ten child views as
 * final fields filled by the constructor. Every inflate and bind factory resolves through
 * ViewDataBinding with this layout's id. Each passes either the caller's component or the default
 * one from DataBindingUtil. The result is the concrete subclass instance created for that layout,
 * cast to this type. That subclass supplies the view references and the rebinding logic.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public abstract class IntermittentFastingCompeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final MTextView cancelTv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView endTimeEdit;

  @NonNull
  public final MTextView endTimeTv;

  @NonNull
  public final MTextView okTv;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final MTextView startTimeTv;

  @NonNull
  public final MTextView timeTv;

  @NonNull
  public final MTextView titleTv;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0. The views
   * are stored exactly as given, so the subclass must pass its bindings-array slots in this
   * parameter order. Several parameters share a type, so a swap would still compile.
   */
  protected IntermittentFastingCompeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MTextView cancelTv, ImageView closeIcon, ImageView endIcon, ImageView endTimeEdit, MTextView endTimeTv, MTextView okTv, ImageView startIcon, MTextView startTimeTv, MTextView timeTv, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.closeIcon = closeIcon;
    this.endIcon = endIcon;
    this.endTimeEdit = endTimeEdit;
    this.endTimeTv = endTimeTv;
    this.okTv = okTv;
    this.startIcon = startIcon;
    this.startTimeTv = startTimeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static IntermittentFastingCompeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component fixed to the default held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intermittent_fasting_compelete_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IntermittentFastingCompeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is handed to the inflation
    // call itself, so no separate addView happens here.
    return ViewDataBinding.<IntermittentFastingCompeleteDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_compelete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IntermittentFastingCompeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntermittentFastingCompeleteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return ViewDataBinding.<IntermittentFastingCompeleteDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_compelete_dialog, null, false, component);
  }

  public static IntermittentFastingCompeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntermittentFastingCompeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this abstract type.
    return (IntermittentFastingCompeleteDialogBinding)bind(component, view, R.layout.intermittent_fasting_compelete_dialog);
  }
}
