/*
 * Abstract data-binding class for the main_fragment layout. It exposes the toUploadTv view and
 * holds two bindable variables: a ClickProxy and a MainViewModel. The setters are abstract so that
 * the concrete binding can mark its dirty flags and request a rebind; the getters just return the
 * stored fields. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.main_fragment, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.applog.ui.main.MainViewModel;
import com.solbevio.btcontrol.applog.ui.main.UploadLogFragment;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView toUploadTv;

  /**
   * The concrete binding reads this field when a click happens. While it is null, both bound
   * clicks do nothing.
   */
  @Bindable
  protected UploadLogFragment.ClickProxy mClick;

  /**
   * Supplies the selectTime LiveData shown in the layout. When it is null, the bound text is set
   * to null.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The concrete class passes 1 for _localFieldCount, which reserves the observer slot used for
   * the view model's selectTime.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toUploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toUploadTv = toUploadTv;
  }

  /**
   * The setter is abstract because setting the field must also mark dirty flags and request a
   * rebind in the concrete class.
   */
  public abstract void setClick(@Nullable UploadLogFragment.ClickProxy click);

  @Nullable
  public UploadLogFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * As with setClick, the implementation also schedules a rebind so the shown text follows the new
   * view model.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment and creates its binding in one call; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attach, so the result has no parent.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the main_fragment layout id; the cast holds only for a view
    // inflated from that layout.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
