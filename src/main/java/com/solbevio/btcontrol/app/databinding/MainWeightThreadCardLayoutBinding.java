/*
 * Declares the fields and factory methods for the main_weight_thread_card_layout data binding. The
 * fields are nine views: six TextViews, two LinearLayouts (have_data_ll and no_data_ll), and a
 * SmallSuitLines view, all set by a subclass constructor. The inflate and bind overloads pair up:
 * each form without a component fetches DataBindingUtil's default component and hands off to the
 * matching form that takes one. Those forms call ViewDataBinding's static helpers with this
 * layout's id and cast or type the result to this class.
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

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.view.SmallSuitLines;

public abstract class MainWeightThreadCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeCurThredTv;

  @NonNull
  public final TextView curTipsTv;

  @NonNull
  public final TextView curUnitTv;

  @NonNull
  public final TextView curValueTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout haveDataLl;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final SmallSuitLines weightTrendLines;

  /**
   * This constructor is protected and only stores references after ViewDataBinding's setup.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected MainWeightThreadCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeCurThredTv, TextView curTipsTv, TextView curUnitTv, TextView curValueTv, TextView endTimeTv, LinearLayout haveDataLl, LinearLayout noDataLl, TextView startTimeTv, SmallSuitLines weightTrendLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCurThredTv = changeCurThredTv;
    this.curTipsTv = curTipsTv;
    this.curUnitTv = curUnitTv;
    this.curValueTv = curValueTv;
    this.endTimeTv = endTimeTv;
    this.haveDataLl = haveDataLl;
    this.noDataLl = noDataLl;
    this.startTimeTv = startTimeTv;
    this.weightTrendLines = weightTrendLines;
  }

  @NonNull
  public static MainWeightThreadCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload. The default component is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_weight_thread_card_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainWeightThreadCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_weight_thread_card_layout and binds it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<MainWeightThreadCardLayoutBinding>inflateInternal(inflater, R.layout.main_weight_thread_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainWeightThreadCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the no-parent path, so the resulting root is detached and has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainWeightThreadCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false keeps the tree out of any container until the caller adds it.
    return ViewDataBinding.<MainWeightThreadCardLayoutBinding>inflateInternal(inflater, R.layout.main_weight_thread_card_layout, null, false, component);
  }

  public static MainWeightThreadCardLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainWeightThreadCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view against this layout. The cast assumes the view
    // came from main_weight_thread_card_layout.
    return (MainWeightThreadCardLayoutBinding)bind(component, view, R.layout.main_weight_thread_card_layout);
  }
}
