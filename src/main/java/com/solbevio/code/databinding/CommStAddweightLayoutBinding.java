/*
 * Declares the data-binding holder for comm_st_addweight_layout, exposing two WheelViews, the root
 * LinearLayout, three CustomTextViews and a unit TextView. The abstract class only holds the
 * fields; CommStAddweightLayoutBindingImpl supplies them from the views it maps. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.comm_st_addweight_layout.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.wheel.WheelView;

public abstract class CommStAddweightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WheelView bWheelview;

  @NonNull
  public final LinearLayout commStLl;

  @NonNull
  public final CustomTextView heightTextViewFeet;

  @NonNull
  public final CustomTextView heightTextViewInch;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView weightValue;

  @NonNull
  public final WheelView ysWheelView;

  protected CommStAddweightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView bWheelview, LinearLayout commStLl,
      CustomTextView heightTextViewFeet, CustomTextView heightTextViewInch, TextView unitText,
      CustomTextView weightValue, WheelView ysWheelView) {
    // The fields are assigned only after super returns, so they are still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bWheelview = bWheelview;
    this.commStLl = commStLl;
    this.heightTextViewFeet = heightTextViewFeet;
    this.heightTextViewInch = heightTextViewInch;
    this.unitText = unitText;
    this.weightValue = weightValue;
    this.ysWheelView = ysWheelView;
  }

  @NonNull
  public static CommStAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommStAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go straight to inflateInternal, so unlike the view-binding
    // classes there is no separate addView step here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_st_addweight_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommStAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommStAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<CommStAddweightLayoutBinding>inflateInternal(inflater, R.layout.comm_st_addweight_layout, null, false, component);
  }

  public static CommStAddweightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommStAddweightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for this layout id, so the result is
    // cast to this class.
    return (CommStAddweightLayoutBinding)bind(component, view, R.layout.comm_st_addweight_layout);
  }
}
