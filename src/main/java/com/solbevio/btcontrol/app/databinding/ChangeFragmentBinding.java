/*
 * Declares the data-binding holder for the change fragment layout: three buttons plus two bindable
 * variables, a view model and a click proxy. The subclass implements the setters so that storing
 * either variable schedules a rebind, while the getters here just return the stored field, which
 * is null until set. The static inflate and bind overloads use the default DataBindingUtil
 * component unless one is passed. They delegate to ViewDataBinding with the change_fragment layout
 * id to obtain the generated implementation.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.change_service.ui.main.ChangeFragment;
import com.solbevio.btcontrol.change_service.ui.main.ChangeViewModel;

public abstract class ChangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button lineConverRb;

  @NonNull
  public final Button sureBt;

  @NonNull
  public final Button unlineConverRb;

  @Bindable
  protected ChangeViewModel mVm;

  /**
   * The click handler; the implementation consults it at click time rather than when listeners are
   * attached.
   */
  @Bindable
  protected ChangeFragment.ClickProxy mClick;

  protected ChangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button lineConverRb, Button sureBt, Button unlineConverRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineConverRb = lineConverRb;
    this.sureBt = sureBt;
    this.unlineConverRb = unlineConverRb;
  }

  /**
   * Implementations store the model and schedule a rebind so the buttons reflect its values.
   */
  public abstract void setVm(@Nullable ChangeViewModel vm);

  @Nullable
  public ChangeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChangeFragment.ClickProxy click);

  @Nullable
  public ChangeFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeFragmentBinding>inflateInternal(inflater, R.layout.change_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeFragmentBinding>inflateInternal(inflater, R.layout.change_fragment, null, false, component);
  }

  public static ChangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from change_fragment, the layout id passed
    // here.
    return (ChangeFragmentBinding)bind(component, view, R.layout.change_fragment);
  }
}
