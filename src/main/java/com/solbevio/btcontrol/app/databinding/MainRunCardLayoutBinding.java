/*
 * Provides typed access to main_run_card_layout. It exposes four TextViews (calories, distance,
 * sport time and time values) and the RelativeLayout sportView as final fields. The static inflate
 * overloads create the view tree and bind wraps an existing one. All of them pass
 * R.layout.main_run_card_layout to ViewDataBinding, which returns the concrete subclass with the
 * fields filled.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.R;

public abstract class MainRunCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView caloriesValueTv;

  @NonNull
  public final TextView distanceValueTv;

  @NonNull
  public final TextView sportTimeTv;

  /**
   * The only container field, typed as a RelativeLayout; the concrete subclass casts slot 4 to
   * that type.
   */
  @NonNull
  public final RelativeLayout sportView;

  @NonNull
  public final TextView timeValueTv;

  /**
   * Fields are assigned in the order of the concrete subclass's slots 1 to 5.
   */
  protected MainRunCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caloriesValueTv, TextView distanceValueTv, TextView sportTimeTv, RelativeLayout sportView, TextView timeValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesValueTv = caloriesValueTv;
    this.distanceValueTv = distanceValueTv;
    this.sportTimeTv = sportTimeTv;
    this.sportView = sportView;
    this.timeValueTv = timeValueTv;
  }

  /**
   * Delegates with the default component. attachToRoot controls whether the inflated view joins
   * root.
   */
  @NonNull
  public static MainRunCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_run_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainRunCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for its root view.
    return ViewDataBinding.<MainRunCardLayoutBinding>inflateInternal(inflater, R.layout.main_run_card_layout, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static MainRunCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRunCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the root view's layout parameters come from no parent.
    return ViewDataBinding.<MainRunCardLayoutBinding>inflateInternal(inflater, R.layout.main_run_card_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_run_card_layout.
   */
  public static MainRunCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRunCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, which relies on the view coming from this layout.
    return (MainRunCardLayoutBinding)bind(component, view, R.layout.main_run_card_layout);
  }
}
