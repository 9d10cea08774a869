/*
 * Declares the abstract data-binding holder for the cycle stats tips dialog, exposing a close icon
 * View and three MTextView fields. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with the dialog's layout id. The overloads without a component argument pass
 * DataBindingUtil's default component, while the deprecated ones let the caller supply it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public abstract class MenstruationCycleStatsTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeIcon;

  @NonNull
  public final MTextView msgTv;

  @NonNull
  public final MTextView okTv;

  @NonNull
  public final MTextView titleTv;

  protected MenstruationCycleStatsTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View closeIcon, MTextView msgTv, MTextView okTv, MTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.msgTv = msgTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MenstruationCycleStatsTipsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenstruationCycleStatsTipsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout into parent, attaching it when attachToParent is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<MenstruationCycleStatsTipsDialogBinding>inflateInternal(inflater, R.layout.menstruation_cycle_stats_tips_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static MenstruationCycleStatsTipsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenstruationCycleStatsTipsDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false inflates the dialog without layout parameters from any container,
    // and the caller adds the root itself.
    return ViewDataBinding.<MenstruationCycleStatsTipsDialogBinding>inflateInternal(inflater, R.layout.menstruation_cycle_stats_tips_dialog, null, false, component);
  }

  public static MenstruationCycleStatsTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenstruationCycleStatsTipsDialogBinding bind(@NonNull View view, Object component) {
    // The static ViewDataBinding.bind returns a general binding, so the result is cast to this
    // type; view must be the root of the tips dialog layout.
    return (MenstruationCycleStatsTipsDialogBinding)bind(component, view, R.layout.menstruation_cycle_stats_tips_dialog);
  }
}
