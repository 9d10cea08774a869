/*
 * Exposes the RecyclerView listRl and the title TextView of the dialog_weight_thred_layout layout,
 * together with factories that inflate or bind that layout. Each factory hands the layout id to
 * ViewDataBinding, which returns the concrete subclass. The overloads without a component fall
 * back to DataBindingUtil's default component. The two public fields are final, assigned once in
 * the constructor, and never change afterwards.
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

public abstract class DialogWeightThredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRl;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass must pass listRl first and titleTv second; both arrive as views picked out of the
   * array that mapBindings builds.
   */
  protected DialogWeightThredLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRl = listRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogWeightThredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeightThredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_weight_thred_layout; with attachToRoot true the view becomes a child of
    // root, otherwise root only provides layout params.
    return ViewDataBinding.<DialogWeightThredLayoutBinding>inflateInternal(inflater, R.layout.dialog_weight_thred_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeightThredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeightThredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeightThredLayoutBinding>inflateInternal(inflater, R.layout.dialog_weight_thred_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, so no second inflation takes place.
   */
  public static DialogWeightThredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeightThredLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWeightThredLayoutBinding)bind(component, view, R.layout.dialog_weight_thred_layout);
  }
}
