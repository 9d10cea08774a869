/*
 * Declares the base type for the data-binding form of activity_help, exposing five views as public
 * final fields. Unlike the plain view bindings, it extends ViewDataBinding and is abstract, so
 * inflate and bind delegate to ViewDataBinding, which creates the concrete binding for the layout
 * id. Each overload without a component argument passes DataBindingUtil.getDefaultComponent to the
 * matching deprecated overload.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottumTv;

  @NonNull
  public final LinearLayout buttomActionLl;

  @NonNull
  public final TextView buttomFeedbackTv;

  @NonNull
  public final TextView buttomUploadLogTv;

  @NonNull
  public final RecyclerView dataList;

  /**
   * Protected, so only subclasses build instances; the component, root and local field count go to
   * ViewDataBinding before the view fields are set.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottumTv, LinearLayout buttomActionLl, TextView buttomFeedbackTv,
      TextView buttomUploadLogTv, RecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottumTv = bottumTv;
    this.buttomActionLl = buttomActionLl;
    this.buttomFeedbackTv = buttomFeedbackTv;
    this.buttomUploadLogTv = buttomUploadLogTv;
    this.dataList = dataList;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_help and returns its binding; unlike the view bindings,
    // attachToRoot is handed straight to the inflater.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id; the cast narrows the
    // result to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
