/*
 * Declares the data-binding holder for comm_kg_jin_addweight_layout: an ImageView, the enclosing
 * LinearLayout, a RulerWheel, a unit TextView and a CustomTextView for the weight value. The class
 * is abstract and only holds these fields; its subclass CommKgJinAddweightLayoutBindingImpl fills
 * them from the views it maps. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which takes the component
 * explicitly.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevio.code.R;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

public abstract class CommKgJinAddweightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commAddWeightZhizhenIv;

  @NonNull
  public final LinearLayout commKgJinLl;

  @NonNull
  public final RulerWheel rulerWheel;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CustomTextView weightValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected CommKgJinAddweightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commAddWeightZhizhenIv, LinearLayout commKgJinLl,
      RulerWheel rulerWheel, TextView unitText, CustomTextView weightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commAddWeightZhizhenIv = commAddWeightZhizhenIv;
    this.commKgJinLl = commKgJinLl;
    this.rulerWheel = rulerWheel;
    this.unitText = unitText;
    this.weightValue = weightValue;
  }

  @NonNull
  public static CommKgJinAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommKgJinAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, there is no separate addView step here. The root and
    // attachToRoot flag go straight to inflateInternal together with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.comm_kg_jin_addweight_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommKgJinAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommKgJinAddweightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<CommKgJinAddweightLayoutBinding>inflateInternal(inflater, R.layout.comm_kg_jin_addweight_layout, null, false, component);
  }

  public static CommKgJinAddweightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommKgJinAddweightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view and this layout id and returns the
    // base ViewDataBinding type, hence the cast.
    return (CommKgJinAddweightLayoutBinding)bind(component, view, R.layout.comm_kg_jin_addweight_layout);
  }
}
