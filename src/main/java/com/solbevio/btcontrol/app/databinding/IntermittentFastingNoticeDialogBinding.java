/*
 * Abstract data-binding holder for the fasting notice dialog layout, with final references to
 * closeIcon, notWarningLaterView, okBt and selTag. Every factory funnels into ViewDataBinding with
 * this layout's id. Each uses the default DataBindingUtil component unless one is passed. The
 * result is the concrete subclass instance, cast to this type.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public abstract class IntermittentFastingNoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout notWarningLaterView;

  @NonNull
  public final MTextView okBt;

  @NonNull
  public final ImageView selTag;

  /**
   * The subclass supplies these views from slots 1 to 4 of its bindings array, in this order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected IntermittentFastingNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, LinearLayout notWarningLaterView, MTextView okBt, ImageView selTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.notWarningLaterView = notWarningLaterView;
    this.okBt = okBt;
    this.selTag = selTag;
  }

  @NonNull
  public static IntermittentFastingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intermittent_fasting_notice_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IntermittentFastingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflation call itself rather than to a separate addView.
    return ViewDataBinding.<IntermittentFastingNoticeDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_notice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IntermittentFastingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntermittentFastingNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned view tree is detached.
    return ViewDataBinding.<IntermittentFastingNoticeDialogBinding>inflateInternal(inflater, R.layout.intermittent_fasting_notice_dialog, null, false, component);
  }

  public static IntermittentFastingNoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntermittentFastingNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of this layout instead of inflating; the default-component overload
    // above delegates here.
    return (IntermittentFastingNoticeDialogBinding)bind(component, view, R.layout.intermittent_fasting_notice_dialog);
  }
}
