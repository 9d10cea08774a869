/*
 * Declares the five view fields and the static entry points for binding the
 * myquestion_detali_layout layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads go through ViewDataBinding.bind. The object
 * returned is therefore a concrete subclass that filled the final fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

public abstract class MyquestionDetaliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyThatTipsTv;

  @NonNull
  public final RecyclerView huidaList;

  @NonNull
  public final RecyclerView threeImageRecyclerView;

  @NonNull
  public final TextView timeTv;

  /**
   * _localFieldCount is the number of observable slots the base class allocates; the subclass in
   * this package passes 0. The views arrive already found in the inflated tree.
   */
  protected MyquestionDetaliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, TextView copyThatTipsTv, RecyclerView huidaList, RecyclerView threeImageRecyclerView, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.copyThatTipsTv = copyThatTipsTv;
    this.huidaList = huidaList;
    this.threeImageRecyclerView = threeImageRecyclerView;
    this.timeTv = timeTv;
  }

  @NonNull
  public static MyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters set through
    // DataBindingUtil.setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.myquestion_detali_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the new
    // tree is added to it.
    return ViewDataBinding.<MyquestionDetaliLayoutBinding>inflateInternal(inflater, R.layout.myquestion_detali_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyquestionDetaliLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyquestionDetaliLayoutBinding>inflateInternal(inflater, R.layout.myquestion_detali_layout, null, false, component);
  }

  public static MyquestionDetaliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyquestionDetaliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, for example one set as content, instead of
    // creating new views.
    return (MyquestionDetaliLayoutBinding)bind(component, view, R.layout.myquestion_detali_layout);
  }
}
